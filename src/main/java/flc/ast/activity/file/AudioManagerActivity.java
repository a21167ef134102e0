/*
 * Lists the device's audio files and lets the user open, select and delete them. getAudioData
 * loads the list in the background and shows either the list or the empty view. The edit button
 * toggles the adapter's edit mode; in that mode, item taps and the select-all button mark items
 * while totalIndex counts how many are marked. Delete asks for confirmation, then removes each
 * marked file through the content resolver and from the list. Outside edit mode a tap opens the
 * file.
 */
package flc.ast.activity.file;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jichang.yangjian.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import flc.ast.BaseAc;
import flc.ast.adapter.AudioManageAdapter;
import flc.ast.databinding.ActivityAudioManagerBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.List;

import stark.common.basic.media.MediaLoader;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

public class AudioManagerActivity extends BaseAc<ActivityAudioManagerBinding> {

    private AudioManageAdapter mAudioManageAdapter;
    /**
     * True while edit mode is off, so the next edit click enters it; false while selecting.
     */
    private boolean mClickEdit;
    /**
     * Number of marked items; the delete button only shows a hint while it is zero.
     */
    private int totalIndex;
    /**
     * Whether every item is marked; it decides what the next select-all click does and the
     * select-all button's selected state.
     */
    private boolean hasSelectAll;

    @Override
    public void initData() {
        getAudioData();
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.containerLayout);
        mDataBinding.backView.setOnClickListener(this);
        mAudioManageAdapter = new AudioManageAdapter();
        mDataBinding.listView.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.listView.setAdapter(mAudioManageAdapter);
        mAudioManageAdapter.setOnItemClickListener(this);
        mClickEdit = true;
        mDataBinding.editView.setOnClickListener(this);
        mDataBinding.selectAllView.setOnClickListener(this);
        mDataBinding.deleteLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Drops clicks that arrive too quickly after the previous one; every id other than
        // R.id.ivBack is handed to the base class.
        if (FastClickUtil.isFastClick()) return;
        int id = v.getId();
        if (id == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id != R.id.ivEdit) {
            if (id == R.id.tvSelectAll) {
                // Select-all flips between all and none, e.g. with 5 items the first click marks
                // all five and sets totalIndex to 5, and the next click clears them and sets it to
                // 0.
                hasSelectAll = !hasSelectAll;
                for (AudioBean audioBean : mAudioManageAdapter.getData()) {
                    audioBean.setSelected(hasSelectAll);
                }
                mAudioManageAdapter.notifyDataSetChanged();
                mDataBinding.selectAllView.setSelected(hasSelectAll);
                totalIndex = hasSelectAll ? mAudioManageAdapter.getData().size() : 0;
                return;
            }

            if (id == R.id.flDelete) {
                // With nothing marked only a hint is shown, so the confirmation dialog opens only
                // when at least one item is marked.
                if (totalIndex == 0) {
                    ToastUtils.showShort(R.string.delete_tips);
                    return;
                }
                showDeletePopup();
            }
            return;
        }
        // Edit mode cannot be entered on an empty list; a hint is shown instead.
        if (CollectionUtils.isEmpty(mAudioManageAdapter.getData())) {
            ToastUtils.showShort(R.string.no_data_modify_tips);
            return;
        }
        if (mClickEdit) {
            mClickEdit = false;
            mAudioManageAdapter.isEditMode = true;
            mAudioManageAdapter.notifyDataSetChanged();
            mDataBinding.bottomLayout.setVisibility(View.VISIBLE);
        } else {
            // Leaving edit mode clears every mark and resets both counters, so the next selection
            // starts from zero.
            for (AudioBean audioBean : mAudioManageAdapter.getData()) {
                audioBean.setSelected(false);
            }
            totalIndex = 0;
            hasSelectAll = false;
            mDataBinding.selectAllView.setSelected(false);
            mClickEdit = true;
            mAudioManageAdapter.isEditMode = false;
            mDataBinding.bottomLayout.setVisibility(View.GONE);
            mAudioManageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_audio_manager;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof AudioManageAdapter) {
            // In edit mode a tap toggles the item and keeps totalIndex in step, e.g. with 3 items,
            // marking the third raises the count to 3 and lights select-all, and unmarking one
            // drops it to 2 and turns select-all off.
            if (mAudioManageAdapter.isEditMode) {
                AudioBean audioBean = mAudioManageAdapter.getItem(position);
                if (audioBean.isSelected()) {
                    audioBean.setSelected(false);
                    totalIndex--;
                } else {
                    audioBean.setSelected(true);
                    totalIndex++;
                }
                mAudioManageAdapter.notifyItemChanged(position);
                hasSelectAll = totalIndex == mAudioManageAdapter.getData().size();
                mDataBinding.selectAllView.setSelected(hasSelectAll);
            } else {
                AudioBean audioBean = mAudioManageAdapter.getItem(position);
                IntentUtil.openDoc(mContext, audioBean.getPath());
            }
        }
    }

    //获取媒体中所有音频
    private void getAudioData() {
        showDialog(getString(R.string.loading));
        RxUtil.create(new RxUtil.Callback<List<AudioBean>>() {
            @Override
            public void doBackground(ObservableEmitter<List<AudioBean>> emitter) {
                emitter.onNext(MediaLoader.loadAudio());
            }

            @Override
            public void accept(List<AudioBean> audioBeans) {
                dismissDialog(500L);
                // A null or empty result shows the empty view instead of the list; the result is
                // still passed to the adapter in both cases.
                if (audioBeans == null || audioBeans.size() == 0) {
                    mDataBinding.listView.setVisibility(View.GONE);
                    mDataBinding.emptyView.setVisibility(View.VISIBLE);
                } else {
                    mDataBinding.listView.setVisibility(View.VISIBLE);
                    mDataBinding.emptyView.setVisibility(View.GONE);
                }
                if (mAudioManageAdapter != null)
                    mAudioManageAdapter.setNewInstance(audioBeans);
            }
        });
    }

    private void showDeletePopup() {
        new XPopup.Builder(mContext).asConfirm(getString(R.string.prompt_title), getString(R.string.delete_tips1), new OnConfirmListener() {
            @Override
            public void onConfirm() {
                // Removing while walking by index shifts later items down one place, so i is
                // stepped back to recheck that slot, e.g. with A and B both marked, removing A at
                // 0 moves B to 0, and i returns to 0 to catch it.
                for (int i = 0; i < mAudioManageAdapter.getData().size(); i++) {
                    if (mAudioManageAdapter.getData().get(i).isSelected()) {
                        mContext.getContentResolver().delete(UriUtils.file2Uri(new File(mAudioManageAdapter.getData().get(i).getPath())), null, null);
                        mAudioManageAdapter.removeAt(i);
                        i--;
                    }
                }
                // Every marked item is gone, so the count resets; an emptied list switches to the
                // empty view, hides the bottom bar and sets mClickEdit back to true.
                totalIndex = 0;
                if (mAudioManageAdapter.getData().size() == 0) {
                    mDataBinding.emptyView.setVisibility(View.VISIBLE);
                    mDataBinding.listView.setVisibility(View.GONE);
                    mDataBinding.bottomLayout.setVisibility(View.GONE);
                    mClickEdit = true;
                }
            }
        }).show();
    }

}
