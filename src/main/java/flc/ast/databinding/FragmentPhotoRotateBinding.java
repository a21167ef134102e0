/*
 * Keeps the rotate tool's angle bar and three image buttons as final fields, set once in the
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the photo editor's rotate tool: the angle bar, the 90 degree turn and the two flips.
 */
public abstract class FragmentPhotoRotateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRotate90;

  @NonNull
  public final ImageView ivRotateLr;

  @NonNull
  public final ImageView ivRotateUd;

  @NonNull
  public final SeekBar sbRotate;

  /**
   * The parameter order differs from the layout, where sbRotate comes first, so the subclass
   * passes slots 2, 3, 4, 1.
   */
  public FragmentPhotoRotateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRotate90, ImageView ivRotateLr, ImageView ivRotateUd, SeekBar sbRotate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRotate90 = ivRotate90;
    this.ivRotateLr = ivRotateLr;
    this.ivRotateUd = ivRotateUd;
    this.sbRotate = sbRotate;
  }
}
