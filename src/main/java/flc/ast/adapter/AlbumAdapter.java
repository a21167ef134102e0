/*
 * Binds picked-media entries into a grid through data-binding holders. Each bind loads the
 * thumbnail from the entry's path and sets both marks from scratch, so a recycled holder never
 * keeps a mark from an earlier entry.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jichang.yangjian.R;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.databinding.ItemRvChooseAlbumManageStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * Grid of pictures or videos to pick from. The video mark shows when isVideo is set, the
 * selection mark on each checked item.
 */
public class AlbumAdapter extends BaseDBRVAdapter<SelectMediaEntity, ItemRvChooseAlbumManageStyleBinding> {
    /**
     * One flag for the whole list, not per item. Rows already on screen change only when they are
     * bound again.
     */
    public boolean isVideo;

    public AlbumAdapter() {
        super(R.layout.item_rv_choose_album_manage_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvChooseAlbumManageStyleBinding> holder,
                        SelectMediaEntity media) {
        super.convert(holder, media);
        ItemRvChooseAlbumManageStyleBinding dataBinding = holder.getDataBinding();
        Glide.with(getContext()).load(media.getPath()).into(dataBinding.ivImage);
        dataBinding.ivType.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        // INVISIBLE keeps the mark's space when an item is unchecked, while the video mark uses
        // GONE and frees its space.
        dataBinding.ivSelector.setVisibility(media.isChecked() ? View.VISIBLE : View.INVISIBLE);
    }
}
