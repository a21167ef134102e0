/*
 * Lists the media returned by MediaLoader.load with type 2 in a three-column grid, and keeps each
 * item's checked flag in step with the selectedFiles list of SelectedFileStore, tagging this
 * page's entries with type 2. Tapping an item toggles it and adds or removes its store entry.
 * selectAllOrNot checks or unchecks every item and replaces all type-2 entries together. Each
 * change ends with the host SendFileActivity refreshing its count, and after a tap its
 * mVideoSelectAll flag is recomputed via clickAllOrNot, which passes 1 to refreshAllSelect.
 * Loading fills the adapter that initView builds.
 */
package flc.ast.fragment.transfer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jichang.yangjian.R;
import com.stark.picselect.MediaLoader;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.activity.transfer.SendFileActivity;
import flc.ast.adapter.AlbumAdapter;
import flc.ast.bean.SelectFileBean;
import flc.ast.databinding.FragmentVideoBinding;
import flc.ast.store.SelectedFileStore;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.Iterator;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

/**
 * 视频文件
 */
public class VideoFragment extends BaseNoModelFragment<FragmentVideoBinding> {

    private AlbumAdapter mAlbumAdapter;
    /**
     * Selection store from SelectedFileStore.getInstance(); entries added here carry type 2, and
     * that is the tag selectAllOrNot filters on.
     */
    private SelectedFileStore mInstance;

    @Override
    public int onCreate() {
        return R.layout.fragment_video;
    }

    @Override
    public void initView() {
        mInstance = SelectedFileStore.getInstance();
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.rlEv5Container);
        // Three items per row.
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mAlbumAdapter = new AlbumAdapter();
        mDataBinding.rvList.setAdapter(mAlbumAdapter);
        mAlbumAdapter.isVideo = true;
        // Taps on grid items are routed to onItemClickCallback.
        mAlbumAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getVideoData();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The flag is toggled before clickAllOrNot runs, so that check sees the updated state.
        mAlbumAdapter.getItem(position).setChecked(!mAlbumAdapter.getItem(position).isChecked());
        mAlbumAdapter.notifyDataSetChanged();
        // After the loop breaks, i holds the index of the matching entry; when there is no match
        // it is unused.
        int i = -1;
        boolean isDelete = false;
        for (SelectFileBean selectFileBean : mInstance.selectedFiles) {
            i++;
            // Entries are matched by path against the item's URI, without looking at the entry
            // type.
            if (mAlbumAdapter.getItem(position).getUri().equals(selectFileBean.getPath())) {
                isDelete = true;
                break;
            }
        }
        // A match removes that entry by index; no match appends a type-2 entry built from the
        // item's name, URI and size. Example: with store [X, Y, Z], tapping the item whose URI
        // equals Z's path gives i = 2, and Z is removed.
        if (isDelete) {
            mInstance.selectedFiles.remove(i);
        } else {
            SelectFileBean selectFileBean = new SelectFileBean();
            selectFileBean.setType(2);
            selectFileBean.setName(mAlbumAdapter.getItem(position).getMediaName());
            selectFileBean.setPath(mAlbumAdapter.getItem(position).getUri());
            selectFileBean.setSize(mAlbumAdapter.getItem(position).getSize());
            mInstance.selectedFiles.add(selectFileBean);
        }
        // The flag update runs before refreshDataCount, matching the picture page.
        clickAllOrNot();
        ((SendFileActivity) mContext).refreshDataCount(mInstance);
    }

    public void selectAllOrNot(boolean isAll) {
        if (isAll) {
            // Dropping every type-2 entry before re-adding prevents duplicates. Example: three
            // videos already picked and eight shown leaves exactly eight type-2 entries, with
            // other types untouched.
            Iterator<SelectFileBean> iterator = mInstance.selectedFiles.iterator();
            while (iterator.hasNext()) {
                SelectFileBean selectFileBean = iterator.next();
                if (selectFileBean.getType() == 2) {
                    iterator.remove();
                }
            }
            for (SelectMediaEntity selectMediaEntity : mAlbumAdapter.getData()) {
                SelectFileBean selectFileBean = new SelectFileBean();
                selectFileBean.setType(2);
                selectFileBean.setName(selectMediaEntity.getMediaName());
                selectFileBean.setPath(selectMediaEntity.getUri());
                selectFileBean.setSize(selectMediaEntity.getSize());
                mInstance.selectedFiles.add(selectFileBean);
                selectMediaEntity.setChecked(true);
            }
        } else {
            // Only type-2 entries are cleared, so selections made on other pages remain.
            Iterator<SelectFileBean> iterator = mInstance.selectedFiles.iterator();
            while (iterator.hasNext()) {
                SelectFileBean selectFileBean = iterator.next();
                if (selectFileBean.getType() == 2) {
                    iterator.remove();
                }
            }
            for (SelectMediaEntity selectMediaEntity : mAlbumAdapter.getData()) {
                selectMediaEntity.setChecked(false);
            }
        }
        // One redraw covers all check marks. mVideoSelectAll is not updated here because
        // clickAllOrNot is not called.
        mAlbumAdapter.notifyDataSetChanged();
        ((SendFileActivity) mContext).refreshDataCount(mInstance);
    }

    /**
     * hasNotSel is set when any item is still unchecked, which drives the activity flag to false.
     * An empty list leaves it false and marks the page as all selected.
     */
    private void clickAllOrNot() {
        boolean hasNotSel = false;
        for (SelectMediaEntity entity : mAlbumAdapter.getData()) {
            if (!entity.isChecked()) {
                hasNotSel = true;
            }
        }
        if (hasNotSel) {
            ((SendFileActivity) mContext).mVideoSelectAll = false;
        } else {
            ((SendFileActivity) mContext).mVideoSelectAll = true;
        }
        ((SendFileActivity) mContext).refreshAllSelect(1);
    }

    private void getVideoData() {
        // The dialog is dismissed with a 500 ms delay in both branches of accept.
        showDialog(getString(R.string.load_text_tips));
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void accept(List<SelectMediaEntity> list) {
                // On a null or empty result the adapter is not given new data; the empty-state
                // image is shown and the scroll area is hidden.
                if (list != null && list.size() != 0) {
                    mAlbumAdapter.setNewInstance(list);
                    mDataBinding.ivNotData.setVisibility(View.GONE);
                    mDataBinding.nsvData.setVisibility(View.VISIBLE);
                    mAlbumAdapter.notifyDataSetChanged();
                } else {
                    mDataBinding.ivNotData.setVisibility(View.VISIBLE);
                    mDataBinding.nsvData.setVisibility(View.GONE);
                }
                dismissDialog(500L);
            }

            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                // The full query result is passed to accept as one emission.
                emitter.onNext(MediaLoader.load(mContext, 2));
            }
        });
    }
}
