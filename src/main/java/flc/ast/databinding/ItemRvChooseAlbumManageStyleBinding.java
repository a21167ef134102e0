package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a media grid cell: the thumbnail, a video mark and a selection mark.
 */
public abstract class ItemRvChooseAlbumManageStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivSelector;

  @NonNull
  public final ImageView ivType;

  public ItemRvChooseAlbumManageStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, ImageView ivSelector, ImageView ivType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivSelector = ivSelector;
    this.ivType = ivType;
  }
}
