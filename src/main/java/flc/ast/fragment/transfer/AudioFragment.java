/*
 * Lists the device's audio from the media loader and lets the user mark tracks for sending. Chosen
 * tracks go into the shared SelectedFileStore as type-3 entries, with the track URI as path and
 * the media size as size. A tap toggles the AudioBean flag and its store entry, then clickAllOrNot
 * sets the host SendFileActivity's mAudioSelectAll and calls refreshAllSelect(2). selectAllOrNot
 * rewrites all type-3 entries at once, and both paths finish with refreshDataCount so the
 * activity's totals follow the store.
 */
package flc.ast.fragment.transfer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jichang.yangjian.R;

import flc.ast.activity.transfer.SendFileActivity;
import flc.ast.adapter.AudioAdapter;
import flc.ast.bean.SelectFileBean;
import flc.ast.databinding.FragmentAudioBinding;
import flc.ast.store.SelectedFileStore;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.Iterator;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.media.MediaLoader;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.RxUtil;

public class AudioFragment extends BaseNoModelFragment<FragmentAudioBinding> {

    private AudioAdapter mAudioAdapter;
    private SelectedFileStore mInstance;

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Flips the row flag, then toggles the store entry matched by the track URI as path; both
        // must agree beforehand to stay in step.
        AudioBean selBean = mAudioAdapter.getItem(position);
        boolean sel = !mAudioAdapter.getItem(position).isSelected();
        selBean.setSelected(sel);
        mAudioAdapter.notifyDataSetChanged();
        {
            // Linear scan for the first store entry whose path equals this URI, of any type. If
            // nothing matches, hasSel stays false and the leftover index is not used.
            int index = -1;
            boolean hasSel = false;
            for (SelectFileBean selectFileBean : mInstance.selectedFiles) {
                index++;
                if (mAudioAdapter.getItem(position).getUri().equals(selectFileBean.getPath())) {
                    hasSel = true;
                    break;
                }
            }
            if (hasSel) {
                mInstance.selectedFiles.remove(index);
            } else {
                SelectFileBean fileBean = new SelectFileBean();
                fileBean.setType(3);
                fileBean.setName(mAudioAdapter.getItem(position).getName());
                fileBean.setPath(mAudioAdapter.getItem(position).getUri());
                // The size is taken straight from the media record, not read from the file.
                fileBean.setSize(mAudioAdapter.getItem(position).getSize());
                mInstance.selectedFiles.add(fileBean);
            }
        }
        clickAllOrNot();
        ((SendFileActivity) mContext).refreshDataCount(mInstance);
    }

    /**
     * Type-3 entries are removed first in both branches, so select-all re-adds each track once.
     * This path calls refreshDataCount but not clickAllOrNot, so mAudioSelectAll is not recomputed
     * here.
     */
    public void selectAllOrNot(boolean select) {
        if (select) {
            Iterator<SelectFileBean> iterator = mInstance.selectedFiles.iterator();
            while (iterator.hasNext()) {
                SelectFileBean selectFileBean = iterator.next();
                if (selectFileBean.getType() == 3) {
                    iterator.remove();
                }
            }
            for (AudioBean audioBean : mAudioAdapter.getData()) {
                SelectFileBean fileBean = new SelectFileBean();
                fileBean.setType(3);
                fileBean.setName(audioBean.getName());
                fileBean.setPath(audioBean.getUri());
                fileBean.setSize(audioBean.getSize());
                mInstance.selectedFiles.add(fileBean);
                audioBean.setSelected(select);
            }
        } else {
            Iterator<SelectFileBean> iterator = mInstance.selectedFiles.iterator();
            while (iterator.hasNext()) {
                SelectFileBean selectFileBean = iterator.next();
                if (selectFileBean.getType() == 3) {
                    iterator.remove();
                }
            }
            for (AudioBean audioBean : mAudioAdapter.getData()) {
                audioBean.setSelected(select);
            }
        }
        mAudioAdapter.notifyDataSetChanged();
        ((SendFileActivity) mContext).refreshDataCount(mInstance);
    }

    private void clickAllOrNot() {
        // An empty list leaves hasNotSel false, so mAudioSelectAll becomes true.
        boolean hasNotSel = false;
        for (AudioBean audioBean : mAudioAdapter.getData()) {
            if (!audioBean.isSelected()) {
                hasNotSel = true;
            }
        }
        if (hasNotSel) {
            ((SendFileActivity) mContext).mAudioSelectAll = false;
        } else {
            ((SendFileActivity) mContext).mAudioSelectAll = true;
        }
        ((SendFileActivity) mContext).refreshAllSelect(2);
    }

    /**
     * Queries audio off the UI thread and swaps the adapter data in accept.
     */
    private void getAudioData() {
        showDialog(getString(R.string.loading));
        RxUtil.create(new RxUtil.Callback<List<AudioBean>>() {
            @Override
            public void doBackground(ObservableEmitter<List<AudioBean>> emitter) {
                emitter.onNext(MediaLoader.loadAudio());
            }

            @Override
            public void accept(List<AudioBean> list) {
                dismissDialog(500);
                // Null and empty results both show the empty placeholder.
                if (list == null || list.size() == 0) {
                    mDataBinding.nsvData.setVisibility(View.GONE);
                    mDataBinding.ivNotData.setVisibility(View.VISIBLE);
                } else {
                    mDataBinding.nsvData.setVisibility(View.VISIBLE);
                    mDataBinding.ivNotData.setVisibility(View.GONE);
                }
                // The result is handed to the adapter even when it is empty, so an empty reload
                // replaces earlier rows.
                if (mAudioAdapter != null) {
                    mAudioAdapter.setNewInstance(list);
                }
            }
        });
    }

    @Override
    public void initData() {
        getAudioData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.rlEv5Container);
        // The same singleton the other send fragments write into, so the counts shown by the
        // activity cover every type.
        mInstance = SelectedFileStore.getInstance();
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mAudioAdapter = new AudioAdapter();
        mDataBinding.rvList.setAdapter(mAudioAdapter);
        mAudioAdapter.setOnItemClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_audio;
    }

}
