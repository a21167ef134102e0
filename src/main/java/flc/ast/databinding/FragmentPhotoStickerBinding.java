/*
 * Holds the sticker tool's list and six tab labels as final fields, each set once in the
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the photo editor's sticker tool: six sticker tabs over the list of stickers.
 */
public abstract class FragmentPhotoStickerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSticker;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvTab4;

  @NonNull
  public final TextView tvTab5;

  @NonNull
  public final TextView tvTab6;

  /**
   * rvSticker comes first among the parameters but is slot 7 in the layout after the six tabs, so
   * the subclass passes bindings[7] first.
   */
  public FragmentPhotoStickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSticker, TextView tvTab1, TextView tvTab2, TextView tvTab3, TextView tvTab4, TextView tvTab5, TextView tvTab6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSticker = rvSticker;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTab4 = tvTab4;
    this.tvTab5 = tvTab5;
    this.tvTab6 = tvTab6;
  }
}
