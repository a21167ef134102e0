/*
 * Keeps four final TextView references for a file-information dialog, each set once by the
 * constructor from views that DialogFileInformationBindingImpl finds.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the file information sheet: name, size, type and date.
 */
public abstract class DialogFileInformationBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView typeText;

  /**
   * Parameters follow alphabetical ids, so tvDate comes first and fills dateText.
   */
  public DialogFileInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDate, TextView tvName, TextView tvSize, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = tvDate;
    this.nameText = tvName;
    this.sizeText = tvSize;
    this.typeText = tvType;
  }
}
