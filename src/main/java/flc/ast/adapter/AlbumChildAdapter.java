/*
 * Binds one media file path per row: Glide loads the thumbnail into the image view, and the shared
 * showDuration flag decides whether a duration label is shown and computed.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jichang.yangjian.R;

import flc.ast.databinding.ItemRvAlbumChildStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.utils.MediaUtil;

public class AlbumChildAdapter extends BaseDBRVAdapter<String, ItemRvAlbumChildStyleBinding> {
    /**
     * Applies to every row. A change only appears on rows bound afterwards, so the caller has to
     * rebind, for example with notifyDataSetChanged.
     */
    public boolean showDuration;

    public AlbumChildAdapter() {
        super(R.layout.item_rv_album_child_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvAlbumChildStyleBinding> holder,
                           String path) {
        super.convert(holder, path);
        ItemRvAlbumChildStyleBinding dataBinding = holder.getDataBinding();

        Glide.with(getContext()).load(path).into(dataBinding.ivAlbumChild);
        // MediaUtil's value is formatted as milliseconds, so 75000 gives "01:15". When the flag is
        // off, the fixed text is set but the next line hides the view, and MediaUtil is not
        // called.
        dataBinding.tvDuration.setText(showDuration ?
                TimeUtils.millis2String(MediaUtil.getDuration(path), "mm:ss") : "0");
        dataBinding.tvDuration.setVisibility(showDuration ? View.VISIBLE : View.GONE);
    }
}
