/*
 * Builds an installed-app row's binding from an inflated LinearLayout. mapBindings fills the root
 * slot and five view slots, and the private constructor casts them into the parent in its sorted
 * parameter order. Nothing is data-bound, so the bind cycle only sets a dirty bit in invalidateAll
 * and clears it in executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jichang.yangjian.R;

public class ItemApkManagerStyleBindingImpl extends ItemApkManagerStyleBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slots follow layout order: ivIcon 1, tvName 2, tvVersion 3, ivSelector 4, ivDelete 5, with
    // slot 0 for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivIcon, 1);
    sViewsWithIds.put(R.id.tvName, 2);
    sViewsWithIds.put(R.id.tvVersion, 3);
    sViewsWithIds.put(R.id.ivSelector, 4);
    sViewsWithIds.put(R.id.ivDelete, 5);
  }

  public ItemApkManagerStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: the root plus 5 ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private ItemApkManagerStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent wants ivDelete, ivIcon, ivSelector, tvName, tvVersion, so the slots go in as 5,
    // 1, 4, 2, 3. A wrong index throws ClassCastException when an ImageView and a TextView change
    // places.
    super(bindingComponent, root, 0
        , (ImageView) bindings[5]
        , (ImageView) bindings[1]
        , (ImageView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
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
