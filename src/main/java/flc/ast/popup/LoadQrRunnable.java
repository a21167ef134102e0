package flc.ast.popup;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.blankj.utilcode.util.SizeUtils;
import com.king.zxing.util.CodeUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * Looks up this device's address and encodes it as a QR code off the main thread, then shows it
 * in the popup.
 */
public class LoadQrRunnable implements RxUtil.Callback<Bitmap> {

    public final SendShowQrPopup popup;

    public LoadQrRunnable(SendShowQrPopup popup) {
        this.popup = popup;
    }

    @Override
    public void doBackground(ObservableEmitter<Bitmap> emitter) {
        String ip = popup.getIp();
        emitter.onNext(CodeUtils.createQRCode(TextUtils.isEmpty(ip) ? "invalid_ip" : ip, SizeUtils.dp2px(300.0F)));
    }

    @Override
    public void accept(Bitmap bitmap) {
        popup.qrImage.setImageBitmap(bitmap);
    }
}
