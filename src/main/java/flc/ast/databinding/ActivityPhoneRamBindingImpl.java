/*
 * Connects a file-list layout to typed fields. The layout has a header, a path and size row, a
 * RecyclerView with an empty-state view, and a bottom bar of action texts. The static id map
 * assigns slots 1 to 14, mapBindings fills a fifteen-slot array from the root view, and the
 * private constructor passes the slots to the superclass in parameter order. dirtyFlags tracks one
 * invalid bit that executeBindings clears, as nothing is bound to variables.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityPhoneRamBindingImpl extends ActivityPhoneRamBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewIndexMap;

    static {
        // Slot 0 is the root LinearLayout. Fourteen ids take slots 1 to 14, so the size 15 given
        // to mapBindings must stay one above the highest slot.
        sViewIndexMap = new android.util.SparseIntArray();
        sViewIndexMap.put(com.jichang.yangjian.R.id.tvBack, 1);
        sViewIndexMap.put(com.jichang.yangjian.R.id.rlEv1Container, 2);
        sViewIndexMap.put(com.jichang.yangjian.R.id.tvMoveAddress, 3);
        sViewIndexMap.put(com.jichang.yangjian.R.id.ivAddFolder, 4);
        sViewIndexMap.put(com.jichang.yangjian.R.id.tvSize, 5);
        sViewIndexMap.put(com.jichang.yangjian.R.id.ivFormat, 6);
        sViewIndexMap.put(com.jichang.yangjian.R.id.rvFile, 7);
        sViewIndexMap.put(com.jichang.yangjian.R.id.ivNoData, 8);
        sViewIndexMap.put(com.jichang.yangjian.R.id.llBottom, 9);
        sViewIndexMap.put(com.jichang.yangjian.R.id.tvShare, 10);
        sViewIndexMap.put(com.jichang.yangjian.R.id.tvCopy, 11);
        sViewIndexMap.put(com.jichang.yangjian.R.id.tvMove, 12);
        sViewIndexMap.put(com.jichang.yangjian.R.id.tvDelete, 13);
        sViewIndexMap.put(com.jichang.yangjian.R.id.tvMore, 14);
    }

    /**
     * Starts with every bit set; invalidateAll narrows it to bit 0.
     */
    public long dirtyFlags = -1L;

    public ActivityPhoneRamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewIndexMap));
    }

    private ActivityPhoneRamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the superclass parameter order: the two ImageViews are slots 4 and 6, and
        // slot 8 (ivNoData) is cast to TextView. Each cast must match the view type in the layout,
        // or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[5]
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
        // Returns true for any id; the value is not stored.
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
