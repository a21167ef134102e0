package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.PasswordView;

/**
 * Binding of the first password screen: the two password entries and the back, cancel and next
 * texts, under the names SetPwdActivity uses.
 */
public abstract class ActivitySetPwdBinding extends ViewDataBinding {
  @NonNull
  public final PasswordView password1View;

  @NonNull
  public final PasswordView password2View;

  @NonNull
  public final TextView backText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView nextText;

  public ActivitySetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PasswordView pwd1, PasswordView pwd2, TextView tvBack, TextView tvCancel, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.password1View = pwd1;
    this.password2View = pwd2;
    this.backText = tvBack;
    this.cancelText = tvCancel;
    this.nextText = tvNext;
  }
}
