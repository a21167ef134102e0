/*
 * Holds the four views of a list row as public final fields, set once by the constructor from
 * views that a concrete subclass has already found; ViewDataBinding supplies the rebind machinery.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of an audio row: name, date, size and a selection mark.
 */
public abstract class ItemRvChooseAudioStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelector;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  /**
   * The view arguments come in alphabetical order of the field names, not layout order. A subclass
   * must pass them in exactly this order, since a swap among the three TextViews would still
   * compile.
   */
  public ItemRvChooseAudioStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelector, TextView tvDate, TextView tvName, TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelector = ivSelector;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvSize = tvSize;
  }
}
