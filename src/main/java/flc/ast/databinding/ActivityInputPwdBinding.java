package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.PasswordView;

/**
 * Binding of the password entry screen, under the names InputPwdActivity uses: the entry pwd1 is
 * deleteLayout, the ad slot bottomLayout, the error text editView; the four texts tvBack,
 * tvCancel, tvForgetPwd and tvNext are containerLayout, emptyView, listView and selectAllView.
 */
public abstract class ActivityInputPwdBinding extends ViewDataBinding {
  @NonNull
  public final PasswordView deleteLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView containerLayout;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final TextView editView;

  @NonNull
  public final TextView listView;

  @NonNull
  public final TextView selectAllView;

  public ActivityInputPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PasswordView pwd1, RelativeLayout rlEv1Container, TextView tvBack, TextView tvCancel,
      TextView tvError, TextView tvForgetPwd, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteLayout = pwd1;
    this.bottomLayout = rlEv1Container;
    this.containerLayout = tvBack;
    this.emptyView = tvCancel;
    this.editView = tvError;
    this.listView = tvForgetPwd;
    this.selectAllView = tvNext;
  }
}
