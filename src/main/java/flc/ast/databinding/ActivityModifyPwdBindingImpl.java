/*
 * Builds the concrete binding for the two-password layout. The static id map gives seven views
 * their slots, and mapBindings fills an eight-slot array from the root view. The private
 * constructor hands those slots to the abstract parent, where they land in fields such as pwd1View
 * and pwd2View. The dirty-flag methods report and clear a single invalid bit, because the layout
 * binds no variables or observables.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.view.PasswordView;

public class ActivityModifyPwdBindingImpl extends ActivityModifyPwdBinding {

    @Nullable
    public static final SparseIntArray sViewIndexMap;

    static {
        // Slot 0 is the root LinearLayout. The ids fill slots 1 to 7 in layout order, which is not
        // the order of the superclass parameters.
        sViewIndexMap = new SparseIntArray();
        sViewIndexMap.put(com.jichang.yangjian.R.id.tvBack, 1);
        sViewIndexMap.put(com.jichang.yangjian.R.id.rlEv1Container, 2);
        sViewIndexMap.put(com.jichang.yangjian.R.id.pwd1, 3);
        sViewIndexMap.put(com.jichang.yangjian.R.id.tvErrorHint, 4);
        sViewIndexMap.put(com.jichang.yangjian.R.id.pwd2, 5);
        sViewIndexMap.put(com.jichang.yangjian.R.id.tvCancel, 6);
        sViewIndexMap.put(com.jichang.yangjian.R.id.tvNext, 7);
    }

    /**
     * Starts with every bit set; invalidateAll narrows it to bit 0.
     */
    public long dirtyFlags = -1L;

    public ActivityModifyPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewIndexMap));
    }

    private ActivityModifyPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 5 become pwd1View and pwd2View, and slot 4 becomes tvErrorHint. The 0 means
        // no observable fields are tracked.
        super(bindingComponent, root, 0
                , (PasswordView) bindings[3]
                , (PasswordView) bindings[5]
                , (RelativeLayout) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the layout dirty so a first rebind is scheduled.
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
        // Returns true for any id; nothing is kept.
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
