package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the photo editor's filter tool: the list of filters.
 */
public abstract class FragmentPhotoFilterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFilter;

  public FragmentPhotoFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFilter = rvFilter;
  }
}
