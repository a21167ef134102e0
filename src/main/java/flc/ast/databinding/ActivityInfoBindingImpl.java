/*
 * Connects a layout that embeds one included sub-layout to typed fields, and keeps the parent and
 * the included binding in step. The static tables describe the include and the id slots, and
 * mapBindings fills an eleven-slot array from them. The included binding becomes titleBar and is
 * registered as a child. The invalidate, pending-check, lifecycle and execute calls are each
 * forwarded to titleBar. Changes reported by the child arrive through onFieldChange as local field
 * 0 and set bit 0 of dirtyFlags.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityInfoBindingImpl extends ActivityInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewIndexMap;

    static {
        // Eleven slots: 0 is the root FrameLayout, 1 is the LinearLayout that holds the include, 2 is
        // the included binding, and 3 to 10 are the views mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Declares that the view at slot 1 holds one include, whose binding is placed at slot 2
        // with the given layout resource.
        sIncludes.setIncludes(1
                , new String[]{"layout_include_clear_style"}
                , new int[]{2}
                , new int[]{com.jichang.yangjian.R.layout.layout_include_clear_style});
        sViewIndexMap = new android.util.SparseIntArray();
        sViewIndexMap.put(com.jichang.yangjian.R.id.rlEv1Container, 3);
        sViewIndexMap.put(com.jichang.yangjian.R.id.tvName, 4);
        sViewIndexMap.put(com.jichang.yangjian.R.id.tvCpu, 5);
        sViewIndexMap.put(com.jichang.yangjian.R.id.tvInnerStorage, 6);
        sViewIndexMap.put(com.jichang.yangjian.R.id.tvAllStorage, 7);
        sViewIndexMap.put(com.jichang.yangjian.R.id.tvRate, 8);
        sViewIndexMap.put(com.jichang.yangjian.R.id.tvCount, 9);
        sViewIndexMap.put(com.jichang.yangjian.R.id.tvDeviceId, 10);
    }

    /**
     * Starts with every bit set; invalidateAll narrows it to bit 1 (0x2).
     */
    public long dirtyFlags = -1L;

    public ActivityInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewIndexMap));
    }

    private ActivityInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares a single observable local field, id 0, which is the included binding. The
        // first argument is slot 2, the included binding; the rest follow parameter order, for
        // example slot 7 before slot 9.
        super(bindingComponent, root, 1
                , (flc.ast.databinding.LayoutIncludeClearStyleBinding) bindings[2]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
        );
        // Registers titleBar as a contained binding, so its changes are reported back through
        // onFieldChange.
        setContainedBinding(titleBar);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks the whole layout invalid. Bit 0 is kept for changes reported by the
            // included binding, so the two causes stay apart.
            dirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full rebind of the parent also refreshes the
        // included views.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included binding counts as pending here, even when this
        // binding's own flags are clear.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes under the same lifecycle as its parent.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0:
                return onChangeIncludeClearStyle((flc.ast.databinding.LayoutIncludeClearStyleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeClearStyle(flc.ast.databinding.LayoutIncludeClearStyleBinding binding, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized (this) {
                // Returning true tells the library to request a rebind.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared inside the lock before the child runs, so a change reported
            // during the child's work sets a fresh bit rather than being lost.
            this.dirtyFlags = 0;
        }
        // Runs the included binding's pending work; this class has no expressions of its own.
        executeBindingsOn(titleBar);
    }
}
