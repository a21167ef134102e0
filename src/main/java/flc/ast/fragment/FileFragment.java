/*
 * Drives the file-management page: category shortcuts, storage usage bars, a search box, a
 * privacy-file entry and a list of recent media. Category taps ask for media, audio or all-files
 * access before opening the matching manager activity, while the recent list and search need
 * all-files access. getAllData loads all media in RxUtil's background step and fills
 * mRecentAdapter. The edit, info and delete popups then read items back from that adapter by
 * position. getMemoriseData fills the internal and SD card bars from StatFs block counts.
 */
package flc.ast.fragment;

import android.os.StatFs;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jichang.yangjian.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import flc.ast.activity.file.AudioManagerActivity;
import flc.ast.activity.file.DocManagerActivity;
import flc.ast.activity.file.InputPwdActivity;
import flc.ast.activity.file.PhoneRamActivity;
import flc.ast.activity.file.PicVideoManagerActivity;
import flc.ast.activity.file.QueryFileActivity;
import flc.ast.activity.file.SetPwdActivity;
import flc.ast.activity.file.ZipManagerActivity;
import flc.ast.adapter.RecentAdapter;
import flc.ast.databinding.FragmentFileBinding;
import flc.ast.popup.EditPopup;
import flc.ast.popup.FileInfoPopup;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.device.StorageUtil;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.media.MediaInfo;
import stark.common.basic.media.MediaLoader;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.Str2NumUtil;

/**
 * function：文件页面
 */
public class FileFragment extends BaseNoModelFragment<FragmentFileBinding> {

