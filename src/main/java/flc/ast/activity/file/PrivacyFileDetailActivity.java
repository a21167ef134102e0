/*
 * Lists the files of one category from the privacy folder and lets the user open, multi-select and
 * delete them. start passes an int "type" from 0 to 3, which initView stores in mSelType. That
 * value picks both the title from privacy_title_arr and the mime filter used by getDocumentsData's
 * background scan. Selection lives in each FileBean's selected flag; totalIndex counts the
 * selected ones, and adapter selectMode 1 means edit mode. Deleting sends a
 * "javac.broadcast.history.data.change" broadcast so the category screen recounts its rows.
 */
package flc.ast.activity.file;

import com.blankj.utilcode.util.CollectionUtils;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jichang.yangjian.R;

import flc.ast.BaseAc;
import flc.ast.adapter.DocAdapter;
import flc.ast.bean.FileBean;
import flc.ast.databinding.ActivityPrivacyFileDetailBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.UriUtils;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.MimeUtils;
import stark.common.basic.utils.RxUtil;

public class PrivacyFileDetailActivity extends BaseAc<ActivityPrivacyFileDetailBinding> {

    /**
     * List adapter. When selectMode is 1, taps toggle selection; when it is 0, taps open the file.
     */
    private DocAdapter mDocumentsAdapter;
    private boolean hasSelectAll;
    /**
     * Number of selected items; select-all and leaving edit mode set it outright, and each tap in
     * edit mode moves it by one.
     */
    private int totalIndex;
    /**
     * Category index, where 0 is pictures, 1 videos, 2 audio and 3 other files.
     */
    private int mSelType;
    /**
     * True while edit mode is off, so the next edit press enters edit mode.
     */
    private boolean mClickEdit;

    @Override
    public int onCreate() {
        return R.layout.activity_privacy_file_detail;
    }

    @Override
    public void initData() {
        getDocumentsData();
    }

    private void getDocumentsData() {
        // Scans the folder on a background thread. For each file that passes the category filter,
        // a FileBean is built with its path, its last-modified time formatted as "yyyy/MM/dd", and
        // its size.
        RxUtil.create(new RxUtil.Callback<List<FileBean>>() {
            @Override
            public void doBackground(ObservableEmitter<List<FileBean>> emitter) {
                List<FileBean> list = new ArrayList<>();
                String savePath = PathUtils.getFilesPathExternalFirst() + "/privacyFolder";
                if (FileUtils.isFileExists(savePath)) {
                    List<File> flist = FileUtils.listFilesInDir(savePath);
                    if (!CollectionUtils.isEmpty(flist)) {
                        // Uses the same four filters as PrivacyFileActivity.getDataCount, so this
                        // list matches the count shown on the category row, apart from files
                        // changed between the two scans.
                        switch (mSelType) {
                            case 0:
                                for (File file : flist) {
                                    if (MimeUtils.isImgMimeType(file.getPath())) {
                                        list.add(new FileBean(file.getPath(), TimeUtils.millis2String(FileUtils.getFileLastModified(file.getPath()), "yyyy/MM/dd"), FileUtils.getSize(file.getPath())));
                                    }
                                }
                                break;
                            case 1:
                                for (File file : flist) {
                                    if (MimeUtils.isVideoMimeType(file.getPath())) {
                                        list.add(new FileBean(file.getPath(), TimeUtils.millis2String(FileUtils.getFileLastModified(file.getPath()), "yyyy/MM/dd"), FileUtils.getSize(file.getPath())));
                                    }
                                }
                                break;
                            case 2:
                                for (File file : flist) {
                                    if (MimeUtils.isAudioMimeType(file.getPath())) {
                                        list.add(new FileBean(file.getPath(), TimeUtils.millis2String(FileUtils.getFileLastModified(file.getPath()), "yyyy/MM/dd"), FileUtils.getSize(file.getPath())));
                                    }
                                }
                                break;
                            case 3:
                                for (File file : flist) {
                                    // Other files are those that match none of the image, video or
                                    // audio checks.
                                    if (!MimeUtils.isAudioMimeType(file.getPath()) && !MimeUtils.isImgMimeType(file.getPath()) && !MimeUtils.isVideoMimeType(file.getPath())) {
                                        list.add(new FileBean(file.getPath(), TimeUtils.millis2String(FileUtils.getFileLastModified(file.getPath()), "yyyy/MM/dd"), FileUtils.getSize(file.getPath())));
                                    }
                                }

                                break;
                        }
                    }
                }
                // A missing or empty folder emits an empty list, which shows the empty icon.
                emitter.onNext(list);
            }

            @Override
            public void accept(List<FileBean> filesBeans) {
                // An empty result shows the empty icon and leaves the adapter's list as it was.
                if (CollectionUtils.isEmpty(filesBeans)) {
                    mDataBinding.emptyIcon.setVisibility(View.VISIBLE);
                    mDataBinding.fileList.setVisibility(View.GONE);
                } else {
                    mDataBinding.emptyIcon.setVisibility(View.GONE);
                    mDataBinding.fileList.setVisibility(View.VISIBLE);
                    mDocumentsAdapter.setList(filesBeans);
                }
                dismissDialog();
            }
        });
    }

