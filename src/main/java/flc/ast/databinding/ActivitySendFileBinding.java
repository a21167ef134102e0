/*
 * Holds the send screen's views as final fields under descriptive names, set once by the
 * constructor from views passed in by ActivitySendFileBindingImpl.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

/**
 * The send screen: the five type tabs, select all, and the send button with its count.
 */
public abstract class ActivitySendFileBinding extends ViewDataBinding {
  @NonNull
  public final TextView backText;

  @NonNull
  public final TextView selectAllText;

  @NonNull
  public final RecyclerView tabList;

  @NonNull
  public final FrameLayout transferLayout;

  @NonNull
  public final TextView transferText;

  /**
   * Parameters keep the layout id names in alphabetical order and are renamed when stored:
   * flTransfer to transferLayout, rvTab to tabList, tvBack to backText, tvSelectAll to
   * selectAllText and tvTransfer to transferText.
   */
  public ActivitySendFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flTransfer,
      RecyclerView rvTab,
      TextView tvBack,
      TextView tvSelectAll,
      TextView tvTransfer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.transferLayout = flTransfer;
    this.tabList = rvTab;
    this.backText = tvBack;
    this.selectAllText = tvSelectAll;
    this.transferText = tvTransfer;
  }
}
