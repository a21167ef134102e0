/*
 * Binds a two-button delete popup whose root is a RelativeLayout holding views with ids tvCancel
 * and tvConfirm. The public constructor collects those views through viewIdMap and hands them to
 * the superclass, and the private one then marks the binding dirty. The layout declares no
 * variables or expressions, so the dirty flag only tracks whether executeBindings has run since
 * the last invalidateAll.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jichang.yangjian.R;

public class PopupDeleteStyleBindingImpl extends PopupDeleteStyleBinding  {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so tvCancel lands
     * at 1 and tvConfirm at 2, matching the casts below.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.id.tvCancel, 1);
        viewIdMap.put(R.id.tvConfirm, 2);
    }


    public PopupDeleteStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }
    private PopupDeleteStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1], (TextView) bindings[2]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
