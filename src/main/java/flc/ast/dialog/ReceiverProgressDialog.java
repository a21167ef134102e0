/*
 * Shows progress while files and contacts arrive from a sender, then saves them as receive records
 * and moves the app to the record screen. initView registers the dialog with the
 * TransferableReceiveManager singleton and connects to serverIp, so serverIp must be assigned
 * before then. Each received item becomes a SelectFileBean typed 0 to 5, and when onCompleteCount
 * reaches the total the beans are grouped by type into SendBean records. The dialog refuses to
 * close until hasSuccess is set in the delayed step after completion.
 */
package flc.ast.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.UriUtils;
import com.jichang.yangjian.R;
import com.stark.file.transfer.core.FileInfo;
import com.stark.file.transfer.core.TfContactInfo;
import com.stark.file.transfer.core.Transferable;
import com.stark.file.transfer.core.TransferableReceiveManager;
import com.stark.file.transfer.core.TransferableType;

import flc.ast.activity.transfer.FileScanQrActivity;
import flc.ast.activity.transfer.RecordActivity;
import flc.ast.bean.ChildBean;
import flc.ast.bean.SelectFileBean;
import flc.ast.bean.SendBean;
import flc.ast.databinding.DialogProgressStyleBinding;
import flc.ast.store.ReceiveRecordStore;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.bean.ContactInfo;
import stark.common.basic.constant.FileType;

public class ReceiverProgressDialog extends BaseSmartDialog<DialogProgressStyleBinding> implements TransferableReceiveManager.IReceiveListener {

    /**
     * Read only in initView, which passes it to connectSender.
     */
    public String serverIp;
    /**
     * Must be a FileScanQrActivity.ReceiverActivityListener: the interface has no methods and is
     * only ever cast to that type.
     */
    private ReceiveCompleteListener listener;
    /**
     * Replaced with a fresh list in each initView call; holds the items received since then.
     */
    private List<SelectFileBean> mReceiverBeans;
    private int mCurrentType;
    public boolean hasSuccess;

    public interface ReceiveCompleteListener {

    }

    public void setListener(ReceiveCompleteListener listener) {
        this.listener = listener;
    }

    /**
     * Calls made before hasSuccess is true are ignored, so the dialog stays on screen while
     * receiving.
     */
    @Override
    public void dismiss() {
        if (hasSuccess) {
            super.dismiss();
        }
    }

