/*
 * Abstract holder for a list screen's views. Its constructor takes eleven views in a fixed order
 * and keeps eight of them in public final fields under new names, for example ivNotData as
 * emptyView and rvList as listView. flFragment, tvDelete and tvTitle are accepted but not stored.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityAudioManagerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout deleteLayout;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final ImageView editView;

  @NonNull
  public final ImageView emptyView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final StkRecycleView listView;

  @NonNull
  public final TextView selectAllView;

  /**
   * Callers must pass the views in exactly this parameter order. The subclass fills it from slots
   * of the mapped binding array, so swapping two arguments of the same type would silently swap
   * the fields.
   */
  public ActivityAudioManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout deleteLayout, FrameLayout flFragment, ImageView ivBack, ImageView ivEdit,
      ImageView ivNotData, RelativeLayout rlBottom, RelativeLayout rlEv1Container,
      StkRecycleView rvList, TextView tvDelete, TextView tvSelectAll, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // This value comes from the view with id flDelete, not from a view named deleteLayout.
    this.deleteLayout = deleteLayout;
    this.backView = ivBack;
    this.editView = ivEdit;
    this.emptyView = ivNotData;
    this.bottomLayout = rlBottom;
    this.containerLayout = rlEv1Container;
    this.listView = rvList;
    this.selectAllView = tvSelectAll;
  }
}
