/*
 * Binds the contacts list item layout with no variables. mapBindings gathers the root and four
 * id-tagged views into a five-slot array, and the private constructor casts the slots and passes
 * them up. invalidateAll then requests a first rebind, which only clears the dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jichang.yangjian.R;

public class ItemRvContactsStyle1BindingImpl extends ItemRvContactsStyle1Binding {

    /**
     * Slot index for each view id in the array mapBindings returns; 0 belongs to the root, so the
     * ids take 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivImage, 1);
        sViewsWithIds.put(R.id.tvFirst, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvCreate, 4);
    }

    /**
     * Starts at -1, with every bit set; invalidateAll narrows it to bit 0, and the methods here
     * only test zero versus nonzero.
     */
    public long mDirtyFlags = -1;

    public ItemRvContactsStyle1BindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Length 5 holds the root at slot 0 plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemRvContactsStyle1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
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
            mDirtyFlags = 0;
        }
    }
}
