/*
 * Shows a list of files as images by loading each file's path into the row's rounded image through
 * Glide.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jichang.yangjian.R;

import flc.ast.databinding.ItemRvHistoryStyleBinding;

import java.io.File;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class HistoryAdapter extends BaseDBRVAdapter<File, ItemRvHistoryStyleBinding> {
    public HistoryAdapter() {
        super(R.layout.item_rv_history_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvHistoryStyleBinding> holder, File bean) {
        super.convert(holder, bean);
        ItemRvHistoryStyleBinding dataBinding = holder.getDataBinding();

        // Glide loads the path asynchronously and replaces any earlier request on this recycled
        // view, so a reused row does not keep its previous image.
        Glide.with(getContext()).load(bean.getPath()).into(dataBinding.roundImage);
    }
}
