/*
 * Shows rotation options whose items are drawable resource ids. The row at selectedPosition gets a
 * blue background plus selected image and title state. Each title is taken from the rotate_arr
 * string array by position.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jichang.yangjian.R;

import flc.ast.databinding.ItemRvVideoRotateStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class VideoRotateAdapter extends BaseDBRVAdapter<Integer, ItemRvVideoRotateStyleBinding> {
    /**
     * This defaults to 0, so the first option is highlighted until the field is changed.
     */
    public int selectedPosition;

    public VideoRotateAdapter() {
        super(R.layout.item_rv_video_rotate_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvVideoRotateStyleBinding> holder, Integer bean) {
        super.convert(holder, bean);
        ItemRvVideoRotateStyleBinding dataBinding = holder.getDataBinding();

        dataBinding.rotateImage.setImageResource(bean);
        boolean isSelected = selectedPosition == holder.getAdapterPosition();
        dataBinding.rotateImage.setSelected(isSelected);
        dataBinding.container.setBackgroundColor(isSelected ? Color.parseColor("#FF168EFD") : Color.TRANSPARENT);
        dataBinding.titleText.setSelected(isSelected);

        String[] rotateArr = getContext().getResources().getStringArray(R.array.rotate_arr);
        // The title text is picked by adapter position, so rotate_arr must list its titles in the
        // same order as the items and hold at least as many entries.
        dataBinding.titleText.setText(rotateArr[holder.getAdapterPosition()]);
    }
}
