/*
 * Shows the device's pictures or videos in a three-column grid and lets the user check items and
 * delete them. start puts a Boolean "type" extra, which initView reads into mHasVideoType. getData
 * then uses that flag to choose the media kind loaded in the background and the title text. The
 * edit button toggles the adapter's editMode and the bottom bar. In edit mode an item tap flips
 * that item's checked flag and keeps totalIndex in step; outside edit mode the tap opens the file.
 * Delete asks for confirmation, then removes each checked item through the content resolver and
 * from the list.
 */
package flc.ast.activity.file;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jichang.yangjian.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.stark.picselect.MediaLoader;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.adapter.AlbumManageAdapter;
import flc.ast.databinding.ActivityPicVideoManagerBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

public class PicVideoManagerActivity extends BaseAc<ActivityPicVideoManagerBinding> {

    /**
     * Grid adapter. Its editMode flag decides whether a tap checks an item or opens it, and its
     * data list is what every selection count is measured against.
     */
    private AlbumManageAdapter mAlbumManageAdapter;
    /**
     * Number of checked items; the delete button only shows a hint while this is 0. Select-all and
     * leaving edit mode set it outright, and each item tap moves it by one.
     */
    private int totalIndex;
    /**
     * Select-all state. tvSelectAll toggles it, and it is recomputed after every item tap so it
     * stays true only while all items are checked.
     */
    private boolean hasSelectAll;
    /**
     * True loads videos and false loads pictures, taken from the intent's "type" extra.
     */
    private boolean mHasVideoType;
    /**
     * True while edit mode is off, so the next ivEdit press enters edit mode rather than leaving
     * it.
     */
    private boolean mClickEdit;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_video_manager;
    }

    @Override
    public void initData() {
        getData();
    }

    /**
     * Reads mHasVideoType and mAlbumManageAdapter, so it depends on both being set in initView. It
     * shows a loading dialog and loads the list on a background thread. The result then shows
     * either the grid or the empty image.
     */
    private void getData() {
        showDialog(getString(R.string.loading_text));
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                // 2 loads videos, 1 loads pictures
                if (mHasVideoType) {
                    // The title is posted with runOnUiThread because doBackground runs off the
                    // main thread.
                    runOnUiThread(() -> mDataBinding.tvTitle.setText(R.string.video_text));
                    emitter.onNext(MediaLoader.load(mContext, 2));
                } else {
                    runOnUiThread(() -> mDataBinding.tvTitle.setText(R.string.pic_text));
                    emitter.onNext(MediaLoader.load(mContext, 1));
                }
            }

            @Override
            public void accept(List<SelectMediaEntity> mediaBeanList) {
                dismissDialog(800L);
                // A null or empty result hides the grid and shows the empty placeholder, and
                // setList is not called in that case.
                if (CollectionUtils.isEmpty(mediaBeanList)) {
                    mDataBinding.rvList.setVisibility(View.GONE);
                    mDataBinding.ivNotData.setVisibility(View.VISIBLE);
                } else {
                    mDataBinding.rvList.setVisibility(View.VISIBLE);
                    mDataBinding.ivNotData.setVisibility(View.GONE);
                    mAlbumManageAdapter.setList(mediaBeanList);
                }
            }
        });
    }

    @Override
    public void initView() {
        mClickEdit = true;
        mHasVideoType = getIntent().getBooleanExtra("type", false);
        mDataBinding.ivEdit.setOnClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
        mHasVideoType = getIntent().getBooleanExtra("type", false);
        mDataBinding.tvSelectAll.setOnClickListener(this);
        mAlbumManageAdapter = new AlbumManageAdapter();
        // Three cells per row.
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.rvList.setAdapter(mAlbumManageAdapter);
        mAlbumManageAdapter.setOnItemClickListener(this);
        mDataBinding.flDelete.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Taps that come too quickly after the previous one are ignored. Back is handled here, and
        // every other view is passed on to super.onClick.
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
        // Flips the select-all flag and copies it onto every item, then sets the count to the list
        // size or 0. For example, with 7 items, selecting all gives totalIndex 7.
        if (id == R.id.tvSelectAll) {
            hasSelectAll = !hasSelectAll;
            for (SelectMediaEntity item : mAlbumManageAdapter.getData()) {
                item.setChecked(hasSelectAll);
            }
            mAlbumManageAdapter.notifyDataSetChanged();
            mDataBinding.tvSelectAll.setSelected(hasSelectAll);
            totalIndex = hasSelectAll ? mAlbumManageAdapter.getData().size() : 0;
        } else if (id == R.id.ivEdit) {
            // An empty list has nothing to edit, so a toast is shown and edit mode is not entered.
            if (CollectionUtils.isEmpty(mAlbumManageAdapter.getData())) {
                ToastUtils.showShort(R.string.no_data_modify_tips);
                return;
            }
            // Entering edit mode: every cell is redrawn in its edit state, and the bottom bar with
            // select-all and delete appears.
            if (mClickEdit) {
                mClickEdit = false;
                mAlbumManageAdapter.editMode = true;
                mAlbumManageAdapter.notifyDataSetChanged();
                mDataBinding.rlBottom.setVisibility(View.VISIBLE);
            } else {
                // Clears the checks, the counter and the select-all flag so items do not show as
                // checked the next time edit mode is entered.
                for (SelectMediaEntity item : mAlbumManageAdapter.getData()) {
                    item.setChecked(false);
                }
                totalIndex = 0;
                hasSelectAll = false;
                mDataBinding.tvSelectAll.setSelected(false);
                mClickEdit = true;
                mAlbumManageAdapter.editMode = false;
                mDataBinding.rlBottom.setVisibility(View.GONE);
                mAlbumManageAdapter.notifyDataSetChanged();
            }
        } else if (id == R.id.flDelete) {
            // With nothing checked, delete only shows a hint and opens no dialog.
            if (totalIndex == 0) {
                ToastUtils.showShort(R.string.delete_tips);
                return;
            }
            showDeletePopup();
        }
    }

    /**
     * The deletion runs only if the user confirms the dialog; cancelling leaves the checks and the
     * count unchanged.
     */
    private void showDeletePopup() {
        new XPopup.Builder(mContext)
                .asConfirm(getString(R.string.prompt_title), getString(R.string.delete_tips1),
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                for (int i = 0; i < mAlbumManageAdapter.getData().size(); i++) {
                                    if (mAlbumManageAdapter.getData().get(i).isChecked()) {
                                        // Deletes the file through the content resolver using a
                                        // Uri built from its path, then drops the item from the
                                        // adapter, which shrinks the list inside the loop. For
                                        // example, with [A checked, B checked, C]: i=0 removes A,
                                        // and i steps back so the next pass is again 0. That pass
                                        // removes B, and C is then kept.
                                        mContext.getContentResolver().delete(UriUtils.file2Uri(new File(mAlbumManageAdapter.getData().get(i).getPath())), null, null);
                                        mAlbumManageAdapter.removeAt(i);
                                        // step back so the item moved into this position is not skipped
                                        i--;
                                    }
                                }
                                // Every checked item has been removed, so the count goes back to
                                // 0. An emptied list swaps the grid for the placeholder, hides the
                                // bottom bar, and sets mClickEdit so the next ivEdit press is
                                // treated as entering edit mode.
                                totalIndex = 0;
                                if (mAlbumManageAdapter.getData().size() == 0) {
                                    mDataBinding.ivNotData.setVisibility(View.VISIBLE);
                                    mDataBinding.rvList.setVisibility(View.GONE);
                                    mDataBinding.rlBottom.setVisibility(View.GONE);
                                    mClickEdit = true;
                                }
                            }
                        })
                .show();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof AlbumManageAdapter) {
            // In edit mode a tap toggles the item's check and moves totalIndex by one; outside
            // edit mode the file is opened with IntentUtil.openDoc.
            if (mAlbumManageAdapter.editMode) {
                SelectMediaEntity vodBean = mAlbumManageAdapter.getItem(position);
                if (vodBean.isChecked()) {
                    vodBean.setChecked(false);
                    --totalIndex;
                } else {
                    vodBean.setChecked(true);
                    ++totalIndex;
                }
                mAlbumManageAdapter.notifyItemChanged(position);
                // For example, with 5 items and the 5th one just checked, this becomes true and
                // the select-all view shows as selected.
                hasSelectAll = totalIndex == mAlbumManageAdapter.getData().size();
                mDataBinding.tvSelectAll.setSelected(hasSelectAll);
            } else {
                IntentUtil.openDoc(mContext, mAlbumManageAdapter.getItem(position).getPath());
            }
        }
    }

    /**
     * Pass true to show videos and false to show pictures; the value is stored under the "type"
     * extra that initView reads.
     */
    public static void start(Context context, Boolean type) {
        Intent intent = IntentUtil.getIntent(context, PicVideoManagerActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
