/*
 * Builds the file query screen binding. sViewsWithIds assigns each view id a slot, the public
 * constructor fills a six-slot array from the view tree, and the private constructor casts the
 * slots into the base fields. The layout has no variables or observed fields, so mDirtyFlags only
 * marks a pending rebind that executeBindings clears.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jichang.yangjian.R;

public class ActivityQueryFileBindingImpl extends ActivityQueryFileBinding  {

    // view id -> index in the bindings array
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the root, and ids fill slots 1 to 5 to match the 6 given to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.etSearch, 2);
        sViewsWithIds.put(R.id.flFragment, 3);
        sViewsWithIds.put(R.id.ivNotData, 4);
        sViewsWithIds.put(R.id.rvList, 5);
    }

    public ActivityQueryFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityQueryFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.rvList maps to slot 5, so bindings[5] is cast to StkRecycleView and
        // becomes rvList. The casts follow the base constructor's parameter order, not the slot
        // order.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.StkEditText) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (stark.common.basic.view.container.StkRecycleView) bindings[5]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and requests a rebind, so the binding starts out pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting the flag is all a pass does, since no binding expressions exist.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
