package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Keeps six views; tvTitle is passed but not stored. rlEv5Container becomes ev5Layout.
 */
public abstract class ActivityFileTransferBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backView;

  @NonNull
  public final ImageView receiverView;

  @NonNull
  public final ImageView recordView;

  @NonNull
  public final ImageView transferView;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final RelativeLayout ev5Layout;

  /**
   * Argument order is by type, then name, not by slot; the Impl maps each slot back to its
   * position.
   */
  public ActivityFileTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivReceiver, ImageView ivRecord, ImageView ivTransfer,
      RelativeLayout rlEv1Container, RelativeLayout rlEv5Container, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = ivBack;
    this.receiverView = ivReceiver;
    this.recordView = ivRecord;
    this.transferView = ivTransfer;
    this.containerLayout = rlEv1Container;
    this.ev5Layout = rlEv5Container;
  }
}
