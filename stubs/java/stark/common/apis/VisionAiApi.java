// Plain stand-in (stubs/): the AI photo enhancement server; no network, every request answers a failure on the main thread.
package stark.common.apis;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import stark.common.basic.retrofit.IReqRetCallback;

public class VisionAiApi {

    public void enhancePhoto(LifecycleOwner owner, Bitmap bitmap, IReqRetCallback<Bitmap> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(false, "The photo enhancement service is not available", null));
    }
}
