/*
 * Abstract binding that keeps none of its views. The constructor accepts five, including a camera
 * PreviewView and a zxing ViewfinderView, forwards only the base arguments, and exposes no fields
 * for them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

import com.king.zxing.ViewfinderView;

public abstract class ActivityFileScanQrBinding extends ViewDataBinding {
  /**
   * The view parameters fix the order in which the subclass passes its slots, even though they are
   * unused here.
   */
  public ActivityFileScanQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFlashlight, PreviewView previewView, RelativeLayout rlEv1Container, TextView tvBack,
      ViewfinderView viewfinderView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
