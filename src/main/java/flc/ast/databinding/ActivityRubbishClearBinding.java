/*
 * Holds the junk-cleaning screen's views as final fields, set once by the constructor: a
 * CircleBarView with its container, the percent and success texts, the clear icon, and the
 * included clear-style title bar.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.CircleBarView;

/**
 * Names as RubbishClearActivity uses them: llClearing is circleContainer.
 */
public abstract class ActivityRubbishClearBinding extends ViewDataBinding {
  @NonNull
  public final CircleBarView circleBar;

  @NonNull
  public final LinearLayout circleContainer;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tvSuccessTips;

  @NonNull
  public final LayoutIncludeClearStyleBinding titleBar;

  @NonNull
  public final TextView tvPercent;

  public ActivityRubbishClearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleBarView circleBar, LayoutIncludeClearStyleBinding ilClearStyle, ImageView ivClear,
      LinearLayout llClearing, TextView tvPercent, TextView tvSuccessTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleBar = circleBar;
    this.titleBar = ilClearStyle;
    this.ivClear = ivClear;
    this.circleContainer = llClearing;
    this.tvPercent = tvPercent;
    this.tvSuccessTips = tvSuccessTips;
  }
}
