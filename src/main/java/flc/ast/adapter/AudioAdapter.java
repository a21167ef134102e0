/*
 * Binds audio files into plain view holders: name, a readable size and the selection state, all
 * read from the bean on each bind.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jichang.yangjian.R;

import stark.common.basic.media.bean.AudioBean;

/**
 * Rows of audio files to pick from: name, size and a selection mark.
 */
public class AudioAdapter extends BaseQuickAdapter<AudioBean, BaseViewHolder> {

    public AudioAdapter() {
        super(R.layout.item_rv_audio_style);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AudioBean audioBean) {
        holder.setText(R.id.tvName, audioBean.getName());
        // The size is scaled to the largest fitting unit with one decimal, so 1536 bytes reads as
        // 1.5KB.
        holder.setText(R.id.tvSize, ConvertUtils.byte2FitMemorySize(audioBean.getSize(), 1));
        // The selection mark's look follows the view's selected state, which is reset on each bind
        // from the bean.
        holder.getView(R.id.ivSelector).setSelected(audioBean.isSelected());
    }
}
