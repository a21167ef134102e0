/*
 * Builds ActivitySendFileBinding from the inflated send screen. The static table assigns the five
 * view ids slots 1 to 5, mapBindings fills the array from the root, and the private constructor
 * casts and forwards each slot. The dirty-flag methods only record and clear a pending rebind,
 * since executeBindings has nothing to set.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jichang.yangjian.R;

public class ActivitySendFileBindingImpl extends ActivitySendFileBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvBack, 1);
    sViewsWithIds.put(R.id.tvSelectAll, 2);
    sViewsWithIds.put(R.id.rvTab, 3);
    sViewsWithIds.put(R.id.flTransfer, 4);
    sViewsWithIds.put(R.id.tvTransfer, 5);
  }

  public ActivitySendFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: the root plus 5 ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private ActivitySendFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in alphabetical id order: 4 (flTransfer), 3 (rvTab), 1 (tvBack), 2
    // (tvSelectAll) and 5 (tvTransfer), matching the superclass constructor's parameters.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[4]
        , (RecyclerView) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  /**
   * This returns false for every change, so no observed field ever triggers a rebind.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flag to zero makes hasPendingBindings return false until invalidateAll sets it
    // again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
