package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a picked item in the picker's strip: its thumbnail and, for a video, its duration.
 */
public abstract class ItemRvAlbumChildStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAlbumChild;

  @NonNull
  public final TextView tvDuration;

  public ItemRvAlbumChildStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAlbumChild, TextView tvDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlbumChild = ivAlbumChild;
    this.tvDuration = tvDuration;
  }
}
