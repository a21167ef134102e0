// Working replacement (stubs/): QR scan screen for receiving, over zxing-lite's CaptureActivity (camera frames come from CameraX; none under Robolectric).
package com.stark.file.transfer.base;

import android.util.Log;

import com.google.zxing.Result;
import com.king.zxing.CameraScan;
import com.king.zxing.CaptureActivity;
import com.king.zxing.ViewfinderView;

import java.util.regex.Pattern;

/**
 * The layout (getLayoutId) must hold an androidx.camera.view.PreviewView with id previewView (getPreviewViewId)
 * and may hold a com.king.zxing.ViewfinderView with id viewfinderView (getViewfinderViewId).
 * A scanned text that is an IPv4 address goes to goFileReceiveActivity (scanning then pauses); anything else to onScanResultFailure.
 */
public abstract class BaseReceiveScanQrActivity1 extends CaptureActivity {
    private static final Pattern IPV4 = Pattern.compile("((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)");
    protected ViewfinderView mViewfinderView;

    @Override
    public void initUI() {
        super.initUI();
        mViewfinderView = viewfinderView;
    }

    @Override
    public void startCamera() {
        try {
            super.startCamera();
        } catch (RuntimeException e) {
            Log.e("ReceiveScanQr", "camera not available", e);
        }
    }

    /** zxing-lite's own result callback; returning true keeps the screen open (the library would otherwise finish it). */
    @Override
    public boolean onScanResultCallback(Result result) {
        String text = result == null || result.getText() == null ? "" : result.getText().trim();
        if (IPV4.matcher(text).matches()) {
            CameraScan scan = getCameraScan();
            if (scan != null) scan.setAnalyzeImage(false);
            goFileReceiveActivity(text);
        } else {
            onScanResultFailure();
        }
        return true;
    }

    public abstract void onScanResultFailure();

    public abstract void goFileReceiveActivity(String serverIp);
}
