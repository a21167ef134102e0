package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the video text panel. The fields are named after the view ids, in alphabetical order.
 */
public abstract class FragmentVideoTextBinding extends ViewDataBinding {
  @NonNull
  public final EditText etText;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final TextView tvPicTextConfirm;

  public FragmentVideoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etText, RecyclerView rvColor, TextView tvPicTextConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etText = etText;
    this.rvColor = rvColor;
    this.tvPicTextConfirm = tvPicTextConfirm;
  }
}
