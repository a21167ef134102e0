/*
 * Builds the edit layout binding from an inflated root. A static table gives seventeen view ids
 * slots 1 to 17, ViewDataBinding.mapBindings walks the view tree into an eighteen-slot array, and
 * the private constructor casts each slot into the matching base field. The layout declares no
 * variables, so the methods below only set, read and clear a dirty flag.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jichang.yangjian.R;

public class FragmentEditBindingImpl extends FragmentEditBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // The root LinearLayout is slot 0; the ids follow in layout order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llTop, 1);
    sViewsWithIds.put(R.id.rlEv1Container, 2);
    sViewsWithIds.put(R.id.ivPhotoEdit, 3);
    sViewsWithIds.put(R.id.ivVideoEdit, 4);
    sViewsWithIds.put(R.id.ivVideoGif, 5);
    sViewsWithIds.put(R.id.tvFilter, 6);
    sViewsWithIds.put(R.id.tvRotate, 7);
    sViewsWithIds.put(R.id.tvCrop, 8);
    sViewsWithIds.put(R.id.tvAdjust, 9);
    sViewsWithIds.put(R.id.tvText, 10);
    sViewsWithIds.put(R.id.tvSticker, 11);
    sViewsWithIds.put(R.id.tvMosaic, 12);
    sViewsWithIds.put(R.id.tvResume, 13);
    sViewsWithIds.put(R.id.rlEv5Container, 14);
    sViewsWithIds.put(R.id.tvClear, 15);
    sViewsWithIds.put(R.id.rvHistory, 16);
    sViewsWithIds.put(R.id.tvNoData, 17);
  }

  public FragmentEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eighteen is one more than the highest slot index, 17, so every mapped view has a place in
    // the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
  }
  private FragmentEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's alphabetical order, not slot order: tvAdjust is
    // passed from bindings[9] and tvClear from bindings[15]. Mixing up two TextView slots here
    // still compiles.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (LinearLayout) bindings[1]
        , (RelativeLayout) bindings[2]
        , (RelativeLayout) bindings[14]
        , (RecyclerView) bindings[16]
        , (TextView) bindings[9]
        , (TextView) bindings[15]
        , (TextView) bindings[8]
        , (TextView) bindings[6]
        , (TextView) bindings[12]
        , (TextView) bindings[17]
        , (TextView) bindings[13]
        , (TextView) bindings[7]
        , (TextView) bindings[11]
        , (TextView) bindings[10]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Runs after the field initializer, which set every flag bit; invalidateAll narrows that to
    // 0x1 and asks for a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag is written inside the binding's own monitor, matching hasPendingBindings and
    // executeBindings; requestRebind is called after the lock is released.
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

  /**
   * Clearing the flag to 0 is the whole rebind, since no view is driven by an expression.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
