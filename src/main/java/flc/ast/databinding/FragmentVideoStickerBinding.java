/*
 * Holds the sticker panel's one RecyclerView as a final field. The constructor hands the binding
 * component, root and field count to ViewDataBinding, then stores the view.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the video sticker panel: the sticker grid.
 */
public abstract class FragmentVideoStickerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSticker;

  public FragmentVideoStickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSticker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSticker = rvSticker;
  }
}
