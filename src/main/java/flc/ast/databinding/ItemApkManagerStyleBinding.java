/*
 * Keeps five views of an installed-app row as final fields. The constructor takes them sorted by
 * name (ivDelete, ivIcon, ivSelector, tvName, tvVersion) rather than in layout order, so a
 * subclass has to pass its views in that sorted order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * An installed app row: icon, name, version and size, and a selection mark or a delete button.
 */
public abstract class ItemApkManagerStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSelector;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVersion;

  public ItemApkManagerStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete,
      ImageView ivIcon,
      ImageView ivSelector,
      TextView tvName,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivIcon = ivIcon;
    this.ivSelector = ivSelector;
    this.tvName = tvName;
    this.tvVersion = tvVersion;
  }
}
