/*
 * Loads one thumbnail per ChildBean of a transfer record from its path.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jichang.yangjian.R;

import flc.ast.bean.ChildBean;

/**
 * Thumbnails of the pictures or videos of one transfer record.
 */
public class ImageAdapter extends BaseQuickAdapter<ChildBean, BaseViewHolder> {

    public ImageAdapter() {
        super(R.layout.item_rv_image_style);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ChildBean childBean) {
        // Glide reads the path as a file location. Binding a recycled ImageView again replaces the
        // request still pending on it.
        Glide.with(getContext()).load(childBean.getPath()).into((ImageView) holder.getView(R.id.ivImage));
    }
}
