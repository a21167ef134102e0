package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The send popup: QR code, device name, total size and estimated time. llContent is the root of
 * the whole popup.
 */
public abstract class PopupSendShowQrStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSpendTime;

  public PopupSendShowQrStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivQrCode, LinearLayout llContent, TextView tvFileSize, TextView tvName, TextView tvSpendTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQrCode = ivQrCode;
    this.llContent = llContent;
    this.tvFileSize = tvFileSize;
    this.tvName = tvName;
    this.tvSpendTime = tvSpendTime;
  }
}
