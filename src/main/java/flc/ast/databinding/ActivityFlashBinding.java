/*
 * Abstract holder that stores four views, three ImageViews and the title TextView, in public final
 * fields named like the constructor parameters.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFlashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass views positionally, so ivFlash and ivLight must not be swapped, since both are
   * ImageViews.
   */
  public ActivityFlashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivFlash, ImageView ivLight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivFlash = ivFlash;
    this.ivLight = ivLight;
    this.tvTitle = tvTitle;
  }
}
