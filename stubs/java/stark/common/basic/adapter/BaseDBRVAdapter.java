// Working replacement (stubs/): the maker's data-binding list adapter on BRVAH.
package stark.common.basic.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

/** Rows of layoutResId, each bound to its own B; variableId 0 (BR._all) sets no variable. */
public class BaseDBRVAdapter<T, B extends ViewDataBinding> extends BaseQuickAdapter<T, BaseDataBindingHolder<B>> {

    private final int mVariableId;

    public BaseDBRVAdapter(int layoutResId, int variableId) {
        super(layoutResId);
        mVariableId = variableId;
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<B> holder, T item) {
        B binding = holder.getDataBinding();
        if (binding != null && mVariableId != 0) {
            binding.setVariable(mVariableId, item);
            binding.executePendingBindings();
        }
    }
}
