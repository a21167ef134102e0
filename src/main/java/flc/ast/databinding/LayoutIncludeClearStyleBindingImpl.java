/*
 * Binds the included header layout. mapBindings gathers a RelativeLayout root plus the back image
 * and title into three slots, and the constructor casts and forwards them. invalidateAll then
 * requests a rebind that only clears the dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jichang.yangjian.R;

public class LayoutIncludeClearStyleBindingImpl extends LayoutIncludeClearStyleBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        // tvTitle is taken from stark.common.api.R while ivBack comes from the app's R.
        sViewsWithIds.put(stark.common.api.R.id.tvTitle, 2);
    }

    /**
     * Holds -1 at start, 1 after invalidateAll and 0 once executeBindings has run.
     */
    public long mDirtyFlags = -1;

    public LayoutIncludeClearStyleBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LayoutIncludeClearStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is cast to RelativeLayout when its tag is cleared below, so a different root
        // type throws ClassCastException.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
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
        // No observable fields exist, so field changes never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
