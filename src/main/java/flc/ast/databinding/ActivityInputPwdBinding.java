package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.PasswordView;

/**
 * Binding of the password entry screen: the entry pwd1, the ad slot rlEv1Container, the error
 * text tvError and the back, cancel, forgotten-password and next texts.
 */
public abstract class ActivityInputPwdBinding extends ViewDataBinding {
  @NonNull
  public final PasswordView pwd1;

  @NonNull
  public final RelativeLayout rlEv1Container;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvNext;

  public ActivityInputPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PasswordView pwd1, RelativeLayout rlEv1Container, TextView tvBack, TextView tvCancel,
      TextView tvError, TextView tvForgetPwd, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pwd1 = pwd1;
    this.rlEv1Container = rlEv1Container;
    this.tvBack = tvBack;
    this.tvCancel = tvCancel;
    this.tvError = tvError;
    this.tvForgetPwd = tvForgetPwd;
    this.tvNext = tvNext;
  }
}
