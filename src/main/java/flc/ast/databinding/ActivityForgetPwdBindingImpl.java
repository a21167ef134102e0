/*
 * Connects a layout's views to typed fields and tracks whether a rebind is pending. The static id
 * map gives each view a slot, and the public constructor has mapBindings fill a nine-slot array
 * from the root view. The private constructor hands those slots to the superclass and then marks
 * everything dirty. No variables or observable fields are bound, so a rebind only clears the dirty
 * flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jichang.yangjian.R;

public class ActivityForgetPwdBindingImpl extends ActivityForgetPwdBinding {

    @Nullable
    public static final SparseIntArray sViewIndexMap;

    static {
        // Slot 0 is the root NestedScrollView, which needs no entry. Ids fill slots 1 to 8, so the
        // size 9 given to mapBindings must stay one above the highest slot.
        sViewIndexMap = new SparseIntArray();
        sViewIndexMap.put(R.id.tvBack, 1);
        sViewIndexMap.put(R.id.password, 2);
        sViewIndexMap.put(R.id.tvQuestion1, 3);
        sViewIndexMap.put(R.id.etAnswer1, 4);
        sViewIndexMap.put(R.id.tvQuestion2, 5);
        sViewIndexMap.put(R.id.etAnswer2, 6);
        sViewIndexMap.put(R.id.tvCancel, 7);
        sViewIndexMap.put(R.id.tvNext, 8);
    }

    /**
     * Starts with every bit set; invalidateAll narrows it to bit 0, the only bit this class uses.
     */
    public long dirtyFlags = -1L;

    public ActivityForgetPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewIndexMap));
    }

    private ActivityForgetPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: the first argument is
        // slot 4 (etAnswer1) and the PasswordView is slot 2. The 0 means no observable local
        // fields are tracked.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[6]
                , (flc.ast.view.PasswordView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
        );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty bit and asks for a rebind, so the first executeBindings is scheduled.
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
            // Clearing the flags is the whole rebind, because no expressions copy values into the
            // views.
            this.dirtyFlags = 0;
        }
    }
}
