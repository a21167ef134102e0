/*
 * Screen for picking pictures, videos, audio, apps and contacts, then handing the picks to
 * TransferableSendManager and showing a QR popup. Five fragments share one container, and the tab
 * list chooses which of them is shown. The selection itself lives in the SelectedFileStore
 * singleton, not in this activity. Each entry's numeric type (1 picture, 2 video, 3 audio, 4 app,
 * 5 contact) decides both how it is sent and which send record it joins. The per-tab select-all
 * flags mirror the selected state of the single select-all button, and onDestroy empties the
 * shared store so the next visit starts with nothing chosen.
 */
package flc.ast.activity.transfer;

import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jichang.yangjian.R;
import com.lxj.xpopup.XPopup;
import com.stark.file.transfer.core.FileInfo;
import com.stark.file.transfer.core.TfContactInfo;
import com.stark.file.transfer.core.Transferable;
import com.stark.file.transfer.core.TransferableSendManager;

import flc.ast.BaseAc;
import flc.ast.adapter.TransferTabAdapter;
import flc.ast.bean.ChildBean;
import flc.ast.bean.SelectFileBean;
import flc.ast.bean.SendBean;
import flc.ast.databinding.ActivitySendFileBinding;
import flc.ast.fragment.transfer.AppFragment;
import flc.ast.fragment.transfer.AudioFragment;
import flc.ast.fragment.transfer.ContactsFragment;
import flc.ast.fragment.transfer.PictureFragment;
import flc.ast.fragment.transfer.VideoFragment;
import flc.ast.popup.SendShowQrPopup;
import flc.ast.store.SelectedFileStore;
import flc.ast.store.SendRecordStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stark.common.basic.bean.ContactInfo;
import stark.common.basic.constant.FileType;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class SendFileActivity extends BaseAc<ActivitySendFileBinding> {

    /**
     * Select-all state, one flag per tab, in the same order as the tab positions 0 to 4 and
     * mFragmentList. The one select-all button shows whichever flag belongs to the visible tab.
     */
    public boolean mPicSelectAll = false;
    public boolean mVideoSelectAll = false;
    public boolean mAudioSelectAll = false;
    public boolean mAppSelectAll = false;
    public boolean mContactSelectAll = false;

    /**
     * selectedIndex on this adapter is the source of truth for which tab is current;
     * selectAllOrNot reads it.
     */
    private TransferTabAdapter mTabAdapter;
    /**
     * Index in this list equals tab position, so FragmentUtils.showHide(position, mFragmentList)
     * shows the fragment for the tapped tab.
     */
    private List<Fragment> mFragmentList;
    private PictureFragment mPictureFragment;
    private VideoFragment mVideoFragment;
    private AudioFragment mAudioFragment;
    private AppFragment mAppFragment;
    private ContactsFragment mContactsFragment;

    /**
     * Saves one send record for a single type, stamped with today's date as "yyyy/MM/dd". Nothing
     * is saved when no selected entry has that type, so empty records never appear.
     */
    private void addRecordBean(int type) {
        if (!hasSelectType(type)) return;
        SendBean bean = new SendBean();
        bean.setType(type);
        bean.setCreateTime(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy/MM/dd"));
        bean.setBeans(getSelTypeData(type));
        new SendRecordStore().add(bean);
    }

    /**
     * Writes one record per type present in the selection; for example three pictures and two
     * contacts give two records, type 1 and type 5. A null or empty selection writes nothing.
     */
    private void addSendRecordData() {
        if (CollectionUtils.isEmpty(SelectedFileStore.getInstance().selectedFiles)) return;

        addRecordBean(1);
        addRecordBean(2);
        addRecordBean(3);
        addRecordBean(4);
        addRecordBean(5);
    }

    /**
     * Turns selected entries of one type into ChildBean items, keeping the store's order. Contacts
     * (type 5) keep both name and path, where path holds the phone number as used when sending.
     * Audio (type 3) stores a URI string, so it is resolved to a file path through UriUtils; other
     * types use the stored path unchanged.
     */
    private List<ChildBean> getSelTypeData(int type) {
        List<SelectFileBean> files = SelectedFileStore.getInstance().selectedFiles;
        List<ChildBean> arrayList = new ArrayList<>();
        for (SelectFileBean bean : files) {
            if (type == 5) {
                if (bean.getType() != type) continue;
                arrayList.add(new ChildBean(bean.getName(), bean.getPath()));
            } else {
                if (type != bean.getType()) continue;
                ChildBean childBean;
                if (type == 3) {
                    childBean = new ChildBean(UriUtils.uri2File(Uri.parse(bean.getPath())).getPath());
                } else {
                    childBean = new ChildBean(bean.getPath());
                }
                arrayList.add(childBean);
            }
        }
        return arrayList;
    }

    /**
     * Linear scan; returns true at the first entry of the given type, false for an empty
     * selection.
     */
    private boolean hasSelectType(int type) {
        List<SelectFileBean> files = SelectedFileStore.getInstance().selectedFiles;
        for (SelectFileBean bean : files) {
            if (bean.getType() == type) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The add order here must match the tab title order and the position checks in
        // onItemClickCallback and selectAllOrNot (4 is contacts).
        mFragmentList = new ArrayList<>();
        mPictureFragment = new PictureFragment();
        mVideoFragment = new VideoFragment();
        mAudioFragment = new AudioFragment();
        mAppFragment = new AppFragment();
        mContactsFragment = new ContactsFragment();
        mFragmentList.add(mPictureFragment);
        mFragmentList.add(mVideoFragment);
        mFragmentList.add(mAudioFragment);
        mFragmentList.add(mAppFragment);
        mFragmentList.add(mContactsFragment);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // Every fragment goes into flFragment; only the first one starts visible
        FragmentUtils.add(supportFragmentManager, mFragmentList, R.id.flFragment, 0);
        mTabAdapter = new TransferTabAdapter();
        // Five grid columns lay the tabs out side by side in one row.
        mDataBinding.tabList.setLayoutManager(new GridLayoutManager(mContext, 5));
        mDataBinding.tabList.setAdapter(mTabAdapter);
        mTabAdapter.setList(Arrays.asList(getResources().getStringArray(R.array.transfer_tab_title)));
        // The activity itself handles tab taps and the transfer, select-all and back clicks.
        mTabAdapter.setOnItemClickListener(this);
        mDataBinding.transferLayout.setOnClickListener(this);
        mDataBinding.selectAllText.setOnClickListener(this);
        mDataBinding.backText.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Rapid repeat taps are dropped before any handling, so a double tap cannot start two
        // sends.
        if (FastClickUtil.isFastClick()) return;
        if (view.getId() == R.id.tvBack) {
            onBackPressed();
        } else {
            super.onClick(view);
        }
    }

    @Override
    public void onClickCallback(View view) {
        // Transfer button: with an empty selection only a toast is shown; otherwise the selection
        // is converted and sent.
        if (view.getId() == R.id.flTransfer) {
            if (SelectedFileStore.getInstance().selectedFiles.size() == 0) {
                ToastUtils.showShort(R.string.no_choose_file_transfer_tips);
            } else {
                List<Transferable> transferList = new ArrayList<>();
                List<ContactInfo> contactList = new ArrayList<>();
                // Types 1 to 4 become FileInfo objects that differ only in FileType; type 5
                // becomes a ContactInfo whose phone is the entry's path. Any other type value
                // matches no case and is silently skipped.
                for (SelectFileBean bean : SelectedFileStore.getInstance().selectedFiles) {
                    FileInfo fileInfo;
                    switch (bean.getType()) {
                        case 1:
                            fileInfo = new FileInfo();
                            fileInfo.setFileName(bean.getName());
                            fileInfo.setUriStr(bean.getPath());
                            fileInfo.setFileType(FileType.IMAGE);
                            fileInfo.setSize(bean.getSize());
                            transferList.add(fileInfo);
                            break;
                        case 2:
                            fileInfo = new FileInfo();
                            fileInfo.setFileName(bean.getName());
                            fileInfo.setUriStr(bean.getPath());
                            fileInfo.setFileType(FileType.VIDEO);
                            fileInfo.setSize(bean.getSize());
                            transferList.add(fileInfo);
                            break;
                        case 3:
                            fileInfo = new FileInfo();
                            fileInfo.setFileName(bean.getName());
                            fileInfo.setUriStr(bean.getPath());
                            fileInfo.setFileType(FileType.AUDIO);
                            fileInfo.setSize(bean.getSize());
                            transferList.add(fileInfo);
                            break;
                        case 4:
                            fileInfo = new FileInfo();
                            fileInfo.setFileName(bean.getName());
                            fileInfo.setUriStr(bean.getPath());
                            fileInfo.setFileType(FileType.APK);
                            fileInfo.setSize(bean.getSize());
                            transferList.add(fileInfo);
                            break;
                        case 5:
                            ContactInfo contactInfo = new ContactInfo();
                            contactInfo.setName(bean.getName());
                            contactInfo.setPhone(bean.getPath());
                            contactList.add(contactInfo);
                            break;
                    }
                }
                // All selected contacts travel in one wrapper.
                if (!contactList.isEmpty()) {
                    // Placed after every file, so contacts are the last transferable in the list.
                    TfContactInfo tfContactInfo = new TfContactInfo(contactList);
                    transferList.add(tfContactInfo);
                }
                // Records are written from the store before the transfer list is handed over; the
                // store itself is left intact here.
                addSendRecordData();
                TransferableSendManager.getInstance().setTransferables(transferList);
                // A new popup and listener are built for each send; tapping outside dismisses it.
                SendShowQrPopup mSendShowQrPopup = new SendShowQrPopup(mContext);
                mSendShowQrPopup.setListener(new SendActivityListener(this));
                new XPopup.Builder(mContext)
                        .hasShadowBg(true)
                        .hasBlurBg(false)
                        .dismissOnTouchOutside(true)
                        .asCustom(mSendShowQrPopup).show();
            }
        } else if (view.getId() == R.id.tvSelectAll) {
            // Toggles select-all for whichever tab is currently shown.
            selectAllOrNot();
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_send_file;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the shared singleton on destroy stops picks from this screen from carrying into
        // the next visit.
        if (!SelectedFileStore.getInstance().selectedFiles.isEmpty()) {
            SelectedFileStore.getInstance().selectedFiles.clear();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        // Only tab-list taps are handled; clicks from other adapters fall through with no effect.
        if (baseQuickAdapter instanceof TransferTabAdapter) {
            // The contacts tab needs READ_CONTACTS. Without it the permission is requested and the
            // method returns at once, so the tab switch happens only inside onGranted, after the
            // contact list is reloaded. A denial leaves the current tab showing.
            if (position == 4) {
                if (!PermissionUtils.isGranted("android.permission.READ_CONTACTS")) {
                    StkPermissionHelper.permission("android.permission.READ_CONTACTS")
                            .reqPermissionDesc(getString(R.string.req_read_contact_tips))
                            .callback(new StkPermissionHelper.ACallback() {
                                @Override
                                public void onGranted() {
                                    mContactsFragment.refreshData();
                                    mTabAdapter.selectedIndex = position;
                                    mTabAdapter.notifyDataSetChanged();
                                    FragmentUtils.showHide(position, mFragmentList);
                                    mDataBinding.selectAllText.setSelected(mContactSelectAll);
                                }
                            }).request();
                    return;
                }
                // Permission already granted: sync the button to the contacts flag, then fall
                // through to the shared tab switch below.
                mDataBinding.selectAllText.setSelected(mContactSelectAll);
            } else {
                // Before switching, the select-all button takes the flag of the tab about to be
                // shown.
                switch (position) {
                    case 0:
                        mDataBinding.selectAllText.setSelected(mPicSelectAll);
                        break;
                    case 1:
                        mDataBinding.selectAllText.setSelected(mVideoSelectAll);
                        break;
                    case 2:
                        mDataBinding.selectAllText.setSelected(mAudioSelectAll);
                        break;
                    case 3:
                        mDataBinding.selectAllText.setSelected(mAppSelectAll);
                        break;
                }
            }
            // Marking the tab, redrawing the tab list and swapping the visible fragment happen
            // together so the highlight and the content stay in step.
            mTabAdapter.selectedIndex = position;
            mTabAdapter.notifyDataSetChanged();
            FragmentUtils.showHide(position, mFragmentList);
        }
    }

    /**
     * Shows the total count of selected entries across all types; for example three picks give
     * transfer_left_text, then "3", then right_text. Null or empty shows transfer_zero_text.
     */
    public void refreshDataCount(SelectedFileStore selectedFileStore) {
        List<SelectFileBean> files = selectedFileStore.selectedFiles;
        if (CollectionUtils.isEmpty(files)) {
            mDataBinding.transferText.setText(getString(R.string.transfer_zero_text));
        } else {
            mDataBinding.transferText.setText(getString(R.string.transfer_left_text) + files.size() + getString(R.string.right_text));
        }
    }

    /**
     * Resyncs the select-all button with the stored flag of the given tab; a value outside 0 to 4
     * leaves the button as it is.
     */
    public void refreshAllSelect(int fragmentTab) {
        switch (fragmentTab) {
            case 0:
                mDataBinding.selectAllText.setSelected(mPicSelectAll);
                break;
            case 1:
                mDataBinding.selectAllText.setSelected(mVideoSelectAll);
                break;
            case 2:
                mDataBinding.selectAllText.setSelected(mAudioSelectAll);
                break;
            case 3:
                mDataBinding.selectAllText.setSelected(mAppSelectAll);
                break;
            case 4:
                mDataBinding.selectAllText.setSelected(mContactSelectAll);
                break;
        }
    }

    /**
     * Flips the current tab's flag, updates the button and passes the new state to that tab's
     * fragment. For example on the picture tab with mPicSelectAll false, the flag becomes true,
     * the button is selected and PictureFragment.selectAllOrNot(true) runs. Each branch sets the
     * flag before using it, so button and fragment always receive the same value.
     */
    private void selectAllOrNot() {
        switch (mTabAdapter.selectedIndex) {
            case 0:
                if (mPicSelectAll) {
                    mPicSelectAll = false;
                    mDataBinding.selectAllText.setSelected(mPicSelectAll);
                    mPictureFragment.selectAllOrNot(mPicSelectAll);
                } else {
                    mPicSelectAll = true;
                    mDataBinding.selectAllText.setSelected(mPicSelectAll);
                    mPictureFragment.selectAllOrNot(mPicSelectAll);
                }
                break;
            case 1:
                if (mVideoSelectAll) {
                    mVideoSelectAll = false;
                    mDataBinding.selectAllText.setSelected(mVideoSelectAll);
                    mVideoFragment.selectAllOrNot(mVideoSelectAll);
                } else {
                    mVideoSelectAll = true;
                    mDataBinding.selectAllText.setSelected(mVideoSelectAll);
                    mVideoFragment.selectAllOrNot(mVideoSelectAll);
                }
                break;
            case 2:
                if (mAudioSelectAll) {
                    mAudioSelectAll = false;
                    mDataBinding.selectAllText.setSelected(mAudioSelectAll);
                    mAudioFragment.selectAllOrNot(mAudioSelectAll);
                } else {
                    mAudioSelectAll = true;
                    mDataBinding.selectAllText.setSelected(mAudioSelectAll);
                    mAudioFragment.selectAllOrNot(mAudioSelectAll);
                }
                break;
            case 3:
                if (mAppSelectAll) {
                    mAppSelectAll = false;
                    mDataBinding.selectAllText.setSelected(mAppSelectAll);
                    mAppFragment.selectAllOrNot(mAppSelectAll);
                } else {
                    mAppSelectAll = true;
                    mDataBinding.selectAllText.setSelected(mAppSelectAll);
                    mAppFragment.selectAllOrNot(mAppSelectAll);
                }
                break;
            case 4:
                if (mContactSelectAll) {
                    mContactSelectAll = false;
                    mDataBinding.selectAllText.setSelected(mContactSelectAll);
                    mContactsFragment.selectAllOrNot(mContactSelectAll);
                } else {
                    mContactSelectAll = true;
                    mDataBinding.selectAllText.setSelected(mContactSelectAll);
                    mContactsFragment.selectAllOrNot(mContactSelectAll);
                }
                break;
        }
    }

    /**
     * Lets the send progress dialog open the records and leave this screen once all is sent.
     */
    public static class SendActivityListener implements SendShowQrPopup.SendListener {
        /**
         * The owning activity, passed in at construction so the popup's callbacks can act on this
         * screen.
         */
        public final SendFileActivity activity;

        public SendActivityListener(SendFileActivity activity) {
            this.activity = activity;
        }
    }
}
