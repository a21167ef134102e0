/*
 * Binds the compress popup layout. mapBindings collects the LinearLayout root and nine id-tagged
 * views, including two location rows with their images, into ten slots. The private constructor
 * casts and forwards them, and invalidateAll requests a rebind. With no variables bound,
 * executeBindings only resets the dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jichang.yangjian.R;

import stark.common.basic.view.StkEditText;

public class PopupCompressStyleBindingImpl extends PopupCompressStyleBinding {

    /**
     * The nine ids take slots 1 to 9; slot 0 is left for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.etName, 1);
        sViewsWithIds.put(R.id.rlCurrentLocation, 2);
        sViewsWithIds.put(R.id.ivCurrentLocation, 3);
        sViewsWithIds.put(R.id.rlSelfDefinedLocation, 4);
        sViewsWithIds.put(R.id.tvDestLocation, 5);
        sViewsWithIds.put(R.id.ivSelfDefinedLocation, 6);
        sViewsWithIds.put(R.id.tvModifyLocation, 7);
        sViewsWithIds.put(R.id.tvCancel, 8);
        sViewsWithIds.put(R.id.tvConfirm, 9);
    }

    /**
     * Each method here reads or writes this under this object's lock.
     */
    public long mDirtyFlags = -1;

    public PopupCompressStyleBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Ten slots: the root plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    /**
     * Slots reach the parent in the order 1, 3, 6, 2, 4, 8, 9, 5, 7, grouped by widget type rather
     * than slot number, so changing the id map means reordering these casts too.
     */
    private PopupCompressStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (StkEditText) bindings[1]
                , (ImageView) bindings[3]
                , (ImageView) bindings[6]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
