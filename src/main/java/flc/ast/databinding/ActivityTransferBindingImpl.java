/*
 * Creates the transfer-screen binding. mapBindings looks up the root and the six ids below in a
 * seven-slot array, the private constructor casts the slots into the superclass fields, and
 * invalidateAll then queues the first pass. The dirty mask is the only changing state, and it is
 * read and written only inside synchronized blocks.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jichang.yangjian.R;

public class ActivityTransferBindingImpl extends ActivityTransferBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 6 follow layout order; the root takes slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.rlEv1Container, 2);
    sViewsWithIds.put(R.id.etContent, 3);
    sViewsWithIds.put(R.id.tvResultLan, 4);
    sViewsWithIds.put(R.id.ivTransfer, 5);
    sViewsWithIds.put(R.id.tvResult, 6);
  }

  public ActivityTransferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private ActivityTransferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 5 is ivTransfer and slot 6 is tvResult. Passing the wrong index here would hand a view
    // to the wrong field or fail the cast.
    super(bindingComponent, root, 0
        , (EditText) bindings[3]
        , (ImageView) bindings[1]
        , (ImageView) bindings[5]
        , (RelativeLayout) bindings[2]
        , (TextView) bindings[6]
        , (TextView) bindings[4]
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
    // requestRebind asks the library for a later pass, which only resets the mask since nothing is
    // bound.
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
}
