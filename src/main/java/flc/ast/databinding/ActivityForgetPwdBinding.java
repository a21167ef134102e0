package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.PasswordView;

/**
 * Binding of the forgotten-password screen, under the names ForgetPwdActivity uses: the answers
 * etAnswer1/etAnswer2 are deleteLayout/answer2Edit, the new password is emptyView, the questions
 * tvQuestion1/tvQuestion2 are listView/selectAllView.
 */
public abstract class ActivityForgetPwdBinding extends ViewDataBinding {
  @NonNull
  public final EditText deleteLayout;

  @NonNull
  public final EditText answer2Edit;

  @NonNull
  public final PasswordView emptyView;

  @NonNull
  public final TextView backView;

  @NonNull
  public final TextView editView;

  @NonNull
  public final TextView containerLayout;

  @NonNull
  public final TextView listView;

  @NonNull
  public final TextView selectAllView;

  public ActivityForgetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAnswer1, EditText etAnswer2, PasswordView password, TextView tvBack,
      TextView tvCancel, TextView tvNext, TextView tvQuestion1, TextView tvQuestion2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteLayout = etAnswer1;
    this.answer2Edit = etAnswer2;
    this.emptyView = password;
    this.backView = tvBack;
    this.editView = tvCancel;
    this.containerLayout = tvNext;
    this.listView = tvQuestion1;
    this.selectAllView = tvQuestion2;
  }
}
