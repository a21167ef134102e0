package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the video rotate panel: the grid of rotate presets.
 */
public abstract class FragmentVideoRotateBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  public FragmentVideoRotateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }
}
