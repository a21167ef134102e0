/*
 * Abstract holder for a list screen's views. The constructor takes ten views in a fixed order and
 * stores eight of them in public final fields, renaming several, for example tvFileManageSelectAll
 * as selectAllView and rlEv1Container as containerLayout. flFragment and tvDelete are accepted but
 * kept nowhere.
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

public abstract class ActivityDocManagerBinding extends ViewDataBinding {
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
   * Unlike ActivityAudioManagerBinding, this constructor has no tvTitle parameter. Arguments must
   * follow this order, because the subclass passes array slots positionally.
   */
  public ActivityDocManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout deleteLayout, FrameLayout flFragment, ImageView ivBack, ImageView ivEdit,
      ImageView ivNotData, RelativeLayout rlBottom, RelativeLayout rlEv1Container,
      StkRecycleView rvList, TextView tvDelete, TextView tvFileManageSelectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteLayout = deleteLayout;
    this.backView = ivBack;
    this.editView = ivEdit;
    this.emptyView = ivNotData;
    this.bottomLayout = rlBottom;
    this.containerLayout = rlEv1Container;
    this.listView = rvList;
    this.selectAllView = tvFileManageSelectAll;
  }
}
