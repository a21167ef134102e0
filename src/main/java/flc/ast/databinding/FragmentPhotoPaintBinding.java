/*
 * Holds the paint tool's six views as final fields, set once by the constructor from views a
 * subclass has found. The root and binding component stay with the parent ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the photo editor's paint tool: brush and eraser tabs, colours and brush width.
 */
public abstract class FragmentPhotoPaintBinding extends ViewDataBinding {
  @NonNull
  public final TextView eraserOptions;

  @NonNull
  public final TextView eraserTab;

  @NonNull
  public final LinearLayout paintOptions;

  @NonNull
  public final TextView paintTab;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final SeekBar sbWidth;

  /**
   * Parameters follow field order, so the subclass maps its layout slots 6, 2, 3, 1, 4, 5 onto
   * them in that sequence.
   */
  public FragmentPhotoPaintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView eraserOptions, TextView eraserTab, LinearLayout paintOptions, TextView paintTab, RecyclerView rvColor, SeekBar sbWidth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eraserOptions = eraserOptions;
    this.eraserTab = eraserTab;
    this.paintOptions = paintOptions;
    this.paintTab = paintTab;
    this.rvColor = rvColor;
    this.sbWidth = sbWidth;
  }
}
