package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the photo editor's crop tool: the list of ratios.
 */
public abstract class FragmentPhotoCropBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRatio;

  public FragmentPhotoCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRatio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRatio = rvRatio;
  }
}
