package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the photo editor's text tool: the text input, the colour picker button and the palette.
 */
public abstract class FragmentPhotoTextBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final View ivColor;

  @NonNull
  public final RecyclerView rvColor;

  public FragmentPhotoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, View ivColor, RecyclerView rvColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.ivColor = ivColor;
    this.rvColor = rvColor;
  }
}
