/*
 * Builds the concrete binding for the list-management layout. The static id map assigns ten views
 * slots 1 to 10, and mapBindings fills an eleven-slot array from the root view. The private
 * constructor passes those slots to the abstract parent in its parameter order. A single dirty bit
 * is set by invalidateAll and cleared by executeBindings, since nothing is bound to variables.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityPicVideoManagerBindingImpl extends ActivityPicVideoManagerBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewIndexMap;

    static {
        // Slot 0 is the root LinearLayout. tvTitle uses the stark.common.api R class, while the
        // other ids come from the app's R class.
        sViewIndexMap = new android.util.SparseIntArray();
        sViewIndexMap.put(com.jichang.yangjian.R.id.ivBack, 1);
        sViewIndexMap.put(stark.common.api.R.id.tvTitle, 2);
        sViewIndexMap.put(com.jichang.yangjian.R.id.ivEdit, 3);
        sViewIndexMap.put(com.jichang.yangjian.R.id.flFragment, 4);
        sViewIndexMap.put(com.jichang.yangjian.R.id.ivNotData, 5);
        sViewIndexMap.put(com.jichang.yangjian.R.id.rvList, 6);
        sViewIndexMap.put(com.jichang.yangjian.R.id.rlBottom, 7);
        sViewIndexMap.put(com.jichang.yangjian.R.id.tvSelectAll, 8);
        sViewIndexMap.put(com.jichang.yangjian.R.id.flDelete, 9);
        sViewIndexMap.put(com.jichang.yangjian.R.id.tvDelete, 10);
    }

    /**
     * Starts with every bit set; invalidateAll narrows it to bit 0.
     */
    public long dirtyFlags = -1L;

    public ActivityPicVideoManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewIndexMap));
    }

    private ActivityPicVideoManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the ten mapped slots in the parent's parameter order, for example flDelete (slot
        // 9) first and flFragment (slot 4) second. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[9]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.RelativeLayout) bindings[7]
                , (stark.common.basic.view.container.StkRecycleView) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[2]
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
        // Returns true for any id; nothing is stored.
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
            // Clearing the flags is all a rebind does here.
            this.dirtyFlags = 0;
        }
    }
}
