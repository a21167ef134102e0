/*
 * Shows each ChildBean as an audio row with the file name and the size, both read from the path
 * through FileUtils.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jichang.yangjian.R;

import flc.ast.bean.ChildBean;
import flc.ast.databinding.ItemRvChildAudioStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class AudioChildAdapter extends BaseDBRVAdapter<ChildBean, ItemRvChildAudioStyleBinding> {
    public AudioChildAdapter() {
        super(R.layout.item_rv_child_audio_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvChildAudioStyleBinding> holder, ChildBean audioInfo) {
        super.convert(holder, audioInfo);
        ItemRvChildAudioStyleBinding dataBinding = holder.getDataBinding();

        // The name is the last path segment, and the size is read from the file on disk each time
        // the row binds.
        dataBinding.tvName.setText(FileUtils.getFileName(audioInfo.getPath()));
        dataBinding.tvSize.setText(FileUtils.getSize(audioInfo.getPath()));
    }
}
