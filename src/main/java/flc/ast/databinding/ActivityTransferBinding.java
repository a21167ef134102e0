/*
 * Keeps final handles on the six views of a text-transfer screen, set once by the constructor that
 * ActivityTransferBindingImpl calls after locating the views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTransferBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final TextView resultLanguageText;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final RelativeLayout titleContainer;

  @NonNull
  public final ImageView transferImage;

  /**
   * Views arrive in alphabetical id order: ivTransfer comes third yet fills transferImage, and
   * tvResultLan comes last and fills resultLanguageText.
   */
  public ActivityTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, ImageView ivBack, ImageView ivTransfer, RelativeLayout rlEv1Container,
      TextView tvResult, TextView tvResultLan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEdit = etContent;
    this.backImage = ivBack;
    this.transferImage = ivTransfer;
    this.titleContainer = rlEv1Container;
    this.resultText = tvResult;
    this.resultLanguageText = tvResultLan;
  }
}
