/*
 * Keeps a transfer-record app row's icon and three text views as final fields. The constructor
 * takes them sorted by name (ivIcon, tvName, tvSize, tvVersion), which is not the layout order the
 * subclass reads them in.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * An app in a transfer record: icon, name, version and size.
 */
public abstract class ItemRvChildAppStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvVersion;

  public ItemRvChildAppStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon,
      TextView tvName,
      TextView tvSize,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.tvVersion = tvVersion;
  }
}
