/*
 * Wires the sticker tool's layout to its binding. mapBindings gathers the root, six tabs and the
 * sticker list by id into an eight-slot array. The private constructor casts slot 7 to
 * RecyclerView and slots 1 to 6 to TextView, hands them to the parent, tags the root and marks the
 * binding dirty. Nothing is bound to data, so executeBindings only clears the dirty flag.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jichang.yangjian.R;

public class FragmentPhotoStickerBindingImpl extends FragmentPhotoStickerBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // The root LinearLayout is slot 0; the ids follow in layout order.
    sViewsWithIds = new SparseIntArray();
    // Tabs take slots 1 to 6 in order and rvSticker takes slot 7; the casts in the private
    // constructor rely on these numbers.
    sViewsWithIds.put(R.id.tvTab1, 1);
    sViewsWithIds.put(R.id.tvTab2, 2);
    sViewsWithIds.put(R.id.tvTab3, 3);
    sViewsWithIds.put(R.id.tvTab4, 4);
    sViewsWithIds.put(R.id.tvTab5, 5);
    sViewsWithIds.put(R.id.tvTab6, 6);
    sViewsWithIds.put(R.id.rvSticker, 7);
  }

  public FragmentPhotoStickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: slot 0 for the root plus seven ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private FragmentPhotoStickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[7]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and schedules a rebind; until it runs, hasPendingBindings returns true.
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
    // The only work of a rebind here: with the flag at 0, hasPendingBindings returns false until
    // invalidateAll runs again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
