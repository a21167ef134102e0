package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the security question screen, under the names SetSecureQuestionActivity uses: the
 * title is shown in the back text (tvBack), the questions are tvQuestion1/2, the answers
 * etAnswer1/2.
 */
public abstract class ActivitySetSecureQuestionBinding extends ViewDataBinding {
  @NonNull
  public final EditText answer1View;

  @NonNull
  public final EditText answer2View;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final TextView question1View;

  @NonNull
  public final TextView question2View;

  public ActivitySetSecureQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAnswer1, EditText etAnswer2, TextView tvBack, TextView tvCancel, TextView tvNext,
      TextView tvQuestion1, TextView tvQuestion2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answer1View = etAnswer1;
    this.answer2View = etAnswer2;
    this.titleText = tvBack;
    this.cancelText = tvCancel;
    this.nextText = tvNext;
    this.question1View = tvQuestion1;
    this.question2View = tvQuestion2;
  }
}
