/*
 * Launches the image and video editing tools and lists saved records in a three-column grid. Each
 * tool tap asks for media access through StkPermissionHelper and, once it is granted, opens
 * SelectAlbumActivity with that tool's arguments. getHistoryData rebuilds the list from the
 * myRecord folder. It runs on first data load, on each broadcast with the history-change action,
 * and after the user confirms a clear. initView creates the adapter and registers the receiver,
 * and onDestroyView unregisters it, so those two must stay paired.
 */
package flc.ast.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jichang.yangjian.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import flc.ast.activity.SelectAlbumActivity;
import flc.ast.adapter.HistoryAdapter;
import flc.ast.databinding.FragmentEditBinding;

import java.io.File;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Shows the edit tools and a grid of saved records read from the "myRecord" folder under
 * PathUtils.getFilesPathExternalFirst().
 */
public class EditFragment extends BaseNoModelFragment<FragmentEditBinding> {

    /**
     * Created in initView. getHistoryData calls setList on it, so the adapter must exist before
     * any refresh, whether from initData, the receiver or the clear popup.
     */
    private HistoryAdapter mHistoryAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_edit;
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void initData() {
        getHistoryData();
    }

    /**
     * Views change only when the record folder exists. A non-empty list shows rvHistory and
     * tvClear and hides tvNoData; an empty list does the reverse.
     */
    private void getHistoryData() {
        // The folder path is built the same way here, on the next line and in showClearPopup, so a
        // change to it must be made in all three places.
        if (FileUtils.isFileExists(PathUtils.getFilesPathExternalFirst() + "/myRecord")) {
            List<File> files = FileUtils.listFilesInDir(PathUtils.getFilesPathExternalFirst() + "/myRecord");
            // The list is replaced even when it is empty, so entries from an earlier load do not
            // stay on screen after the folder is emptied.
            mHistoryAdapter.setList(files);
            if (!CollectionUtils.isEmpty(files)) {
                mDataBinding.rvHistory.setVisibility(View.VISIBLE);
                mDataBinding.tvNoData.setVisibility(View.GONE);
                mDataBinding.tvClear.setVisibility(View.VISIBLE);
            } else {
                mDataBinding.rvHistory.setVisibility(View.GONE);
                mDataBinding.tvNoData.setVisibility(View.VISIBLE);
                mDataBinding.tvClear.setVisibility(View.GONE);

            }
        }
    }

