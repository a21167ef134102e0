/*
 * Abstract holder that stores the four views passed to its constructor in public final fields of
 * the same names.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCompassBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCompass;

  @NonNull
  public final RelativeLayout rlEv1Container;

  @NonNull
  public final TextView tvCompassValue;

  /**
   * Subclasses must supply the views in this fixed order, because the fields are assigned
   * positionally.
   */
  public ActivityCompassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivCompass, RelativeLayout rlEv1Container, TextView tvCompassValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivCompass = ivCompass;
    this.rlEv1Container = rlEv1Container;
    this.tvCompassValue = tvCompassValue;
  }
}
