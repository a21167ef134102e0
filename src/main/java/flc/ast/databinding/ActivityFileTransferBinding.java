/*
 * Abstract holder for a screen with back, record, transfer and receiver image views and two
 * containers. The constructor assigns each kept view to a public final field of the same name.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Keeps six views; tvTitle is passed but not stored.
 */
public abstract class ActivityFileTransferBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivReceiver;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivTransfer;

  @NonNull
  public final RelativeLayout rlEv1Container;

  @NonNull
  public final RelativeLayout rlEv5Container;

  /**
   * Subclasses pass views positionally in this order, so swapping two ImageView arguments would
   * swap the fields without any error.
   */
  public ActivityFileTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivReceiver, ImageView ivRecord, ImageView ivTransfer,
      RelativeLayout rlEv1Container, RelativeLayout rlEv5Container, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivReceiver = ivReceiver;
    this.ivRecord = ivRecord;
    this.ivTransfer = ivTransfer;
    this.rlEv1Container = rlEv1Container;
    this.rlEv5Container = rlEv5Container;
  }
}
