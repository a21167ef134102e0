/*
 * Shows send progress by listening to the TransferableSendManager singleton, and when every item
 * is done closes itself, the send popup and the sending screen, then opens RecordActivity. Nothing
 * here starts the transfer; initView only registers listeners. dismiss is ignored until hasSuccess
 * is set, and unlike the receive dialog the switch to the record screen happens at once, with no
 * delay.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.jichang.yangjian.R;
import com.stark.file.transfer.core.Transferable;
import com.stark.file.transfer.core.TransferableSendManager;

import flc.ast.activity.transfer.RecordActivity;
import flc.ast.activity.transfer.SendFileActivity;
import flc.ast.databinding.DialogProgressStyleBinding;
import flc.ast.popup.SendDialogListener;

import stark.common.basic.base.BaseSmartDialog;

public class SendProgressDialog extends BaseSmartDialog<DialogProgressStyleBinding> implements TransferableSendManager.ISendListener {

    private SendCompleteListener listener;
    public boolean hasSuccess;

    public interface SendCompleteListener {

    }

    public void setListener(SendCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    public void dismiss() {
        if (hasSuccess) {
            super.dismiss();
        }
    }

    public SendProgressDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_progress_style;
    }

    @Override
    public void initView(View view) {
        mDataBinding.tvTitle.setText(R.string.file_transfer_text);

        TransferableSendManager transferManager = TransferableSendManager.getInstance();
        transferManager.setSendListener(this);

        // A second listener is registered whose per-item callback does nothing, so item success or
        // failure is not acted on here.
        transferManager.setSendListener1(new TransferableSendManager.ISendListener1() {
            @Override
            public void onCompleteItem(Transferable data, boolean isSuccess) {

            }
        });
    }

    /**
     * The maximum is set on every call from total, so no separate total callback is needed; 3 of 4
     * shows "75%".
     */
    @Override
    public void onCompleteCount(int total, int count) {
        mDataBinding.sbProgress.setMax(total);
        mDataBinding.sbProgress.setProgress(count);
        mDataBinding.tvProgress.setText((int) (((double) count / total) * 100) + "%");
        if (total == count) {
            mDataBinding.tvProgress.setText("100%");
            mDataBinding.sbProgress.setProgress(total);
            // Set before dismiss, since the override ignores the call while hasSuccess is false.
            hasSuccess = true;
            dismiss();
            if (listener != null) {
                // listener is a SendDialogListener, and its popup's listener a
                // SendFileActivity.SendActivityListener.
                SendDialogListener dialogListener = (SendDialogListener) listener;
                dialogListener.popup.keepAlive = true;
                dialogListener.popup.dismiss();

                // If the popup has no listener, the popup still closes but no screen change
                // happens.
                if (dialogListener.popup.listener != null) {
                    SendFileActivity.SendActivityListener activityListener = (SendFileActivity.SendActivityListener) dialogListener.popup.listener;
                    activityListener.activity.startActivity(RecordActivity.class);
                    activityListener.activity.onBackPressed();
                }
            }
        }
    }
}
