/*
 * Keeps the name and size TextViews of an audio row as final fields. The constructor passes the
 * binding component, root and field count to ViewDataBinding before storing them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * An audio file in a transfer record: name and size.
 */
public abstract class ItemRvChildAudioStyleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  public ItemRvChildAudioStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName,
      TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvSize = tvSize;
  }
}
