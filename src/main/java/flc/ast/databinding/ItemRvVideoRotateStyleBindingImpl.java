/*
 * Binds the video rotate item layout. mapBindings collects the root and two id-tagged views into
 * three slots, and the root becomes the container field. The constructor then requests a rebind
 * that only clears the dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jichang.yangjian.R;

import stark.common.basic.view.container.StkLinearLayout;

public class ItemRvVideoRotateStyleBindingImpl extends ItemRvVideoRotateStyleBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // ivRotate uses the app's R and tvTitle uses stark.common.api.R; slot 0 stays reserved for
        // the root.
        sViewsWithIds.put(R.id.ivRotate, 1);
        sViewsWithIds.put(stark.common.api.R.id.tvTitle, 2);
    }

    /**
     * Only its zero or nonzero state is read.
     */
    public long mDirtyFlags = -1;

    public ItemRvVideoRotateStyleBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemRvVideoRotateStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast to StkLinearLayout, so the layout's root must be that type or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (StkLinearLayout) bindings[0]
                , (TextView) bindings[2]
        );
        // Clears the root's plain view tag through the container field, which holds the same view.
        this.container.setTag(null);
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
