package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The send popup: QR code, device name, total size and estimated time. The whole popup (its root,
 * llContent) is also closeView: a tap on it closes the popup.
 */
public abstract class PopupSendShowQrStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView qrImageView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final View closeView;

  @NonNull
  public final TextView totalSizeText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView minText;

  public PopupSendShowQrStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivQrCode, LinearLayout llContent, TextView tvFileSize, TextView tvName, TextView tvSpendTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qrImageView = ivQrCode;
    this.llContent = llContent;
    this.closeView = llContent;
    this.totalSizeText = tvFileSize;
    this.hintText = tvName;
    this.minText = tvSpendTime;
  }
}
