/*
 * Builds ActivityMainBinding from an inflated launcher layout. A static table maps each view id to
 * a slot, mapBindings fills a twelve-slot array from the root, and the private constructor casts
 * the slots into the superclass fields. There is nothing to bind, so the dirty-flag methods only
 * track whether a rebind is pending, and executeBindings just clears that flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jichang.yangjian.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // The root LinearLayout is slot 0; the ids follow in layout order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvFileTab, 1);
    sViewsWithIds.put(R.id.tvEditTab, 2);
    sViewsWithIds.put(R.id.tvFileTransfer, 3);
    sViewsWithIds.put(R.id.tvCompass, 4);
    sViewsWithIds.put(R.id.tvFlash, 5);
    sViewsWithIds.put(R.id.tvStepCount, 6);
    sViewsWithIds.put(R.id.tvTranslate, 7);
    sViewsWithIds.put(R.id.tvBattery, 8);
    sViewsWithIds.put(R.id.tvInfo, 9);
    sViewsWithIds.put(R.id.tvRubbishClear, 10);
    sViewsWithIds.put(R.id.tvVxClear, 11);
  }

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 12 slots are the root at index 0 plus the eleven ids in the table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }
  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to TextView and passed in the superclass's alphabetical order, for example
    // slot 8 (tvBattery) first and slot 11 (tvVxClear) last.
    super(bindingComponent, root, 0
        , (TextView) bindings[8]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[11]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This replaces the all-ones initial value, so hasPendingBindings reports true until
        // executeBindings clears it.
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
    // No variables are stored, and every id is reported as set.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no expressions to evaluate, so running the bindings only resets the dirty flag.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
