/*
 * Turns the inflated text panel into its binding. mapBindings fills four slots in layout order:
 * root 0, etText 1, tvPicTextConfirm 2 and rvColor 3. The parent constructor takes its views in
 * another order (etText, rvColor, tvPicTextConfirm), so the private constructor passes slots 1, 3
 * and 2. One dirty bit is the only bind state, since no view is data-bound.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jichang.yangjian.R;

public class FragmentVideoTextBindingImpl extends FragmentVideoTextBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // The root LinearLayout is slot 0; the ids follow in layout order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.etText, 1);
    sViewsWithIds.put(R.id.tvPicTextConfirm, 2);
    sViewsWithIds.put(R.id.rvColor, 3);
  }

  public FragmentVideoTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private FragmentVideoTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order must match the casts: passing slot 2 where the RecyclerView goes would cast the
    // confirm TextView and throw ClassCastException.
    super(bindingComponent, root, 0
        , (EditText) bindings[1]
        , (RecyclerView) bindings[3]
        , (TextView) bindings[2]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the one flag. The constructor reaches here after the initializer has set all
        // ones, so construction ends with one bind pending.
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
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
