/*
 * Binds the clear screen, whose layout embeds one included layout with its own binding.
 * mapBindings fills seven slots, with slot 1 holding the child binding it creates for the include,
 * and the constructor marks that child as contained by this binding. Invalidation, the pending
 * check, the lifecycle owner and execution are each forwarded to the child so the two stay in
 * step. The dirty mask uses bit 0x1 for a child change and bit 0x2 for a full invalidation.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jichang.yangjian.R;

public class ActivityVxClearBindingImpl extends ActivityVxClearBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // The include sits under the root (index 0) and takes slot 1; the ids follow in layout order.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // The name, slot and layout arrays are parallel, one entry per include. Adding a second
    // include means extending all three alike and raising the slot count of 7.
    sIncludes.setIncludes(0
        , new String[] {"layout_include_clear_style"}
        , new int[] {1}
        , new int[] {R.layout.layout_include_clear_style});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rvList, 2);
    sViewsWithIds.put(R.id.llTips, 3);
    sViewsWithIds.put(R.id.sbProgress, 4);
    sViewsWithIds.put(R.id.tvSuccessTips, 5);
    sViewsWithIds.put(R.id.ivClear, 6);
  }

  public ActivityVxClearBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root, the include, then five ids. Passing sIncludes lets mapBindings create
    // the child binding for slot 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityVxClearBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed field, local id 0, which onFieldChange routes to the include. rootLayout here
    // comes from slot 0, the root itself.
    super(bindingComponent, root, 1
        , (LayoutIncludeClearStyleBinding) bindings[1]
        , (ImageView) bindings[6]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[0]
        , (RecyclerView) bindings[2]
        , (SeekBar) bindings[4]
        , (TextView) bindings[5]
        );
    // Marks the child as contained by this binding before any invalidation reaches it.
    setContainedBinding(this.includeClearStyle);
    // The root is reached through the rootLayout field, since slot 0 was stored there.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks the whole screen stale; 0x1 is left for child changes.
        mDirtyFlags = 0x2L;
    }
    // Invalidates the child as well, so a full refresh covers the included views.
    includeClearStyle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending pass in the child also counts, so a caller sees work pending while either binding
    // has some.
    if (includeClearStyle.hasPendingBindings()) {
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
    // The child gets the same owner, so its observers follow the same lifecycle.
    includeClearStyle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the include; any other id is ignored and returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeClearStyle(((LayoutIncludeClearStyleBinding) object), fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeClearStyle(LayoutIncludeClearStyleBinding binding, int fieldId) {
    switch (fieldId) {
      // Field id 0 is the library's catch-all change id. It sets bit 0x1 (a mask of 0x0 becomes
      // 0x1) and returns true so a rebind is requested; other field ids return false.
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
    // Runs the child's pending bindings after this one's mask is cleared, so both are current when
    // the pass ends.
    ViewDataBinding.executeBindingsOn(includeClearStyle);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
