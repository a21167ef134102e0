/*
 * Builds the adjust layout binding from an inflated root: the static table maps seven view ids to
 * slots 1 to 7, mapBindings fills an eight-slot array, and the private constructor casts each slot
 * into a base field. Nothing in the layout is bound to data, so only the dirty flag changes.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jichang.yangjian.R;
import com.stark.imgedit.view.CenterSeekBar;

public class FragmentPhotoAdjustBindingImpl extends FragmentPhotoAdjustBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // The root LinearLayout is slot 0; the ids follow in layout order.
    sViewsWithIds = new SparseIntArray();
    // Slots run group, buttons, then seek bars, each trio in brightness, saturation, contrast
    // order.
    sViewsWithIds.put(R.id.rgContainer, 1);
    sViewsWithIds.put(R.id.rbBrightness, 2);
    sViewsWithIds.put(R.id.rbSaturation, 3);
    sViewsWithIds.put(R.id.rbContrast, 4);
    sViewsWithIds.put(R.id.sbBrightness, 5);
    sViewsWithIds.put(R.id.sbSaturation, 6);
    sViewsWithIds.put(R.id.sbContrast, 7);
  }

  public FragmentPhotoAdjustBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private FragmentPhotoAdjustBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base constructor wants contrast before saturation, so bindings[4] is passed as
    // rbContrast ahead of bindings[3], and bindings[7] as sbContrast ahead of bindings[6].
    super(bindingComponent, root, 0
        , (RadioButton) bindings[2]
        , (RadioButton) bindings[4]
        , (RadioButton) bindings[3]
        , (RadioGroup) bindings[1]
        , (CenterSeekBar) bindings[5]
        , (CenterSeekBar) bindings[7]
        , (CenterSeekBar) bindings[6]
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

  /**
   * Returns false for any field; with zero observable fields passed to the base class, no field
   * change triggers a rebind.
   */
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
