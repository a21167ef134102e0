/*
 * Holds the battery screen's views as final fields, filled once by the constructor from views
 * passed in by a generated implementation; titleBar is the nested binding of the included
 * clear-style layout, not a plain view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Names as BatteryActivity uses them: tvLevel is tvPercentSmall, tvType tvStatus, tvUserTime and
 * tvUserTime1 the use and remain times.
 */
public abstract class ActivityBatteryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tvSuccessTips;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SeekBar sbProgress;

  @NonNull
  public final LayoutIncludeClearStyleBinding titleBar;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvPercentSmall;

  @NonNull
  public final TextView tvRemainTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUseTime;

  /**
   * Arguments come in alphabetical order of the layout ids, not in field order; since most are
   * TextViews, swapping two of them would still compile yet put text in the wrong view.
   */
  public ActivityBatteryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutIncludeClearStyleBinding includeClearStyle, ImageView ivClear, LinearLayout rootLayout,
      SeekBar sbProgress, TextView tvLevel, TextView tvPercent, TextView tvSuccessTips, TextView tvType,
      TextView tvUserTime, TextView tvUserTime1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = includeClearStyle;
    this.ivClear = ivClear;
    this.rootLayout = rootLayout;
    this.sbProgress = sbProgress;
    // tvLevel is stored as tvPercentSmall, next to the separate tvPercent view.
    this.tvPercentSmall = tvLevel;
    this.tvPercent = tvPercent;
    this.tvSuccessTips = tvSuccessTips;
    this.tvStatus = tvType;
    this.tvUseTime = tvUserTime;
    this.tvRemainTime = tvUserTime1;
  }
}
