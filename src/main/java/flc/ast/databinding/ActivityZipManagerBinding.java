/*
 * Keeps eight final view references for the archive manager screen, set once in the constructor
 * from views that ActivityZipManagerBindingImpl finds. The fields keep the layout id names, and
 * the list is a StkRecycleView.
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

/**
 * Binding of the archive manager, the same views as the document manager.
 */
public abstract class ActivityZipManagerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flDelete;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivNotData;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlEv1Container;

  @NonNull
  public final StkRecycleView rvList;

  @NonNull
  public final TextView tvSelectAll;

  /**
   * Parameters are in alphabetical id order, flDelete first and tvSelectAll last. The Impl's casts
   * must follow the same order, so slot 8 is passed first.
   */
  public ActivityZipManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flDelete, ImageView ivBack, ImageView ivEdit, ImageView ivNotData,
      RelativeLayout rlBottom, RelativeLayout rlEv1Container, StkRecycleView rvList,
      TextView tvSelectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flDelete = flDelete;
    this.ivBack = ivBack;
    this.ivEdit = ivEdit;
    this.ivNotData = ivNotData;
    this.rlBottom = rlBottom;
    this.rlEv1Container = rlEv1Container;
    this.rvList = rvList;
    this.tvSelectAll = tvSelectAll;
  }
}