    /**
     * Filled only by getAllData. showInfoPopup, showDeletePopup and onItemClickCallback all read
     * items from it by adapter position.
     */
    private RecentAdapter mRecentAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_file;
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void initData() {
        // Without all-files access the list is hidden and tvNotData shows a prompt instead. Storage info
        // below is still loaded either way.
        if (StkPermissionHelper.hasGrantManageExternalStoragePermission(mContext)) {
            getAllData();
        }else {
            mDataBinding.rvRecent.setVisibility(View.GONE);
            mDataBinding.tvNotData.setVisibility(View.VISIBLE);
            mDataBinding.tvNotData.setText(R.string.manange_req_tips);
        }
        getMemoriseData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.rlEv1Container);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.rlEv5Container);
        // The header is padded by the status bar height so its content starts below the status
        // bar.
        mDataBinding.llHead.setPadding(0, StatusBarUtils.getStatusBarHeight(getActivity()), 0, 0);
        mDataBinding.tvDoc.setOnClickListener(this);
        mDataBinding.rvRecent.setLayoutManager(new LinearLayoutManager(mContext));
        mRecentAdapter = new RecentAdapter();
        // Registering ivEdit as a child click view makes a tap on that icon report its own view
        // id. onItemClickCallback uses that id to tell an edit tap from a row tap.
        mRecentAdapter.addChildClickViewIds(R.id.ivEdit);
        mRecentAdapter.setOnItemChildClickListener(this);
        mDataBinding.rvRecent.setAdapter(mRecentAdapter);
        mRecentAdapter.setOnItemClickListener(this);
        mDataBinding.tvNotData.setOnClickListener(this);
        mDataBinding.flPic.setOnClickListener(this);
        mDataBinding.flVideo.setOnClickListener(this);
        mDataBinding.tvAudio.setOnClickListener(this);
        mDataBinding.tvZip.setOnClickListener(this);
        mDataBinding.ivPrivacyFile.setOnClickListener(this);
        mDataBinding.llMyPhone.setOnClickListener(this);
        // Attaches the search box's editor listener. Nothing is searched until the user submits.
        searchFile();
    }

    private void getMemoriseData() {
        // Both bars are disabled so they only show usage and the user cannot drag them.
        mDataBinding.sbInternal.setEnabled(false);
        mDataBinding.sbSd.setEnabled(false);
        StatFs statFs = StorageUtil.getInternalMemory();
        // Used blocks are total blocks minus available blocks, and multiplying by the block size
        // gives bytes. For example 4000 blocks with 1000 available and 4096-byte blocks gives 3000
        // × 4096 = 12,288,000 bytes.
        long usedBlocks = statFs.getBlockCountLong() - statFs.getAvailableBlocksLong();
        long usedBytes = usedBlocks * (statFs.getBlockSizeLong());
        String totalMemory = StorageUtil.getTotalMemorySize(mContext, statFs);
        String usedMemory = Formatter.formatFileSize(mContext, usedBytes);//实际利用的内存
        // The bar's max comes from the number inside the formatted total, and its progress is the
        // used share of that max, so both are in the total's unit. The (int) cast drops any
        // fraction, so 12.7 becomes 12.
        int maxMemory = (int) Str2NumUtil.parse(Str2NumUtil.getNumber(totalMemory), 100.0F);
        // The (float) cast keeps the used share fractional until the final int cast. With
        // maxMemory 64, 3000 used blocks and 4000 in total, the progress is (int)(64 × 0.75) = 48.
        int usedMem = (int) (maxMemory * (float) usedBlocks / statFs.getBlockCountLong());
        mDataBinding.sbInternal.setMax(maxMemory);
        mDataBinding.sbInternal.setProgress(usedMem);
        mDataBinding.tvPhoneStorage.setText(usedMemory + "可用/" + totalMemory);

        // Only the first entry in the SD card list is used. An empty list hides tvSdStorage and shows tvNotSd.
        List<StatFs> sdStatFsList = StorageUtil.getSDCardMemory(mContext);//获取外部存储sd卡内存信息
        if (!CollectionUtils.isEmpty(sdStatFsList)) {
            mDataBinding.tvNotSd.setVisibility(View.GONE);
            StatFs stats = sdStatFsList.get(0);
            long sdUsedBlocks = stats.getBlockCountLong() - stats.getAvailableBlocksLong();
            long sdUsedBytes = sdUsedBlocks * (stats.getBlockSizeLong());
            totalMemory = StorageUtil.getTotalMemorySize(mContext, stats);
            usedMemory = Formatter.formatFileSize(mContext, sdUsedBytes);//实际利用的内存
            maxMemory = (int) Str2NumUtil.parse(Str2NumUtil.getNumber(totalMemory), 100.0F);
            // The same used-share calculation as for internal storage, applied to the first SD
            // card's block counts.
            usedMem = (int) (maxMemory * (float) sdUsedBlocks / stats.getBlockCountLong());
            mDataBinding.sbSd.setMax(maxMemory);
            mDataBinding.sbSd.setProgress(usedMem);
            mDataBinding.tvSdStorage.setText(usedMemory + "可用/" + totalMemory);
        } else {
            mDataBinding.tvNotSd.setVisibility(View.VISIBLE);
            mDataBinding.tvSdStorage.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        StkPermissionHelper.ACallback callback = null;
        StkPermissionHelper stkPermissionHelper = null;
        // Each branch only chooses a permission helper and a callback. The request itself is made
        // once, at the end of the method.
        if (id == R.id.flPic) {
            stkPermissionHelper = StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                    .reqPermissionDesc(getString(R.string.pic_manage_tips));
            callback = new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    PicVideoManagerActivity.start(mContext, false);
                }
            };
        } else if (id == R.id.flVideo) {
            stkPermissionHelper = StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                    .reqPermissionDesc(getString(R.string.video_manage_tips));
            callback = new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    PicVideoManagerActivity.start(mContext, true);
                }
            };
        } else if (id == R.id.tvAudio) {
            // Audio uses its own permission key, unlike the picture and video entries.
            stkPermissionHelper = StkPermissionHelper.permission("stark.permission.ACCESS_AUDIO")
                    .reqPermissionDesc(getString(R.string.audio_manage_tips));
            callback = new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    startActivity(AudioManagerActivity.class);
                }
            };
        } else if (id == R.id.tvDoc) {
            // Documents, the phone browser and archives all need all-files access rather than a
            // media permission.
            stkPermissionHelper = StkPermissionHelper.reqManageExternalStoragePermission()
                    .reqPermissionDesc(getString(R.string.doc_req_tips));
            callback = new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    startActivity(DocManagerActivity.class);
                }
            };
        } else if (id == R.id.llMyPhone) {
            stkPermissionHelper = StkPermissionHelper.reqManageExternalStoragePermission()
                    .reqPermissionDesc(getString(R.string.query_local_file_req_tips));
            callback = new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    startActivity(PhoneRamActivity.class);
                }
            };
        } else if (id == R.id.tvZip) {
            stkPermissionHelper = StkPermissionHelper.reqManageExternalStoragePermission()
                    .reqPermissionDesc(getString(R.string.zip_req_tips));
            callback = new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    startActivity(ZipManagerActivity.class);
                }
            };
        } else if (id == R.id.tvNotData) {
            // The prompt acts as a button only while all-files access is missing. Once access is
            // granted and getAllData has run, tapping it does nothing.
            if (!StkPermissionHelper.hasGrantManageExternalStoragePermission(mContext)) {
                stkPermissionHelper = StkPermissionHelper.reqManageExternalStoragePermission()
                        .reqPermissionDesc(getString(R.string.recent_req_tips));
                callback = new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        getAllData();
                    }
                };

            }
        } else if (id == R.id.ivPrivacyFile) {
            // An empty or unset stored password sends the user to set one; any other stored value
            // sends them to enter it.
            String pwd = SPUtils.getInstance().getString("password", "");
            Class<?> cls = TextUtils.isEmpty(pwd) ? SetPwdActivity.class : InputPwdActivity.class;
            startActivity(cls);
        }
        // Stays null for ivPrivacyFile, for tvNotData when access is already granted, and for
        // unhandled ids, so no request is made in those cases.
        if (null != stkPermissionHelper) {
            stkPermissionHelper.callback(callback).request();
        }
    }

    //获取手机上文件
    private void getAllData() {
        // The loading dialog is dismissed in accept. Accept runs only if doBackground emits a
        // value.
        showDialog(getString(R.string.loading));
        RxUtil.create(new RxUtil.Callback<List<MediaInfo>>() {
            @Override
            public void doBackground(ObservableEmitter<List<MediaInfo>> emitter) {
                // Every media item from MediaLoader is emitted as one list.
                emitter.onNext(MediaLoader.loadAll());
            }

            @Override
            public void accept(List<MediaInfo> mediaInfoList) {
                dismissDialog();
                // A null or empty result replaces the permission prompt with a no-data message in
                // the same view.
                if (CollectionUtils.isEmpty(mediaInfoList)) {
                    mDataBinding.rvRecent.setVisibility(View.GONE);
                    mDataBinding.tvNotData.setText(R.string.no_data_tips1);
                    mDataBinding.tvNotData.setVisibility(View.VISIBLE);
                } else {
                    // The whole list is replaced on each load, including the reload after a
                    // delete.
                    mRecentAdapter.setList(mediaInfoList);
                    mRecentAdapter.notifyDataSetChanged();
                    mDataBinding.rvRecent.setVisibility(View.VISIBLE);
                    mDataBinding.tvNotData.setVisibility(View.GONE);
                }
            }
        });
    }

    private void searchFile() {
        mDataBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // event is null for plain IME actions, so it is null-checked before reading the
                // key code. Both the send action and the Enter key start a search, a key on its
                // press only (the editor reports its release with the same action).
                if ((actionId == EditorInfo.IME_ACTION_SEND ||
                        event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode()) && (event == null || event.getAction() == KeyEvent.ACTION_DOWN)) {
                    // All-files access is requested on each submission; onGranted then does the
                    // search.
                    StkPermissionHelper.reqManageExternalStoragePermission()
                            .reqPermissionDesc(getString(R.string.search_file_req_tips))
                            .callback(new StkPermissionHelper.ACallback() {
                                @Override
                                public void onGranted() {
                                    KeyboardUtils.hideSoftInput(getActivity());
                                    // The trimmed query is passed to QueryFileActivity and also
                                    // written back into the box, so leading or trailing spaces
                                    // disappear from the field.
                                    QueryFileActivity.start(mContext, mDataBinding.etSearch.getText().toString().trim());
                                    mDataBinding.etSearch.setText(mDataBinding.etSearch.getText().toString().trim());
                                }
                            }).request();
                    // Consumed, so the editor does not send the action again as an Enter key.
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof RecentAdapter) {
            // A tap on the edit icon anchors the menu to that icon. Any other view opens the file
            // at that position with IntentUtil.openDoc.
            if (view.getId() == R.id.ivEdit) {
                showEditPopup(view, position);
            } else {
                IntentUtil.openDoc(mContext, mRecentAdapter.getItem(position).getPath());
            }
        }
    }

    private void showEditPopup(View view, int position) {
        // The position is captured when the menu opens and used later by the delete and info
        // actions.
        EditPopup editPopup = new EditPopup(mContext);
        editPopup.setListener(new EditPopup.EditListener() {
            @Override
            public void onDelete() {
                showDeletePopup(position);
            }

            @Override
            public void onInfo() {
                showInfoPopup(position);
            }
        });
        // Attached to the tapped view, without blur or shadow, and closed by a touch outside it.
        new XPopup.Builder(mContext)
                .hasBlurBg(false)
                .dismissOnTouchOutside(true)
                .hasShadowBg(false)
                .atView(view)
                .asCustom(editPopup)
                .show();
    }

    public final void showInfoPopup(int position) {
        FileInfoPopup fileInfoPopup = new FileInfoPopup(mContext);
        // filePath is set before show so the popup has the path when it is displayed.
        fileInfoPopup.filePath = mRecentAdapter.getItem(position).getPath();
        new XPopup.Builder(mContext)
                .hasBlurBg(false)
                .hasShadowBg(true)
                .asCustom(fileInfoPopup)
                .show();
    }

    public final void showDeletePopup(int position) {
        new XPopup.Builder(mContext)
                .asConfirm(getString(R.string.prompt_title), getString(R.string.delete_tips1), new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // The file is deleted by the path stored at this position, and the toast
                        // reports whether FileUtils.delete succeeded.
                        boolean deleted = FileUtils.delete(mRecentAdapter.getItem(position).getPath());
                        ToastUtils.showShort(deleted ? R.string.delete_success_tips : R.string.delete_failure_tips);
                        // The list is reloaded from MediaLoader whatever the result, so the rows
                        // are rebuilt rather than one row being removed in place.
                        getAllData();
                    }
                }).show();
    }
}
