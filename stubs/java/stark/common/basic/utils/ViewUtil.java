// Working replacement (stubs/): maps a rect on a video view to the video's own pixels.
package stark.common.basic.utils;

import android.graphics.RectF;
import android.view.View;

public class ViewUtil {

    /**
     * The video (videoW x videoH) is shown centred in view, scaled to fit; viewRect (view
     * coordinates) is returned in video pixels. Without sizes the rect is returned as it is.
     */
    public static RectF getRealRect(View view, int videoW, int videoH, RectF viewRect) {
        int viewW = view.getWidth(), viewH = view.getHeight();
        if (viewW <= 0 || viewH <= 0 || videoW <= 0 || videoH <= 0) {
            return new RectF(viewRect);
        }
        float scale = Math.min(viewW / (float) videoW, viewH / (float) videoH);
        float dx = (viewW - videoW * scale) / 2, dy = (viewH - videoH * scale) / 2;
        return new RectF((viewRect.left - dx) / scale, (viewRect.top - dy) / scale,
                (viewRect.right - dx) / scale, (viewRect.bottom - dy) / scale);
    }
}
