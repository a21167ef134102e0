/*
 * Builds the clear screen binding, which nests a layout_include_clear_style binding and keeps that
 * child in step with itself. The static tables place the include in slot 1 and the named views in
 * slots 2 to 6. The child is registered as a contained binding. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to the child, and a change reported by the
 * child sets bit 0x1 in mDirtyFlags.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jichang.yangjian.R;

/**
 * Binds the clear screen plus one included layout, whose own binding is held in titleBar and
 * kept in step with this one.
 */
public class ActivityRubbishClearBindingImpl extends ActivityRubbishClearBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    // view id -> index in the bindings array
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots are used: 0 for the root, 1 for the included binding and 2 to 6 for the
        // views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits inside the view at slot 0, which is the root. Its binding is stored in
        // slot 1 and inflated from R.layout.layout_include_clear_style.
        sIncludes.setIncludes(0
            , new String[] {"layout_include_clear_style"}
            , new int[] {1}
            , new int[] {R.layout.layout_include_clear_style});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.circleBar, 2);
        sViewsWithIds.put(R.id.ivClear, 6);
        sViewsWithIds.put(R.id.llClearing, 5);
        sViewsWithIds.put(R.id.tvPercent, 3);
        sViewsWithIds.put(R.id.tvSuccessTips, 4);
    }

    public ActivityRubbishClearBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRubbishClearBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means one observed field, the included binding. Its change
        // notices arrive in onFieldChange as localFieldId 0.
        super(bindingComponent, root, 1
            , (stark.common.basic.view.CircleBarView) bindings[2]
            , (flc.ast.databinding.LayoutIncludeClearStyleBinding) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Registers titleBar as a child of this binding, so the child is driven through this
        // binding's rebind cycle.
        setContainedBinding(this.titleBar);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation and is separate from bit 0x1, which records a
                // change reported by the included binding. The child is invalidated too, so both
                // rebind together.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, so a caller checking only this binding
        // still sees that the included layout needs a pass.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child receives the same lifecycle owner, so any observers it holds follow the same
        // lifecycle as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed. Any other id returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIlClearStyle((flc.ast.databinding.LayoutIncludeClearStyleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIlClearStyle(flc.ast.databinding.LayoutIncludeClearStyleBinding ilClearStyle, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            // Sets the change bit under the lock and returns true so that a rebind is requested.
            // Any fieldId other than 0 leaves the flags unchanged.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // After this binding's own flags are cleared, the child runs its pending bindings, so one
        // pass brings both up to date.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
