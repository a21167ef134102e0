/*
 * Connects a layout of a password entry row, an error line and action texts to typed fields, and
 * tracks whether a rebind is pending. The static id map assigns slots 1 to 7, and mapBindings
 * fills an eight-slot array from the root view. The private constructor hands the slots to the
 * superclass in its parameter order and then invalidates. Nothing is bound to variables, so
 * executeBindings only clears the flag.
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

import com.jichang.yangjian.R;

import flc.ast.view.PasswordView;

public class ActivityInputPwdBindingImpl extends ActivityInputPwdBinding {

    @Nullable
    public static final SparseIntArray sViewIndexMap;

    static {
        // Slot 0 is the root LinearLayout, which needs no id entry. The array size 8 must stay one
        // above the highest slot here.
        sViewIndexMap = new SparseIntArray();
        sViewIndexMap.put(R.id.tvBack, 1);
        sViewIndexMap.put(R.id.tvForgetPwd, 2);
        sViewIndexMap.put(R.id.rlEv1Container, 3);
        sViewIndexMap.put(R.id.pwd1, 4);
        sViewIndexMap.put(R.id.tvError, 5);
        sViewIndexMap.put(R.id.tvCancel, 6);
        sViewIndexMap.put(R.id.tvNext, 7);
    }

    /**
     * Starts with every bit set; invalidateAll narrows it to bit 0.
     */
    public long dirtyFlags = -1L;

    public ActivityInputPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewIndexMap));
    }

    private ActivityInputPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The casts follow parameter order: the
        // PasswordView is slot 4 and the error TextView is slot 5.
        super(bindingComponent, root, 0
                , (PasswordView) bindings[4]
                , (RelativeLayout) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[7]
        );
        ((LinearLayout) bindings[0]).setTag(null);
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
            // Clearing the flags completes the rebind, since no view values are computed.
            this.dirtyFlags = 0;
        }
    }
}