    @Override
    public void initView() {
        // With no extra the category defaults to 0, which is pictures.
        mSelType = getIntent().getIntExtra("type", 0);
        mClickEdit = true;
        mDataBinding.backIcon.setOnClickListener(this);
        mDataBinding.fileList.setLayoutManager(new LinearLayoutManager(mContext));
        mDocumentsAdapter = new DocAdapter();
        mDataBinding.fileList.setAdapter(mDocumentsAdapter);
        mDocumentsAdapter.setOnItemClickListener(this);
        mDataBinding.editIcon.setOnClickListener(this);
        mDataBinding.selectAllText.setOnClickListener(this);
        mDataBinding.deleteFrame.setOnClickListener(this);
        // mSelType must be a valid index into privacy_title_arr, or this lookup throws.
        mDataBinding.titleText.setText(getResources().getStringArray(R.array.privacy_title_arr)[mSelType]);
    }

    @Override
    public void onClick(View v) {
        if (!FastClickUtil.isFastClick()) {
            if (v.getId() == R.id.ivBack) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tvFileManageSelectAll) {
            // Flips select-all and copies it onto every item. The count becomes the list size or
            // 0, so 4 files give totalIndex 4.
            hasSelectAll = !hasSelectAll;
            for (FileBean item : mDocumentsAdapter.getData()) {
                item.setSelected(hasSelectAll);
            }
            mDocumentsAdapter.notifyDataSetChanged();
            mDataBinding.selectAllText.setSelected(hasSelectAll);
            totalIndex = hasSelectAll ? mDocumentsAdapter.getData().size() : 0;
        } else if (id == R.id.flDelete) {
            // With nothing selected, delete only shows a hint.
            if (totalIndex == 0) {
                ToastUtils.showShort(R.string.delete_tips);
                return;
            }
            for (int i = 0; i < mDocumentsAdapter.getData().size(); i++) {
                if (mDocumentsAdapter.getData().get(i).isSelected()) {
                    // Each selected file is deleted through the content resolver and then removed
                    // from the adapter. For example, with [A, B selected, C selected]: i=1 removes
                    // B and steps back to i=1 again, where C is now found and removed.
                    mContext.getContentResolver().delete(UriUtils.file2Uri(new File(mDocumentsAdapter.getData().get(i).getFilePath())), null, null);
                    mDocumentsAdapter.removeAt(i);
                    // step back so the item moved into this position is not skipped
                    i--;
                }
            }
            // All selected items are gone, so the count resets. An emptied list shows the empty
            // icon, hides the bottom bar and sets mClickEdit for the next edit press.
            totalIndex = 0;
            if (mDocumentsAdapter.getData().size() == 0) {
                mDataBinding.emptyIcon.setVisibility(View.VISIBLE);
                mDataBinding.fileList.setVisibility(View.GONE);
                mDataBinding.bottomLayout.setVisibility(View.GONE);
                mClickEdit = true;
            }
            // Lets PrivacyFileActivity rebuild its category counts after the deletion.
            sendBroadcast(new Intent("javac.broadcast.history.data.change"));
            ToastUtils.showShort(R.string.delete_success_tips1);
        } else if (id == R.id.ivEdit) {
            if (CollectionUtils.isEmpty(mDocumentsAdapter.getData())) {
                ToastUtils.showShort(R.string.no_data_modify_tips);
                return;
            }
            // Entering edit mode sets selectMode 1 and shows the bottom bar with select-all and
            // delete.
            if (mClickEdit) {
                mClickEdit = false;
                mDocumentsAdapter.selectMode = 1;
                mDocumentsAdapter.notifyDataSetChanged();
                mDataBinding.bottomLayout.setVisibility(View.VISIBLE);
            } else {
                // Clears the selections, their count and select-all so they do not reappear when
                // edit mode is entered again.
                for (FileBean item : mDocumentsAdapter.getData()) {
                    item.setSelected(false);
                }
                totalIndex = 0;
                hasSelectAll = false;
                mDataBinding.selectAllText.setSelected(false);
                mClickEdit = true;
                mDocumentsAdapter.selectMode = 0;
                mDataBinding.bottomLayout.setVisibility(View.GONE);
                mDocumentsAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof DocAdapter) {
            // Toggles the tapped file's selection and moves totalIndex by one.
            if (mDocumentsAdapter.selectMode == 1) {
                FileBean fileBean = mDocumentsAdapter.getItem(position);
                if (fileBean.isSelected()) {
                    fileBean.setSelected(false);
                    --totalIndex;
                } else {
                    fileBean.setSelected(true);
                    ++totalIndex;
                }
                mDocumentsAdapter.notifyItemChanged(position);
                // Select-all lights up only when every item is selected. For example, with 3
                // files, selecting the third gives 3 == 3.
                hasSelectAll = totalIndex == mDocumentsAdapter.getData().size();
                mDataBinding.selectAllText.setSelected(hasSelectAll);
            } else {
                // Outside edit mode the tap opens the file with IntentUtil.openDoc.
                IntentUtil.openDoc(mContext, mDocumentsAdapter.getItem(position).getFilePath());
            }
        }
    }

    /**
     * type must be 0 to 3, matching the category rows and the title array.
     */
    public static void start(Context context, int type) {
        Intent intent = IntentUtil.getIntent(context, PrivacyFileDetailActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
