/*
 * Declares the typed view fields for a list-management layout and fills them from the subclass
 * constructor. The constructor receives ten views but stores eight of them. The fields are final
 * and marked non-null, so each is assigned once here.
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

public abstract class ActivityPicVideoManagerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flDelete;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNotData;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final StkRecycleView rvList;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters are in alphabetical order, which differs from the field order; subclasses must
   * pass views in this parameter order.
   */
  public ActivityPicVideoManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flDelete, FrameLayout flFragment, ImageView ivBack,
      ImageView ivEdit, ImageView ivNotData, RelativeLayout rlBottom, StkRecycleView rvList,
      TextView tvDelete, TextView tvSelectAll, TextView tvTitle) {
    // Passes the binding component, the root view and the count of observable local fields to
    // ViewDataBinding before the fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.flDelete = flDelete;
    this.ivBack = ivBack;
    this.ivNotData = ivNotData;
    this.rlBottom = rlBottom;
    this.rvList = rvList;
    this.ivEdit = ivEdit;
    this.tvSelectAll = tvSelectAll;
    this.tvTitle = tvTitle;
  }
}
