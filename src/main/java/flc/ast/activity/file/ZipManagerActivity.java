/*
 * Lists ZIP and RAR documents found by MediaLoader, dropping entries whose file no longer exists,
 * and lets the user open one or select several for deletion. The adapter's mode field switches
 * between browsing (0), where a tap opens the file, and selection (1), where a tap toggles it.
 * mClickEdit, hasSelectAll and totalIndex track that mode, the select-all state and the number of
 * selected items, and the item, edit, select-all and delete handlers update them. The list is
 * loaded from initData.
 */
package flc.ast.activity.file;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jichang.yangjian.R;

import flc.ast.BaseAc;
import flc.ast.adapter.DocumentsAdapter;
import flc.ast.databinding.ActivityZipManagerBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.MediaInfo;
import stark.common.basic.media.MediaLoader;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

public class ZipManagerActivity extends BaseAc<ActivityZipManagerBinding> {

    private DocumentsAdapter mDocumentsAdapter;

    /**
     * True while not in selection mode, so the next tap on the edit control enters it.
     */
    private boolean mClickEdit;
    private boolean hasSelectAll;
    /**
     * Count of selected items, compared with the list size to decide the select-all state and
     * checked before deleting.
     */
    private int totalIndex;

    @Override
    public int onCreate() {
        return R.layout.activity_zip_manager;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlEv1Container);
        mClickEdit = true;
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mDocumentsAdapter = new DocumentsAdapter();
        mDataBinding.rvList.setAdapter(mDocumentsAdapter);
        mDocumentsAdapter.setOnItemClickListener(this);
        mDataBinding.ivEdit.setOnClickListener(this);
        mDataBinding.tvSelectAll.setOnClickListener(this);
        mDataBinding.flDelete.setOnClickListener(this);
    }

    private void getDocumentsData() {
        List<String> types = new ArrayList<>();
        types.add("application/zip");
        types.add("application/rar");
        RxUtil.create(new RxUtil.Callback<List<MediaInfo>>() {
            @Override
            public void doBackground(ObservableEmitter<List<MediaInfo>> emitter) {
                List<MediaInfo> mediaInfos = MediaLoader.loadDoc(types);
                // Removing at i shifts the next entry down into slot i, so i is stepped back to
                // examine it rather than skip it.
                for (int i = 0; i < mediaInfos.size(); i++) {
                    //filter
                    File file = FileUtils.getFileByPath(mediaInfos.get(i).getPath());
                    if (!FileUtils.isFileExists(file)) {
                        mediaInfos.remove(i);
                        i--;
                    }
                }
                emitter.onNext(mediaInfos);
            }

            @Override
            public void accept(List<MediaInfo> mediaInfos) {
                // An empty or null result shows the no-data image in place of the list; either way
                // the loading dialog is dismissed.
                if (CollectionUtils.isEmpty(mediaInfos)) {
                    mDataBinding.ivNotData.setVisibility(View.VISIBLE);
                    mDataBinding.rvList.setVisibility(View.GONE);
                } else {
                    mDataBinding.ivNotData.setVisibility(View.GONE);
                    mDataBinding.rvList.setVisibility(View.VISIBLE);
                    mDocumentsAdapter.setList(mediaInfos);
                }
                dismissDialog();
            }
        });
    }

    @Override
    public void initData() {
        getDocumentsData();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof DocumentsAdapter) {
            // Example: with three items, selecting the third when two are already selected raises
            // totalIndex to 3, which equals the size, so the select-all control shows as selected;
            // unselecting one drops it to 2 and clears it.
            if (mDocumentsAdapter.mode == 1) {
                MediaInfo selBean = mDocumentsAdapter.getItem(position);
                if (selBean.isSelected()) {
                    totalIndex--;
                    selBean.setSelected(false);
                } else {
                    totalIndex++;
                    selBean.setSelected(true);
                }
                mDocumentsAdapter.notifyItemChanged(position);
                hasSelectAll = totalIndex == mDocumentsAdapter.getData().size();
                mDataBinding.tvSelectAll.setSelected(hasSelectAll);
            } else {
                IntentUtil.openDoc(mContext, mDocumentsAdapter.getItem(position).getPath());
            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivEdit) {
            // The edit control does nothing on an empty list.
            if (!CollectionUtils.isEmpty(mDocumentsAdapter.getData())) {
                if (mClickEdit) {
                    mClickEdit = false;
                    mDocumentsAdapter.mode = 1;
                    mDocumentsAdapter.notifyDataSetChanged();
                    mDataBinding.rlBottom.setVisibility(View.VISIBLE);
                } else {
                    // Leaving selection mode clears every selection and resets both counters, so a
                    // later entry starts with nothing selected.
                    for (MediaInfo selBean : mDocumentsAdapter.getData()) {
                        selBean.setSelected(false);
                    }
                    totalIndex = 0;
                    hasSelectAll = false;
                    mDataBinding.tvSelectAll.setSelected(false);
                    mClickEdit = true;
                    mDocumentsAdapter.mode = 0;
                    mDataBinding.rlBottom.setVisibility(View.GONE);
                    mDocumentsAdapter.notifyDataSetChanged();
                }
            }
        } else if (id == R.id.tvSelectAll) {
            // Flips the select-all state for the whole list and sets totalIndex to the full size
            // or zero to match.
            hasSelectAll = !hasSelectAll;
            for (MediaInfo selBean : mDocumentsAdapter.getData()) {
                selBean.setSelected(hasSelectAll);
            }
            mDocumentsAdapter.notifyDataSetChanged();
            mDataBinding.tvSelectAll.setSelected(hasSelectAll);
            totalIndex = hasSelectAll ? mDocumentsAdapter.getData().size() : 0;
        } else if (id == R.id.flDelete) {
            // Delete with nothing selected only shows a hint.
            if (totalIndex == 0) {
                ToastUtils.showShort(R.string.delete_tips);
                return;
            }
            for (int i = 0; i < mDocumentsAdapter.getData().size(); i++) {
                if (mDocumentsAdapter.getData().get(i).isSelected()) {
                    // Each selected file is deleted through the content resolver using a Uri built
                    // from its path, then its row is removed; i is stepped back because removeAt
                    // shifts the following rows up.
                    mContext.getContentResolver().delete(UriUtils.file2Uri(new File(mDocumentsAdapter.getData().get(i).getPath())), null, null);
                    mDocumentsAdapter.removeAt(i);
                    i--;
                }
            }
            totalIndex = 0;
            // Once nothing is left, the no-data image replaces the list, the bottom bar is hidden
            // and mClickEdit is set to true.
            if (mDocumentsAdapter.getData().size() == 0) {
                mDataBinding.ivNotData.setVisibility(View.VISIBLE);
                mDataBinding.rvList.setVisibility(View.GONE);
                mDataBinding.rlBottom.setVisibility(View.GONE);
                mClickEdit = true;
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Rapid repeat taps are dropped; the back arrow closes the screen and other views go to
        // the base class.
        if (FastClickUtil.isFastClick()) {
            return;
        }

        int id = view.getId();

        if (id == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(view);
        }
    }
}
