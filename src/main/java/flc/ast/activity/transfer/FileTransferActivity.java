/*
 * Hub for the file transfer feature. Three buttons lead to sending, to receiving by QR scan, and
 * to the record list, and each first requests the permissions that screen needs. onClickCallback
 * picks a permission helper and a grant callback for each button, then one shared call issues the
 * request, so the target screen opens only after the permissions are granted.
 */
package flc.ast.activity.transfer;

import android.Manifest;
import android.view.View;

import com.jichang.yangjian.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityFileTransferBinding;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class FileTransferActivity extends BaseAc<ActivityFileTransferBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_file_transfer;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlEv1Container);
        getStartEvent5(mDataBinding.rlEv5Container);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivTransfer.setOnClickListener(this);
        mDataBinding.ivReceiver.setOnClickListener(this);
        mDataBinding.ivRecord.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View view) {
        if (!FastClickUtil.isFastClick()) {
            if (view.getId() == R.id.ivBack) {
                onBackPressed();
            } else {
                super.onClick(view);
            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        StkPermissionHelper helper;
        StkPermissionHelper.ACallback callback;
        // Each case sets both helper and callback. The default return is needed because Java would
        // otherwise reject the shared call below for possibly unassigned variables, and it also
        // makes any other view do nothing.
        switch (view.getId()) {
            case R.id.ivTransfer:
                helper = StkPermissionHelper.permission("stark.permission.ACCESS_ALL_MEDIA")
                    .reqPermissionDesc(getString(R.string.transfer_req_tips));
                callback = new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        startActivity(SendFileActivity.class);
                    }
                };
                break;
            case R.id.ivReceiver:
                // Receiving needs the camera to scan the sender's QR code, plus image and video
                // access.
                helper = StkPermissionHelper.permission(Manifest.permission.CAMERA, "stark.permission.ACCESS_IMAGE_VIDEO")
                    .reqPermissionDesc(getString(R.string.req_scan_tips));
                callback = new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        startActivity(FileScanQrActivity.class);
                    }
                };
                break;
            case R.id.ivRecord:
                helper = StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                    .reqPermissionDesc(getString(R.string.transfer_record_req_tips));
                callback = new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        startActivity(RecordActivity.class);
                    }
                };
                break;
            default:
                return;
        }
        // Runs the request. The chosen screen opens only from onGranted, so a refusal leaves the
        // user on this screen.
        helper.callback(callback).request();
    }
}
