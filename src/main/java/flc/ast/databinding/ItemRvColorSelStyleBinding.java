package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a palette swatch: the colour (an oval shape drawable) and the check mark of the chosen one.
 */
public abstract class ItemRvColorSelStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkView;

  @NonNull
  public final View colorView;

  public ItemRvColorSelStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkView, View colorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkView = checkView;
    this.colorView = colorView;
  }
}
