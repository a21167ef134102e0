/*
 * Receiving side of the file transfer feature: a QR scan screen built on
 * BaseReceiveScanQrActivity1. Once a sender address arrives through goFileReceiveActivity, it
 * opens a receive progress dialog on top of the scanner instead of starting another screen. initUI
 * adds the stats banner, status-bar styling, an empty viewfinder label and a back button.
 */
package flc.ast.activity.transfer;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jichang.yangjian.R;
import com.stark.file.transfer.base.BaseReceiveScanQrActivity1;

import flc.ast.dialog.ReceiverProgressDialog;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StatusBarUtils;

public class FileScanQrActivity extends BaseReceiveScanQrActivity1 {

    @Override
    public void initUI() {
        super.initUI();
        RelativeLayout rlEv1Container = findViewById(R.id.rlEv1Container);
        EventStatProxy.getInstance().statEvent1(this, rlEv1Container);
        StatusBarUtils.with(this).init();
        StatusBarUtils.setSystemStatusTextColor(true, this);
        // The viewfinder is looked up through the id the base class supplies. The null check
        // allows a layout that has no viewfinder.
        mViewfinderView = findViewById(getViewfinderViewId());
        if (mViewfinderView != null) {
            mViewfinderView.setLabelText("");
        }
        TextView tvBack = findViewById(R.id.tvBack);
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FileScanQrActivity.this.onBackPressed();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_file_scan_qr;
    }

    @Override
    public void onScanResultFailure() {

    }

    @Override
    public void goFileReceiveActivity(String serverIp) {
        // The address is handled in a dialog over this screen rather than by opening a new
        // activity.
        showReceiverDialog(serverIp);
    }

    private void showReceiverDialog(String serverIp) {
        // A fresh dialog is built for each scan, with its success flag reset and the sender
        // address it should receive from.
        ReceiverProgressDialog receiverProgressDialog = new ReceiverProgressDialog(this);
        receiverProgressDialog.hasSuccess = false;
        receiverProgressDialog.serverIp = serverIp;
        receiverProgressDialog.setListener(new ReceiverActivityListener(this));
        receiverProgressDialog.show();
    }

    /**
     * Lets the progress dialog open the records and leave this screen once everything arrived.
     */
    public static class ReceiverActivityListener implements ReceiverProgressDialog.ReceiveCompleteListener {
        /**
         * The screen that the dialog's completion callback acts on.
         */
        public final FileScanQrActivity activity;

        public ReceiverActivityListener(FileScanQrActivity activity) {
            this.activity = activity;
        }
    }
}
