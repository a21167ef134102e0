/*
 * Finds the views of an inflated layout and hands them to the abstract parent. mapBindings walks
 * the root and fills a 12-slot array: slot 0 is the root and slots 1 to 11 are the views whose ids
 * sViewsWithIds lists. The private constructor then casts each slot to its type. The layout has no
 * variables or observed fields, so the only binding state is one dirty flag, which invalidateAll
 * sets and executeBindings clears without touching any view.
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

public class ActivityAudioManagerBindingImpl extends ActivityAudioManagerBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each id maps to its slot; for example R.id.rvList maps to 7, so bindings[7] becomes
    // listView. The size 12 passed to mapBindings must exceed the highest slot, 11.
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(stark.common.api.R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.ivEdit, 3);
    sViewsWithIds.put(R.id.rlEv1Container, 4);
    sViewsWithIds.put(R.id.flFragment, 5);
    sViewsWithIds.put(R.id.ivNotData, 6);
    sViewsWithIds.put(R.id.rvList, 7);
    sViewsWithIds.put(R.id.rlBottom, 8);
    sViewsWithIds.put(R.id.tvSelectAll, 9);
    sViewsWithIds.put(R.id.flDelete, 10);
    sViewsWithIds.put(R.id.tvDelete, 11);
  }

  public ActivityAudioManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Passes null for included layouts because this layout embeds none.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }
  private ActivityAudioManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing is observed, which is why onFieldChange always returns
    // false.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[10]
        , (FrameLayout) bindings[5]
        , (ImageView) bindings[1]
        , (ImageView) bindings[3]
        , (ImageView) bindings[6]
        , (RelativeLayout) bindings[8]
        , (RelativeLayout) bindings[4]
        , (StkRecycleView) bindings[7]
        , (TextView) bindings[11]
        , (TextView) bindings[9]
        , (TextView) bindings[2]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks everything dirty and schedules the first rebind.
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
    // Returns true for any id without storing the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flag is all this does; no expression updates a view.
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
