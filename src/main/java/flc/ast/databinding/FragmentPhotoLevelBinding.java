package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the photo editor's layer tool: the button that adds pictures.
 */
public abstract class FragmentPhotoLevelBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddPic;

  public FragmentPhotoLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAddPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddPic = tvAddPic;
  }
}
