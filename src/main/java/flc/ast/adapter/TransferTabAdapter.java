/*
 * Shows a row of tab titles. The tab at selectedIndex gets a visible marker and dark text, and all
 * other tabs get a hidden marker and light grey text.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jichang.yangjian.R;

import flc.ast.databinding.ItemRvTransferTabStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class TransferTabAdapter extends BaseDBRVAdapter<String, ItemRvTransferTabStyleBinding> {
    /**
     * This defaults to 0, so the first tab appears selected until the field is set. Rows must be
     * re-bound to reflect a change.
     */
    public int selectedIndex;

    public TransferTabAdapter() {
        super(R.layout.item_rv_transfer_tab_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvTransferTabStyleBinding> holder, String bean) {
        super.convert(holder, bean);
        ItemRvTransferTabStyleBinding dataBinding = holder.getDataBinding();

        dataBinding.titleText.setText(bean);

        int adapterPosition = holder.getAdapterPosition();
        if (selectedIndex == adapterPosition) {
            dataBinding.selectorImage.setVisibility(View.VISIBLE);
            dataBinding.titleText.setTextColor(Color.parseColor("#FF2B2B2B"));
        } else {
            // INVISIBLE keeps the marker's space, so tab sizes do not shift when the selection
            // moves.
            dataBinding.selectorImage.setVisibility(View.INVISIBLE);
            dataBinding.titleText.setTextColor(Color.parseColor("#FF9C9C9C"));
        }
    }
}
