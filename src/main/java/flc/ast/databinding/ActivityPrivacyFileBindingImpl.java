/*
 * Builds the concrete binding for the file-list layout. The static id map assigns slots 1 to 7,
 * and mapBindings fills an eight-slot array from the root view. The private constructor passes
 * those slots to the abstract parent, where they become its seven fields. One dirty bit, set by
 * invalidateAll and cleared by executeBindings, is the only binding state, as no variables are
 * bound.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityPrivacyFileBindingImpl extends ActivityPrivacyFileBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewIndexMap;

    static {
        // Slot 0 is the root LinearLayout. Slot 4 is the list and slot 5 is the second container,
        // which is why they appear swapped in the constructor call.
        sViewIndexMap = new android.util.SparseIntArray();
        sViewIndexMap.put(com.jichang.yangjian.R.id.ivBack, 1);
        sViewIndexMap.put(com.jichang.yangjian.R.id.ivSearch, 2);
        sViewIndexMap.put(com.jichang.yangjian.R.id.rlEv1Container, 3);
        sViewIndexMap.put(com.jichang.yangjian.R.id.rvList, 4);
        sViewIndexMap.put(com.jichang.yangjian.R.id.rlEv5Container, 5);
        sViewIndexMap.put(com.jichang.yangjian.R.id.tvMoveTo, 6);
        sViewIndexMap.put(com.jichang.yangjian.R.id.tvSet, 7);
    }

    /**
     * Starts with every bit set; invalidateAll narrows it to bit 0.
     */
    public long dirtyFlags = -1L;

    public ActivityPrivacyFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewIndexMap));
    }

    private ActivityPrivacyFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. rlEv5Container takes slot 5 and rvList
        // takes slot 4, matching the parent's parameter order.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[5]
                , (stark.common.basic.view.container.StkRecycleView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the layout dirty so the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a rebind is still pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags completes the rebind; no view values are computed.
            this.dirtyFlags = 0;
        }
    }
}
