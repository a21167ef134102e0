/*
 * Turns the archive manager layout into its binding. mapBindings fills nine slots from the root
 * and eight ids, the private constructor casts them and passes them in alphabetical id order, and
 * invalidateAll queues the first pass. With no variables or observed fields, the private mask is
 * the only changing state, and it is touched only while holding the instance lock.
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

public class ActivityZipManagerBindingImpl extends ActivityZipManagerBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // The root keeps slot 0, so the eight ids take 1 to 8 in layout order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.ivEdit, 2);
    sViewsWithIds.put(R.id.rlEv1Container, 3);
    sViewsWithIds.put(R.id.ivNotData, 4);
    sViewsWithIds.put(R.id.rvList, 5);
    sViewsWithIds.put(R.id.rlBottom, 6);
    sViewsWithIds.put(R.id.tvSelectAll, 7);
    sViewsWithIds.put(R.id.flDelete, 8);
  }

  public ActivityZipManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root plus eight ids, with no includes.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private ActivityZipManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 8, flDelete, comes first. A cast that does not match the view at that id throws
    // ClassCastException here.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[8]
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[4]
        , (RelativeLayout) bindings[6]
        , (RelativeLayout) bindings[3]
        , (StkRecycleView) bindings[5]
        , (TextView) bindings[7]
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
    // No variables exist; every id reports success.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only the mask is cleared; nothing reaches the views.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
