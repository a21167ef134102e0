/*
 * Binds picked media entities to thumbnail rows. Glide loads each entity's path, and the type
 * badge is hidden on every row.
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
 * Media thumbnail rows. The selection mark needs both editMode and the item's own checked flag
 * to be on.
 */
public class AlbumManageAdapter extends BaseDBRVAdapter<SelectMediaEntity, ItemRvChooseAlbumManageStyleBinding> {
    /**
     * Shared by all rows. It only takes effect when rows are rebound, so toggling it needs a
     * refresh from the caller.
     */
    public boolean editMode;

    public AlbumManageAdapter() {
        super(R.layout.item_rv_choose_album_manage_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvChooseAlbumManageStyleBinding> holder,
                           SelectMediaEntity media) {
        super.convert(holder, media);
        ItemRvChooseAlbumManageStyleBinding dataBinding = holder.getDataBinding();

        dataBinding.ivType.setVisibility(View.GONE);
        Glide.with(getContext()).load(media.getPath()).into(dataBinding.ivImage);
        // INVISIBLE rather than GONE keeps the mark's space, so the row layout does not shift when
        // edit mode or the checked flag changes.
        dataBinding.ivSelector.setVisibility(editMode && media.isChecked() ? View.VISIBLE : View.INVISIBLE);
    }
}
