/*
 * Declares the typed view fields for a file-list layout: back and search icons, two container
 * rows, a StkRecycleView list and two action texts. The subclass constructor fills the fields
 * once. They are final and marked non-null, so none is reassigned after construction.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityPrivacyFileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout rlEv1Container;

  @NonNull
  public final RelativeLayout rlEv5Container;

  @NonNull
  public final StkRecycleView rvList;

  @NonNull
  public final TextView tvMoveTo;

  @NonNull
  public final TextView tvSet;

  /**
   * Every parameter is copied straight into the field of the same name. Subclasses must pass the
   * views in this order, which differs from the layout's slot order.
   */
  public ActivityPrivacyFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivSearch, RelativeLayout rlEv1Container,
      RelativeLayout rlEv5Container, StkRecycleView rvList, TextView tvMoveTo, TextView tvSet) {
    // Passes the binding component, the root view and the count of observable local fields to
    // ViewDataBinding before the fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.rlEv1Container = rlEv1Container;
    this.rlEv5Container = rlEv5Container;
    this.rvList = rvList;
    this.tvMoveTo = tvMoveTo;
    this.tvSet = tvSet;
  }
}
