/*
 * Holds the videos tab's views as final fields set once in the constructor: the list inside a
 * NestedScrollView, the rlEv5Container layout and the ivNotData image.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

/**
 * The videos tab of the send screen; ivNotData shows when there are none.
 */
public abstract class FragmentVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNotData;

  @NonNull
  public final NestedScrollView nsvData;

  @NonNull
  public final RelativeLayout rlEv5Container;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Parameters follow field order, while the layout puts rlEv5Container first, so the subclass
   * passes slots 4, 2, 1, 3.
   */
  public FragmentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNotData,
      NestedScrollView nsvData,
      RelativeLayout rlEv5Container,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNotData = ivNotData;
    this.nsvData = nsvData;
    this.rlEv5Container = rlEv5Container;
    this.rvList = rvList;
  }
}
