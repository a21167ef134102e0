/*
 * Declares the typed view fields that a two-password layout exposes, and fills them once from the
 * subclass constructor. The fields are final and marked non-null, so each is set exactly once and
 * never reassigned.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.PasswordView;

public abstract class ActivityModifyPwdBinding extends ViewDataBinding {
  @NonNull
  public final PasswordView pwd1View;

  @NonNull
  public final PasswordView pwd2View;

  @NonNull
  public final RelativeLayout rlEv1Container;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvErrorHint;

  @NonNull
  public final TextView tvNext;

  /**
   * The constructor parameters pwd1 and pwd2 are stored in the fields pwd1View and pwd2View.
   * Callers must read those field names, not the parameter names.
   */
  public ActivityModifyPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PasswordView pwd1, PasswordView pwd2, RelativeLayout rlEv1Container, TextView tvBack,
      TextView tvCancel, TextView tvErrorHint, TextView tvNext) {
    // Passes the binding component, the root view and the count of observable local fields to
    // ViewDataBinding before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.pwd1View = pwd1;
    this.pwd2View = pwd2;
    this.rlEv1Container = rlEv1Container;
    this.tvBack = tvBack;
    this.tvCancel = tvCancel;
    this.tvErrorHint = tvErrorHint;
    this.tvNext = tvNext;
  }
}
