/*
 * Holds two final TextView references for a small dialog, assigned once by the constructor that
 * DialogEditBindingImpl calls after finding the views by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the recent-file menu: delete and info.
 */
public abstract class DialogEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvInfo;

  public DialogEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDelete, TextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDelete = tvDelete;
    this.tvInfo = tvInfo;
  }
}
