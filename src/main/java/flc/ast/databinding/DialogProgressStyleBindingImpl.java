/*
 * Builds the progress dialog binding from an inflated root view: a static table gives each view id
 * a slot, ViewDataBinding.mapBindings fills the slots, and the private constructor casts them into
 * the base fields. The layout declares no variables or expressions, so the dirty flag only marks a
 * pending rebind and executeBindings just clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jichang.yangjian.R;

public class DialogProgressStyleBindingImpl extends DialogProgressStyleBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The slot number is where the view lands in the mapped array; tvTitle, for example, is read
    // back from bindings[1].
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.sbProgress, 2);
    sViewsWithIds.put(R.id.tvProgress, 3);
  }

  public DialogProgressStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: the root plus 3 ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private DialogProgressStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order, so bindings[2] comes first as
    // sbProgress; the zero is the observable field count.
    super(bindingComponent, root, 0
        , (SeekBar) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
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
