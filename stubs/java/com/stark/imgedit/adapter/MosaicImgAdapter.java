// Working replacement (stubs/): BRVAH list of mosaic texture images (asset paths), one selected.
package com.stark.imgedit.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MosaicImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public int selectedPosition;

    public MosaicImgAdapter() {
        super(0);
    }

    public void select(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        ImageView iv = new ImageView(parent.getContext());
        float density = parent.getResources().getDisplayMetrics().density;
        int size = (int) (48 * density), pad = (int) (3 * density);
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(size, size);
        lp.setMargins(pad * 2, pad * 2, pad * 2, pad * 2);
        iv.setLayoutParams(lp);
        iv.setPadding(pad, pad, pad, pad);
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return createBaseViewHolder(iv);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        ImageView iv = (ImageView) holder.itemView;
        boolean selected = getItemPosition(item) == selectedPosition;
        iv.setBackgroundColor(selected ? 0xFFFF4B6E : 0);
        Glide.with(iv).load(item).into(iv);
    }
}
