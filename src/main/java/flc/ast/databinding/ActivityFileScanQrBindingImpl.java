/*
 * Maps a layout whose root is a FrameLayout. mapBindings fills a 6-slot array, with slot 0 the
 * root and slots 1 to 5 the ids in sViewsWithIds, and the private constructor passes the slots on,
 * though the parent stores none of them. Binding state is one dirty bit, set by invalidateAll and
 * cleared by executeBindings without any view update.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jichang.yangjian.R;
import com.king.zxing.ViewfinderView;

public class ActivityFileScanQrBindingImpl extends ActivityFileScanQrBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // For example, R.id.previewView maps to slot 1, which is cast to PreviewView. The highest
    // slot, 5, fixes the array size at 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.previewView, 1);
    sViewsWithIds.put(R.id.viewfinderView, 2);
    sViewsWithIds.put(R.id.tvBack, 3);
    sViewsWithIds.put(R.id.rlEv1Container, 4);
    sViewsWithIds.put(R.id.ivFlashlight, 5);
  }

  public ActivityFileScanQrBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private ActivityFileScanQrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts still run, so a view of a different type at any slot fails here with a
    // ClassCastException, even though the parent discards it.
    super(bindingComponent, root, 0
        , (ImageView) bindings[5]
        , (PreviewView) bindings[1]
        , (RelativeLayout) bindings[4]
        , (TextView) bindings[3]
        , (ViewfinderView) bindings[2]
        );
    ((FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Requests a rebind after marking the binding dirty.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending only while the dirty bit is set.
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
      // Clearing the bit is the whole update.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
