package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Keeps all four views under new names: tvCompassValue becomes valueView, and rlEv1Container
 * becomes containerLayout.
 */
public abstract class ActivityCompassBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backView;

  @NonNull
  public final ImageView compassView;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final TextView valueView;

  public ActivityCompassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivCompass, RelativeLayout rlEv1Container, TextView tvCompassValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = ivBack;
    this.compassView = ivCompass;
    this.containerLayout = rlEv1Container;
    this.valueView = tvCompassValue;
  }
}
