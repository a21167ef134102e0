/*
 * Binds a layout that embeds layout_include_clear_style as the child binding titleBar, alongside
 * nine views. sIncludes tells mapBindings that slot 1 holds that include, so slot 1 arrives as a
 * LayoutIncludeClearStyleBinding instead of a View. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to titleBar, keeping the child in step with
 * this binding. Bit 0x1 records a change reported by the include, and bit 0x2 records a full
 * invalidation.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jichang.yangjian.R;

public class ActivityBatteryBindingImpl extends ActivityBatteryBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Sized 10 to match the mapBindings array. setIncludes(0, ...) says the include sits inside
    // slot 0, the root, and gives its tag name, slot 1 and layout resource in matching arrays.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0
        , new String[] {"layout_include_clear_style"}
        , new int[] {1}
        , new int[] {R.layout.layout_include_clear_style});
    // Holds only slots 2 to 9, since slot 0 is the root and slot 1 is the include.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvPercent, 2);
    sViewsWithIds.put(R.id.tvUserTime, 3);
    sViewsWithIds.put(R.id.tvSuccessTips, 4);
    sViewsWithIds.put(R.id.sbProgress, 5);
    sViewsWithIds.put(R.id.tvType, 6);
    sViewsWithIds.put(R.id.tvLevel, 7);
    sViewsWithIds.put(R.id.tvUserTime1, 8);
    sViewsWithIds.put(R.id.ivClear, 9);
  }

  public ActivityBatteryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityBatteryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, index 0, is reserved for the included binding.
    super(bindingComponent, root, 1
        , (LayoutIncludeClearStyleBinding) bindings[1]
        , (ImageView) bindings[9]
        , (LinearLayout) bindings[0]
        , (SeekBar) bindings[5]
        , (TextView) bindings[7]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[8]
        );
    // Links titleBar to this binding as its containing binding.
    setContainedBinding(this.titleBar);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 include bit is replaced by the
        // full-invalidation bit 0x2.
        mDirtyFlags = 0x2L;
    }
    // Invalidates the child before requesting a rebind, so both refresh together.
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending work even when only the child is dirty.
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the child the same lifecycle owner as this binding.
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeClearStyle(((LayoutIncludeClearStyleBinding) object), fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeClearStyle(LayoutIncludeClearStyleBinding binding, int fieldId) {
    switch (fieldId) {
      // fieldId 0 sets 0x1 and returns true so that a rebind is requested. Every other field id
      // falls through to false and is ignored.
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Clears this binding's own flags first, then runs the child's pending bindings.
    ViewDataBinding.executeBindingsOn(titleBar);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeClearStyle
      flag 1 (0x2L): null
    flag mapping end*/
}
