/*
 * Holds the seven final references of the clear screen, one of them the nested
 * LayoutIncludeClearStyleBinding for an included layout rather than a plain view. The constructor
 * stores each once, and ActivityVxClearBindingImpl passes them in, with rootLayout being the root
 * view itself.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityVxClearBinding extends ViewDataBinding {
  /**
   * A child binding, not a view; the Impl forwards invalidation, pending checks, lifecycle owner
   * and execution to it.
   */
  @NonNull
  public final LayoutIncludeClearStyleBinding includeClearStyle;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SeekBar sbProgress;

  @NonNull
  public final TextView tvSuccessTips;

  public ActivityVxClearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutIncludeClearStyleBinding includeClearStyle, ImageView ivClear, LinearLayout llTips,
      LinearLayout rootLayout, RecyclerView rvList, SeekBar sbProgress, TextView tvSuccessTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeClearStyle = includeClearStyle;
    this.ivClear = ivClear;
    this.llTips = llTips;
    this.rootLayout = rootLayout;
    this.rvList = rvList;
    this.sbProgress = sbProgress;
    this.tvSuccessTips = tvSuccessTips;
  }
}