    @Override
    public void initView() {
        // Both event-stat calls get the activity and a container view from the layout.
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.rlEv1Container);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.rlEv5Container);
        // The top bar is padded by the status bar height so its content starts below the status
        // bar.
        mDataBinding.llTop.setPadding(0, StatusBarUtils.getStatusBarHeight(getActivity()), 0, 0);
        mDataBinding.ivVideoEdit.setOnClickListener(this);
        mDataBinding.ivVideoGif.setOnClickListener(this);
        mDataBinding.ivPhotoEdit.setOnClickListener(this);
        mDataBinding.tvRotate.setOnClickListener(this);
        mDataBinding.tvCrop.setOnClickListener(this);
        mDataBinding.tvFilter.setOnClickListener(this);
        mDataBinding.tvAdjust.setOnClickListener(this);
        mDataBinding.tvResume.setOnClickListener(this);
        mDataBinding.tvText.setOnClickListener(this);
        mDataBinding.tvSticker.setOnClickListener(this);
        mDataBinding.tvMosaic.setOnClickListener(this);

        // Three columns, so for example seven records fill two full rows and one cell of a third.
        mDataBinding.rvHistory.setLayoutManager(new GridLayoutManager(mContext, 3));
        mHistoryAdapter = new HistoryAdapter();
        mDataBinding.rvHistory.setAdapter(mHistoryAdapter);
        // Item taps go to onItemClickCallback, which opens the tapped file.
        mHistoryAdapter.setOnItemClickListener(this);
        IntentFilter intentFilter = new IntentFilter("javac.broadcast.history.data.change");
        // The receiver is registered on the host activity with this single action, and any
        // broadcast carrying that action reloads the grid. It is registered here, not in initData,
        // so that it pairs with the unregister call in onDestroyView.
        getActivity().registerReceiver(receiver, intentFilter);
        mDataBinding.tvClear.setOnClickListener(this);
    }

    /**
     * Public field so the same instance can be passed to both registerReceiver and
     * unregisterReceiver. Unregistering needs the very object that was registered.
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            getHistoryData();
        }
    };

    /**
     * Unregisters the receiver that initView registered, as the view it refreshes is gone.
     */
    @Override
    public void onDestroyView() {
        getActivity().unregisterReceiver(receiver);
        super.onDestroyView();
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // Both stay null for tvClear and for any unhandled id, so the single request at the end of
        // the method is skipped for them.
        StkPermissionHelper.ACallback callback = null;
        StkPermissionHelper stkPermissionHelper = null;
        if (id == R.id.ivPhotoEdit) {
            stkPermissionHelper = StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                    .reqPermissionDesc(getString(R.string.photo_req_tip));
            callback = new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    // The editing entries differ only in their description string and the
                    // arguments given to SelectAlbumActivity.start. The first argument is false
                    // for the photo tools and true for the two video tools.
                    SelectAlbumActivity.start(mContext, false, 3, 1);
                }
            };
        } else if (id == R.id.ivVideoEdit) {
            stkPermissionHelper = StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                    .reqPermissionDesc(getString(R.string.video_req_tips));
            callback = new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    SelectAlbumActivity.start(mContext, true, 1, 1);
                }
            };
        } else if (id == R.id.ivVideoGif) {
            stkPermissionHelper = StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                    .reqPermissionDesc(getString(R.string.video_gif_req_tips));
            callback = new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    SelectAlbumActivity.start(mContext, true, 2, 1);
                }
            };
        } else if (id == R.id.tvFilter) {
            stkPermissionHelper = StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                    .reqPermissionDesc(getString(R.string.pic_filter_req_tips));
            callback = new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    SelectAlbumActivity.start(mContext, false, 5, 1);
                }
            };
        } else if (id == R.id.tvRotate) {
            stkPermissionHelper = StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                    .reqPermissionDesc(getString(R.string.pic_rotate_req_tips));
            callback = new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    SelectAlbumActivity.start(mContext, false, 6, 1);
                }
            };
        } else if (id == R.id.tvCrop) {
            stkPermissionHelper = StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                    .reqPermissionDesc(getString(R.string.pic_crop_req_tips));
            callback = new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    SelectAlbumActivity.start(mContext, false, 7, 1);
                }
            };
        } else if (id == R.id.tvAdjust) {
            stkPermissionHelper = StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                    .reqPermissionDesc(getString(R.string.pic_adjust_req_tips));
            callback = new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    SelectAlbumActivity.start(mContext, false, 8, 1);
                }
            };
        } else if (id == R.id.tvText) {
            stkPermissionHelper = StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                    .reqPermissionDesc(getString(R.string.text_req_tips));
            callback = new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    SelectAlbumActivity.start(mContext, false, 9, 1);
                }
            };
        } else if (id == R.id.tvSticker) {
            stkPermissionHelper = StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                    .reqPermissionDesc(getString(R.string.sticker_req_tips));
            callback = new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    SelectAlbumActivity.start(mContext, false, 10, 1);
                }
            };
        } else if (id == R.id.tvResume) {
            stkPermissionHelper = StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                    .reqPermissionDesc(getString(R.string.resume_req_tips));
            callback = new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    SelectAlbumActivity.start(mContext, false, 13, 1);
                }
            };
        } else if (id == R.id.tvMosaic) {
            stkPermissionHelper = StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                    .reqPermissionDesc(getString(R.string.mosaic_req_tips));
            callback = new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    SelectAlbumActivity.start(mContext, false, 12, 1);
                }
            };
        } else if (id == R.id.tvClear) {
            // Clearing needs no permission because it only touches the app's own files path, so no
            // helper is built here.
            showClearPopup();
        }
        // The one place a request is made: the helper gets the callback chosen above and asks for
        // the permission, and onGranted runs only once access is granted.
        if (null != stkPermissionHelper) {
            stkPermissionHelper.callback(callback).request();
        }
    }

    /**
     * Everything in the record folder is deleted, not just the listed files, and only after the user
     * confirms.
     */
    private void showClearPopup() {
        new XPopup.Builder(mContext)
                .asConfirm(getString(R.string.prompt_title), getString(R.string.clear_title), new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // deleteAllInDir removes the folder's contents but keeps the folder. The
                        // refresh right after therefore still finds the folder, gets an empty list
                        // and switches the view to tvNoData.
                        FileUtils.deleteAllInDir(FileUtils.getFileByPath(PathUtils.getFilesPathExternalFirst() + "/myRecord"));
                        getHistoryData();
                        ToastUtils.showShort(R.string.clear_success_tips1);
                    }
                }).show();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The adapter type is checked because this callback is shared with any adapter that routes
        // item clicks to this fragment.
        if (adapter instanceof HistoryAdapter) {
            // The tapped record's file path is handed to IntentUtil.openDoc, which opens it in an
            // outside viewer.
            IntentUtil.openDoc(mContext, mHistoryAdapter.getItem(position).getPath());
        }
    }

}
