/*
 * Maps the views of an inflated layout into an 11-slot array with mapBindings: slot 0 holds the
 * root LinearLayout and slots 1 to 10 hold the ids listed in sViewsWithIds. Each slot is then cast
 * into the parent's constructor. With no variables or observables, the binding state is one dirty
 * bit, and executeBindings updates no view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jichang.yangjian.R;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityDocManagerBindingImpl extends ActivityDocManagerBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers differ from the audio-list layout; for example rvList is 6 here, so bindings[6]
    // becomes listView. The highest slot, 10, sets the array size to 11.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.ivEdit, 2);
    sViewsWithIds.put(R.id.rlEv1Container, 3);
    sViewsWithIds.put(R.id.flFragment, 4);
    sViewsWithIds.put(R.id.ivNotData, 5);
    sViewsWithIds.put(R.id.rvList, 6);
    sViewsWithIds.put(R.id.rlBottom, 7);
    sViewsWithIds.put(R.id.tvFileManageSelectAll, 8);
    sViewsWithIds.put(R.id.flDelete, 9);
    sViewsWithIds.put(R.id.tvDelete, 10);
  }

  public ActivityDocManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }
  private ActivityDocManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // flDelete in slot 9 becomes deleteLayout. Slot 4 (flFragment) and slot 10 (tvDelete) are
    // passed but not kept by the parent.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[9]
        , (FrameLayout) bindings[4]
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[5]
        , (RelativeLayout) bindings[7]
        , (RelativeLayout) bindings[3]
        , (StkRecycleView) bindings[6]
        , (TextView) bindings[10]
        , (TextView) bindings[8]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Schedules the first rebind as soon as the views are wired.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single bit 0x1 stands for a full rebind.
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
    // Every id is reported as set, though nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
