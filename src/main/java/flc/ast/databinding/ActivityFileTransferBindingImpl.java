/*
 * Fills an 8-slot array via mapBindings from a layout with a LinearLayout root, using
 * sViewsWithIds for slots 1 to 7, and passes the slots to the parent. The tvTitle id is taken from
 * stark.common.api.R rather than the app's R. The only binding state is one dirty bit.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jichang.yangjian.R;

public class ActivityFileTransferBindingImpl extends ActivityFileTransferBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // For instance, ivReceiver is slot 6 and ivTransfer is slot 5; the constructor below reorders
    // the slots to match the parent's parameters.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(stark.common.api.R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.ivRecord, 3);
    sViewsWithIds.put(R.id.rlEv1Container, 4);
    sViewsWithIds.put(R.id.ivTransfer, 5);
    sViewsWithIds.put(R.id.ivReceiver, 6);
    sViewsWithIds.put(R.id.rlEv5Container, 7);
  }

  public ActivityFileTransferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private ActivityFileTransferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 (tvTitle) is cast and passed even though the parent drops it.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[6]
        , (ImageView) bindings[3]
        , (ImageView) bindings[5]
        , (RelativeLayout) bindings[4]
        , (RelativeLayout) bindings[7]
        , (TextView) bindings[2]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single flag 0x1 and schedules a rebind.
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

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields there is nothing to react to, so this returns false.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resets the flag; no view values are applied.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