    public ReceiverProgressDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_progress_style;
    }

    @Override
    public void initView(View view) {
        mReceiverBeans = new ArrayList<>();
        mDataBinding.tvTitle.setText(getContext().getString(R.string.file_receive_tips));

        // The listener is set before connectSender so callbacks from this connection reach this
        // dialog.
        TransferableReceiveManager instance = TransferableReceiveManager.getInstance();
        instance.setListener(this);
        instance.connectSender(serverIp);
    }

    /**
     * Progress is shown against the maximum set in onGetTotalReceiveCount, and the percentage is
     * truncated, so 1 of 3 gives 33.33 and shows "33%". A total of zero makes the ratio NaN, which
     * the cast turns into 0, and the equality check below then treats the transfer as done.
     */
    @Override
    public void onCompleteCount(int total, int count) {
        mDataBinding.sbProgress.setProgress(count);
        mDataBinding.tvProgress.setText((int) (((double) count / total) * 100) + "%");
        if (total == count) {
            mDataBinding.tvProgress.setText("100%");
            mDataBinding.sbProgress.setProgress(total);
            // Records are saved right away, before the delayed step, so they exist by the time
            // RecordActivity opens.
            addReceiverRecordData();
            // Without a listener the records are still saved, but hasSuccess stays false and the
            // dialog does not close.
            if (listener != null) {
                // listener is the FileScanQrActivity.ReceiverActivityListener. After 800 ms the
                // dialog is dismissed, the record screen opens and the scanning activity goes back.
                mDataBinding.sbProgress.postDelayed(() -> {
                    hasSuccess = true;
                    dismiss();
                    FileScanQrActivity.ReceiverActivityListener activityListener = (FileScanQrActivity.ReceiverActivityListener) listener;
                    activityListener.activity.startActivity(new Intent(activityListener.activity, RecordActivity.class));
                    activityListener.activity.onBackPressed();
                }, 800);
            }
        }
    }

    /**
     * An empty list saves nothing; otherwise each type from 1 to 5 that occurs gets one record,
     * and items of type 0 are not saved.
     */
    private void addReceiverRecordData() {
        if (!CollectionUtils.isEmpty(mReceiverBeans)) {
            addRecordBean(1);
            addRecordBean(2);
            addRecordBean(3);
            addRecordBean(4);
            addRecordBean(5);
        }
    }

    /**
     * For example two images and one contact yield a type 1 record with two children and a type 5
     * record with one, each dated to the day only in yyyy/MM/dd form.
     */
    private void addRecordBean(int type) {
        if (hasSelectType(type)) {
            SendBean sendBean = new SendBean();
            sendBean.setType(type);
            sendBean.setCreateTime(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy/MM/dd"));
            sendBean.setBeans(getSelTypeData(type));
            new ReceiveRecordStore().add(sendBean);
        }
    }

    private boolean hasSelectType(int type) {
        for (SelectFileBean bean : mReceiverBeans) {
            if (bean.getType() == type) {
                return true;
            }
        }
        return false;
    }

    /**
     * Both branches keep only beans of the given type; contacts build a ChildBean from name and
     * phone, other types from the path alone.
     */
    private List<ChildBean> getSelTypeData(int type) {
        List<ChildBean> beans = new ArrayList<>();
        for (SelectFileBean bean : mReceiverBeans) {
            // type 5 holds contacts: name plus phone number
            if (type == 5) {
                if (bean.getType() != type) {
                    continue;
                }
                ChildBean childBean = new ChildBean(bean.getName(), bean.getPath());
                beans.add(childBean);
            } else {
                if (type != bean.getType()) {
                    continue;
                }
                ChildBean childBean = new ChildBean(bean.getPath());
                beans.add(childBean);
            }
        }
        return beans;
    }

    @Override
    public void onGetTotalReceiveCount(int total) {
        mDataBinding.sbProgress.setMax(total);
    }

    @Override
    public void onReceivedTransferable(@NonNull Transferable data) {
        TransferableType transferType = data.getTransferType();

        if (transferType == TransferableType.FILE) {
            // 文件类型
            FileInfo fileInfo = (FileInfo) data;
            if (fileInfo.getFileType() == FileType.IMAGE) {
                // A file of any other type gets 0, which no record type takes, so it is kept in
                // the receive folder but listed under no record tab.
                mCurrentType = 1;
            } else if (fileInfo.getFileType() == FileType.VIDEO) {
                mCurrentType = 2;
            } else if (fileInfo.getFileType() == FileType.AUDIO) {
                mCurrentType = 3;
            } else if (fileInfo.getFileType() == FileType.APK) {
                mCurrentType = 4;
            } else {
                mCurrentType = 0;
            }
            SelectFileBean fileBean = new SelectFileBean();
            fileBean.setType(mCurrentType);
            // The file's URI string is turned into a File so a plain path is stored.
            fileBean.setPath(UriUtils.uri2File(Uri.parse(fileInfo.getUriStr())).getPath());
            mReceiverBeans.add(fileBean);
        } else if (transferType == TransferableType.CONTACT) {
            mCurrentType = 5;
            TfContactInfo tfContactInfo = (TfContactInfo) data;
            Log.e("test", "onReceivedTransferable: " + tfContactInfo.getContactInfoList().size());
            // Each contact gets its own bean, with the phone number held in the path field, which
            // getSelTypeData reads back.
            for (ContactInfo contactInfo : tfContactInfo.getContactInfoList()) {
                SelectFileBean fileBean = new SelectFileBean();
                fileBean.setType(mCurrentType);
                fileBean.setName(contactInfo.getName());
                fileBean.setPath(contactInfo.getPhone());
                mReceiverBeans.add(fileBean);
            }
        }
    }
}
