/*
 * Shows clear-up entries, each with a title, a description and a selector that reflects the shared
 * selectedPosition field.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jichang.yangjian.R;

import flc.ast.bean.ClearBean;
import flc.ast.databinding.ItemRvVxClearStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class InfoAdapter extends BaseDBRVAdapter<ClearBean, ItemRvVxClearStyleBinding> {
    /**
     * A value of -1 means no row is marked.
     */
    public int selectedPosition = -1;

    public InfoAdapter() {
        super(R.layout.item_rv_vx_clear_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvVxClearStyleBinding> holder, ClearBean bean) {
        super.convert(holder, bean);
        ItemRvVxClearStyleBinding dataBinding = holder.getDataBinding();

        dataBinding.tvTitle.setText(bean.getTitle());
        dataBinding.tvContent.setText(bean.getDesc());
        // A row is marked when its position is less than selectedPosition. With selectedPosition
        // 3, rows 0, 1 and 2 are selected and row 3 onward is not. With -1, no row is selected.
        dataBinding.ivSelector.setSelected(selectedPosition > holder.getAdapterPosition() && selectedPosition != -1);
    }
}
