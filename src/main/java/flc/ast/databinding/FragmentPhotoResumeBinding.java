package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the photo editor's enhance tool: the button that switches between the original and the enhanced picture.
 */
public abstract class FragmentPhotoResumeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivModifyPic;

  public FragmentPhotoResumeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivModifyPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivModifyPic = ivModifyPic;
  }
}
