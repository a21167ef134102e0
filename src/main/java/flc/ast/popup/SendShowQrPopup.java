/*
 * Full-screen view for the sending side of a file transfer. It shows this device's model, the
 * total size of the queued items, a rough time estimate, and a QR code of the device's IP address
 * for a receiver to scan. onCreate registers a connectivity receiver, opens a server socket
 * through TransferableSendManager and starts LoadQrRunnable through RxUtil. When the first client
 * connects, a SendProgressDialog opens. onDismiss undoes these steps: it clears the send queue
 * unless keepAlive is set, unregisters the receiver and closes the socket.
 */
package flc.ast.popup;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.jichang.yangjian.R;
import com.king.zxing.util.CodeUtils;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.stark.file.transfer.core.TransferableSendManager;

import flc.ast.databinding.PopupSendShowQrStyleBinding;
import flc.ast.dialog.SendProgressDialog;

import java.net.ServerSocket;

import stark.common.basic.utils.IOUtil;
import stark.common.basic.utils.RxUtil;

public class SendShowQrPopup extends FullScreenPopupView {

    /**
     * Non-null only while registered. onCreate registers it only when null, and onDismiss
     * unregisters it and nulls it, so it is neither registered nor unregistered twice.
     */
    public BroadcastReceiver networkReceiver;
    public static final int DEFAULT_CODE = 0;
    public SendListener listener;
    public ImageView qrImage;
    /**
     * Decides in onDismiss whether the queued transfers survive. It is reset to false on create
     * and on tap-to-close, so those paths always clear the queue.
     */
    public boolean keepAlive = false;
    /**
     * Accepts incoming clients while the popup is open and is closed in onDismiss.
     */
    public ServerSocket serverSocket;

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_send_show_qr_style;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        PopupSendShowQrStyleBinding binding = DataBindingUtil.bind(getPopupImplView());

        // llContent is the popup's root, so a tap anywhere closes it.
        binding.llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                keepAlive = false;
                dismiss();
            }
        });
        // All whitespace is removed from the model, so "Pixel 7 Pro" is shown as "Pixel7Pro"; a
        // null model adds nothing.
        binding.tvName.setText(getContext().getString(R.string.my_sevice_hint) + (Build.MODEL != null ? Build.MODEL.trim().replaceAll("\\s*", "") : ""));
        binding.tvFileSize.setText(ConvertUtils.byte2FitMemorySize(TransferableSendManager.getInstance().getTransferableTotalSize(), 0));
        // estimated transfer time in minutes
        long minute = (long) (TransferableSendManager.getInstance().getTransferableTotalSize() / 2.359296E07);
        // Example: 50,000,000 bytes / 23,592,960 ≈ 2.12, which truncates to 2 minutes. Any total
        // below 23,592,960 bytes gives 0 and shows the default text instead.
        if (minute == 0) {
            binding.tvSpendTime.setText(R.string.def_min_text);
        } else {
            binding.tvSpendTime.setText((minute) + getContext().getString(R.string.min_text));
        }
        keepAlive = false;
        qrImage = binding.ivQrCode;
        // The QR code is drawn immediately from the IP address available at creation time.
        showQr(qrImage);

        if (networkReceiver == null) {
            networkReceiver = new NetworkChangeReceiver(this);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            getActivity().registerReceiver(networkReceiver, intentFilter);
        }

        // The callback fires once, on the first client. It opens the progress dialog with a
        // listener that holds this popup.
        serverSocket = TransferableSendManager.getInstance().createServerSocket(new TransferableSendManager.IServerCallback() {
            @Override
            public void onFirstClientCome() {
                SendProgressDialog sendProgressDialog = new SendProgressDialog(getContext());
                sendProgressDialog.setListener(new SendDialogListener(SendShowQrPopup.this));
                sendProgressDialog.show();
            }
        });

        RxUtil.create(new LoadQrRunnable(this));
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Clearing the transfer manager here discards the queued items, unless keepAlive asks for
        // them to be kept.
        if (!keepAlive) TransferableSendManager.getInstance().clear();
        if (networkReceiver != null) {
            getActivity().unregisterReceiver(networkReceiver);
            networkReceiver = null;
        }
        IOUtil.close(serverSocket);
    }

    public final void showQr(ImageView imageView) {
        // 300 dp is converted to pixels. When no IP address is found, the placeholder text
        // "invalid_ip" is encoded so that a code is still drawn.
        int qrSize = SizeUtils.dp2px(300.0F);
        String ip = getIp();
        Bitmap bitmap = CodeUtils.createQRCode(TextUtils.isEmpty(ip) ? "invalid_ip" : ip, qrSize);
        imageView.setImageBitmap(bitmap);
    }

    String getIp() {
        // The Wi-Fi address replaces this one only if it is non-empty and starts with "192". If
        // that lookup throws, the first value is returned.
        String ip = NetworkUtils.getIPAddress(true);
        try {
            String tips = NetworkUtils.getIpAddressByWifi();
            if (!TextUtils.isEmpty(tips)) {
                if (tips.startsWith("192")) {
                    ip = tips;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ip;
    }

    public void setListener(SendListener listener) {
        this.listener = listener;
    }

    public SendShowQrPopup(@NonNull Context context) {
        super(context);
    }

    public interface SendListener {
    }
}
