/*
 * Binds AudioBean entries to rows with a name, a modified date, a size and an optional selection
 * mark. The shared isEditMode flag shows or hides the mark for all rows.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jichang.yangjian.R;

import flc.ast.databinding.ItemRvChooseAudioStyleBinding;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.media.bean.AudioBean;

public class AudioManageAdapter extends BaseDBRVAdapter<AudioBean, ItemRvChooseAudioStyleBinding> {
    public boolean isEditMode;

    public AudioManageAdapter() {
        super(R.layout.item_rv_choose_audio_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvChooseAudioStyleBinding> holder, AudioBean audioBean) {
        super.convert(holder, audioBean);
        ItemRvChooseAudioStyleBinding dataBinding = holder.getDataBinding();

        dataBinding.tvName.setText(audioBean.getName());
        // The date comes from the file's last-modified time on disk, not from the bean, so a moved
        // or missing file changes what is shown.
        dataBinding.tvDate.setText(TimeUtils.millis2String(FileUtils.getFileLastModified(audioBean.getPath()), "yyyy-MM-dd"));
        // The precision is 0, so sizes are rounded to a whole unit: 1536 bytes shows as about 2
        // KB.
        dataBinding.tvSize.setText(ConvertUtils.byte2FitMemorySize(audioBean.getSize(), 0));
        // The mark's selected state is only refreshed in edit mode. Outside edit mode it is hidden
        // with GONE, so the row collapses.
        if (isEditMode) {
            dataBinding.ivSelector.setSelected(audioBean.isSelected());
            dataBinding.ivSelector.setVisibility(View.VISIBLE);
        } else {
            dataBinding.ivSelector.setVisibility(View.GONE);
        }
    }
}
