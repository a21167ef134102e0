/*
 * Exposes typed, final references to four views of a list layout, a scroll view, a container, a
 * recycler list and a text view, which a concrete subclass locates and passes in.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

/**
 * The apps tab of the send screen; tvNotData shows when no app is found.
 */
public abstract class FragmentAppBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView nsvData;

  @NonNull
  public final RelativeLayout rlEv5Container;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvNotData;

  public FragmentAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView nsvData,
      RelativeLayout rlEv5Container,
      RecyclerView rvList,
      TextView tvNotData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nsvData = nsvData;
    this.rlEv5Container = rlEv5Container;
    this.rvList = rvList;
    this.tvNotData = tvNotData;
  }
}
