/*
 * Binds the send popup that shows a QR code with the file's name, size and elapsed time. Views
 * found through viewIdMap are handed to the superclass, whose constructor takes them in its own
 * order rather than by slot, and the root LinearLayout becomes llContent. No variables are bound,
 * so the dirty flag just records whether executeBindings has run since invalidateAll.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jichang.yangjian.R;

public class PopupSendShowQrStyleBindingImpl extends PopupSendShowQrStyleBinding  {

    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.id.tvFileSize, 1);
        viewIdMap.put(R.id.tvSpendTime, 2);
        viewIdMap.put(R.id.tvName, 3);
        viewIdMap.put(R.id.iv_qr_code, 4);
    }


    public PopupSendShowQrStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }
    private PopupSendShowQrStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow viewIdMap, not argument order: the QR image from slot 4 goes first, then
        // the root from slot 0, then tvFileSize from slot 1, then tvName from slot 3 before
        // tvSpendTime from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4], (android.widget.LinearLayout) bindings[0], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2]
            );
        this.llContent.setTag(null);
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
