/*
 * Lists document files of several text and office MIME types and lets the user open, select and
 * delete them. getDocumentsData loads matching entries through MediaLoader in the background,
 * drops those whose file no longer exists, and shows either the list or the empty view. The edit
 * button switches the adapter's mode between 0 (browse) and 1 (select). In select mode, item taps
 * and select-all mark items while totalIndex counts them. Delete removes every marked file at
 * once, with no confirmation step.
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
import flc.ast.databinding.ActivityDocManagerBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.MediaInfo;
import stark.common.basic.media.MediaLoader;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

public class DocManagerActivity extends BaseAc<ActivityDocManagerBinding> {

    private DocumentsAdapter mDocumentsAdapter;
    /**
     * True while the adapter mode is 0, so the next edit click switches to selection.
     */
    private boolean mClickEdit;
    /**
     * Number of marked items; delete only shows a hint while it is zero.
     */
    private int totalIndex;
    /**
     * Whether every item is marked; it decides what the next select-all click does.
     */
    private boolean hasSelectAll;

    @Override
    public void initData() {
        getDocumentsData();
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.containerLayout);
        mClickEdit = true;
        mDataBinding.backView.setOnClickListener(this);
        mDataBinding.listView.setLayoutManager(new LinearLayoutManager(mContext));
        mDocumentsAdapter = new DocumentsAdapter();
        mDataBinding.listView.setAdapter(mDocumentsAdapter);
        mDocumentsAdapter.setOnItemClickListener(this);
        mDataBinding.editView.setOnClickListener(this);
        mDataBinding.selectAllView.setOnClickListener(this);
        mDataBinding.deleteLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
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
            // Select-all flips between all and none, e.g. with 4 documents the first click marks
            // all four and sets totalIndex to 4, and the next click clears them and sets it to 0.
            if (id == R.id.tvFileManageSelectAll) {
                hasSelectAll = !hasSelectAll;
                for (MediaInfo mediaInfo : mDocumentsAdapter.getData()) {
                    mediaInfo.setSelected(hasSelectAll);
                }
                mDocumentsAdapter.notifyDataSetChanged();
                mDataBinding.selectAllView.setSelected(hasSelectAll);
                totalIndex = hasSelectAll ? mDocumentsAdapter.getData().size() : 0;
                return;
            }

            if (id == R.id.flDelete) {
                if (totalIndex == 0) {
                    ToastUtils.showShort(R.string.delete_tips);
                    return;
                }
                // Removing while walking by index shifts later items down one place, so j is
                // stepped back to recheck that slot; without this, the second of two adjacent
                // marked items would be skipped.
                for (int j = 0; j < mDocumentsAdapter.getData().size(); j++) {
                    if (mDocumentsAdapter.getData().get(j).isSelected()) {
                        mContext.getContentResolver().delete(UriUtils.file2Uri(new File(mDocumentsAdapter.getData().get(j).getPath())), null, null);
                        mDocumentsAdapter.removeAt(j);
                        j--;
                    }
                }
                // The count resets after deletion; an emptied list switches to the empty view,
                // hides the bottom bar and sets mClickEdit back to true.
                totalIndex = 0;
                if (mDocumentsAdapter.getData().size() == 0) {
                    mDataBinding.emptyView.setVisibility(View.VISIBLE);
                    mDataBinding.listView.setVisibility(View.GONE);
                    mDataBinding.bottomLayout.setVisibility(View.GONE);
                    mClickEdit = true;
                }
            }
            return;
        }
        // An empty list cannot enter selection mode; a hint is shown instead.
        if (CollectionUtils.isEmpty(mDocumentsAdapter.getData())) {
            ToastUtils.showShort(R.string.no_data_modify_tips);
            return;
        }
        if (mClickEdit) {
            mClickEdit = false;
            mDocumentsAdapter.mode = 1;
            mDocumentsAdapter.notifyDataSetChanged();
            mDataBinding.bottomLayout.setVisibility(View.VISIBLE);
        } else {
            // Returning to mode 0 clears every mark and both counters, so the next selection
            // starts from zero.
            for (MediaInfo mediaInfo : mDocumentsAdapter.getData()) {
                mediaInfo.setSelected(false);
            }
            totalIndex = 0;
            hasSelectAll = false;
            mDataBinding.selectAllView.setSelected(false);
            mClickEdit = true;
            mDocumentsAdapter.mode = 0;
            mDataBinding.bottomLayout.setVisibility(View.GONE);
            mDocumentsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_doc_manager;
    }


    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof DocumentsAdapter) {
            // In mode 1 a tap toggles the item and adjusts totalIndex by one, e.g. with 2
            // documents, marking both makes the count 2 and lights select-all, and unmarking one
            // turns select-all off.
            if (mDocumentsAdapter.mode == 1) {
                MediaInfo item = mDocumentsAdapter.getItem(position);
                if (item.isSelected()) {
                    item.setSelected(false);
                    totalIndex--;
                } else {
                    item.setSelected(true);
                    totalIndex++;
                }
                mDocumentsAdapter.notifyItemChanged(position);

                hasSelectAll = totalIndex == mDocumentsAdapter.getData().size();
                mDataBinding.selectAllView.setSelected(hasSelectAll);
            } else {
                MediaInfo item = mDocumentsAdapter.getItem(position);
                IntentUtil.openDoc(mContext, item.getPath());
            }
        }
    }

    private void getDocumentsData() {
        // The request covers plain text, PDF, and both the legacy and OOXML forms of Word, Excel
        // and PowerPoint.
        List<String> mimeTypes = new ArrayList<>();
        mimeTypes.add("text/plain");
        mimeTypes.add("application/pdf");
        mimeTypes.add("application/msword");
        mimeTypes.add("application/vnd.openxmlformats-officedocument.wordprocessingml.document");
        mimeTypes.add("application/vnd.ms-excel");
        mimeTypes.add("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
        mimeTypes.add("application/vnd.ms-powerpoint");
        mimeTypes.add("application/vnd.openxmlformats-officedocument.presentationml.presentation");

        RxUtil.create(new RxUtil.Callback<List<MediaInfo>>() {

            @Override
            public void doBackground(ObservableEmitter<List<MediaInfo>> emitter) {
                List<MediaInfo> mediaInfos = MediaLoader.loadDoc(mimeTypes);
                // An entry whose path no longer points to an existing file is removed, and i is
                // stepped back so the entry that slides into that slot is checked too.
                for (int i = 0; i < mediaInfos.size(); i++) {
                    if (!FileUtils.isFileExists(FileUtils.getFileByPath(mediaInfos.get(i).getPath()))) {
                        mediaInfos.remove(i);
                        i--;
                    }
                }
                emitter.onNext(mediaInfos);
            }

            @Override
            public void accept(List<MediaInfo> mediaInfos) {
                // On an empty result setList is not called, so only the visibility of the two
                // views changes.
                if (CollectionUtils.isEmpty(mediaInfos)) {
                    mDataBinding.emptyView.setVisibility(View.VISIBLE);
                    mDataBinding.listView.setVisibility(View.GONE);
                } else {
                    mDataBinding.emptyView.setVisibility(View.GONE);
                    mDataBinding.listView.setVisibility(View.VISIBLE);
                    mDocumentsAdapter.setList(mediaInfos);
                }
                dismissDialog();
            }
        });
    }
}
