/*
 * Builds the step-count binding from an inflated root. mapBindings fills a ten-slot array, the
 * private constructor casts and forwards its entries, and the binding then tags the root and
 * schedules its first pass. No variables or observed objects exist, so the only changing state is
 * the dirty mask, guarded by the object's lock. invalidateAll raises it, hasPendingBindings tests
 * it and executeBindings lowers it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jichang.yangjian.R;

public class ActivityStepCountBindingImpl extends ActivityStepCountBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its array slot; slot 0 is left for the root LinearLayout, so the ids
    // start at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.rlEv1Container, 2);
    sViewsWithIds.put(R.id.tvTodayStep, 3);
    sViewsWithIds.put(R.id.tvKm, 4);
    sViewsWithIds.put(R.id.tvKilocalorie, 5);
    sViewsWithIds.put(R.id.tvTalkTime, 6);
    sViewsWithIds.put(R.id.tvTargetStep, 7);
    sViewsWithIds.put(R.id.etTargetStep, 8);
    sViewsWithIds.put(R.id.tvSet, 9);
  }

  public ActivityStepCountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: the root plus the nine ids above, with no includes.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  private ActivityStepCountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // etTargetStep from slot 8 is passed first because the superclass takes views in alphabetical
    // id order. A wrong cast throws ClassCastException at construction.
    super(bindingComponent, root, 0
        , (EditText) bindings[8]
        , (ImageView) bindings[1]
        , (RelativeLayout) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[9]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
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
    // With no variables, every id reports success and nothing is kept.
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
      // Clearing the flag is all the pass does, as no values flow into the views.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
