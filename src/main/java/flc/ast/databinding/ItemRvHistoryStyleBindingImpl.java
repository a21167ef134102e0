/*
 * Binds the history item layout, where the root view is itself the RoundImageView. mapBindings
 * fills one slot, and the constructor passes it up as roundImage. invalidateAll then requests a
 * rebind that only clears the dirty flag.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.RoundImageView;

public class ItemRvHistoryStyleBindingImpl extends ItemRvHistoryStyleBinding {

    public long mDirtyFlags = -1;

    public ItemRvHistoryStyleBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // A null id map and a count of 1 collect just the root, so slot 0 is the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemRvHistoryStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RoundImageView) bindings[0]
        );
        // roundImage and root are one view, so this clears the root's plain tag before setRootTag
        // attaches the binding to it.
        this.roundImage.setTag(null);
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
