/*
 * Builds ActivitySelectAlbumBinding from an inflated album selection layout. A static table gives
 * each view id a slot, mapBindings fills a ten-slot array from the root, and the private
 * constructor casts each slot to its view type before passing it up. With nothing to bind, the
 * remaining methods only track and clear a pending-rebind flag.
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

import stark.common.basic.view.container.StkRecycleView;

public class ActivitySelectAlbumBindingImpl extends ActivitySelectAlbumBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // The root LinearLayout is slot 0; the ids follow in layout order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rlTitle, 1);
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.ivInput, 4);
    sViewsWithIds.put(R.id.rvPic, 5);
    sViewsWithIds.put(R.id.ivClear, 6);
    sViewsWithIds.put(R.id.llTab, 7);
    sViewsWithIds.put(R.id.tvEnter, 8);
    sViewsWithIds.put(R.id.rvTab, 9);
  }

  public ActivitySelectAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 10 slots are the root at index 0 plus the nine ids in the table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  private ActivitySelectAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in alphabetical id order: ivBack (2), ivClear (6), ivInput (4), llTab (7),
    // rlTitle (1), rvPic (5), rvTab (9), tvEnter (8), tvTitle (3); a cast that does not match the
    // inflated view throws ClassCastException here.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ImageView) bindings[6]
        , (ImageView) bindings[4]
        , (LinearLayout) bindings[7]
        , (RelativeLayout) bindings[1]
        , (StkRecycleView) bindings[5]
        , (StkRecycleView) bindings[9]
        , (TextView) bindings[8]
        , (TextView) bindings[3]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // This marks one pending rebind and schedules it, replacing the all-ones initial flag.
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

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
