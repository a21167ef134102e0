/*
 * Holds the filter panel's one RecyclerView as a final field. The constructor forwards the binding
 * component, root and field count to ViewDataBinding, then stores the view it is given.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the video filter panel: the horizontal filter list.
 */
public abstract class FragmentVideoFilterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPicFilter;

  public FragmentVideoFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPicFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPicFilter = rvPicFilter;
  }
}
