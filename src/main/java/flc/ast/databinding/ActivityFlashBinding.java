package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Unlike the file transfer binding, this one keeps the title view, as titleView.
 */
public abstract class ActivityFlashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backView;

  @NonNull
  public final ImageView flashView;

  @NonNull
  public final ImageView lightView;

  @NonNull
  public final TextView titleView;

  /**
   * Arguments go by type, then name: ivFlash comes before ivLight.
   */
  public ActivityFlashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivFlash, ImageView ivLight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = ivBack;
    this.flashView = ivFlash;
    this.lightView = ivLight;
    this.titleView = tvTitle;
  }
}
