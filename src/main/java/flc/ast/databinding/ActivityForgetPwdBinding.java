/*
 * Keeps the views of the forgotten-password screen as final fields, set once by the constructor;
 * the new password is typed into a PasswordView from this app's view package, and the answers go
 * into plain EditTexts.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.PasswordView;

/**
 * Binding of the forgotten-password screen: the two questions and their answers, the new password
 * and the back, cancel and next texts.
 */
public abstract class ActivityForgetPwdBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAnswer1;

  @NonNull
  public final EditText etAnswer2;

  @NonNull
  public final PasswordView password;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvQuestion1;

  @NonNull
  public final TextView tvQuestion2;

  public ActivityForgetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAnswer1, EditText etAnswer2, PasswordView password, TextView tvBack,
      TextView tvCancel, TextView tvNext, TextView tvQuestion1, TextView tvQuestion2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAnswer1 = etAnswer1;
    this.etAnswer2 = etAnswer2;
    this.password = password;
    this.tvBack = tvBack;
    this.tvCancel = tvCancel;
    this.tvNext = tvNext;
    this.tvQuestion1 = tvQuestion1;
    this.tvQuestion2 = tvQuestion2;
  }
}
