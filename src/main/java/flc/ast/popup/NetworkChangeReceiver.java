package flc.ast.popup;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Redraws the popup's QR code when the network changes, since the device's address may change
 * with it.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    public final SendShowQrPopup popup;

    public NetworkChangeReceiver(SendShowQrPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        popup.showQr(popup.qrImage);
    }
}
