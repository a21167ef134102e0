package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the video text panel. Its callers use the letter names, which follow the ids
 * alphabetically: a=etText, b=rvColor, c=tvPicTextConfirm.
 */
public abstract class FragmentVideoTextBinding extends ViewDataBinding {
  @NonNull
  public final EditText a;

  @NonNull
  public final RecyclerView b;

  @NonNull
  public final TextView c;

  public FragmentVideoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etText, RecyclerView rvColor, TextView tvPicTextConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = etText;
    this.b = rvColor;
    this.c = tvPicTextConfirm;
  }
}
