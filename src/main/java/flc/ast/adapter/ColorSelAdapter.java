/*
 * Draws each color string as a filled swatch and shows a check mark only on the row at
 * selectedPosition.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jichang.yangjian.R;

import flc.ast.databinding.ItemRvColorSelStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class ColorSelAdapter extends BaseDBRVAdapter<String, ItemRvColorSelStyleBinding> {
    /**
     * Compared against each holder's adapter position during binding. The caller must rebind the
     * old and new rows after changing it.
     */
    public int selectedPosition;

    public ColorSelAdapter() {
        super(R.layout.item_rv_color_sel_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvColorSelStyleBinding> holder, String color) {
        super.convert(holder, color);
        ItemRvColorSelStyleBinding dataBinding = holder.getDataBinding();
        ((GradientDrawable) dataBinding.colorView.getBackground()).setColor(Color.parseColor(color));
        // INVISIBLE keeps the check mark's space, so swatches stay aligned.
        dataBinding.checkView.setVisibility(selectedPosition == holder.getAdapterPosition() ? View.VISIBLE : View.INVISIBLE);
    }
}
