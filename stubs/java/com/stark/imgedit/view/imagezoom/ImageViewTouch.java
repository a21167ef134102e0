// Working replacement (stubs/): ImageViewTouchBase with pinch zoom (1x..4x) and pan while zoomed.
package com.stark.imgedit.view.imagezoom;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

public class ImageViewTouch extends ImageViewTouchBase {
    private final ScaleGestureDetector scaleDetector;
    private float lastX, lastY;

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                float cur = currentZoom();
                float f = Math.max(1f / cur, Math.min(4f / cur, d.getScaleFactor()));
                suppMatrix.postScale(f, f, d.getFocusX(), d.getFocusY());
                if (currentZoom() <= 1.001f) suppMatrix.reset();
                setImageMatrix(getImageViewMatrix());
                return true;
            }
        });
    }

    private float currentZoom() {
        float[] v = new float[9];
        suppMatrix.getValues(v);
        return v[Matrix.MSCALE_X];
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!scaleEnabled || getDrawable() == null) return super.onTouchEvent(e);
        scaleDetector.onTouchEvent(e);
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastX = e.getX();
            lastY = e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && e.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
            if (currentZoom() > 1.001f) {
                suppMatrix.postTranslate(e.getX() - lastX, e.getY() - lastY);
                setImageMatrix(getImageViewMatrix());
            }
            lastX = e.getX();
            lastY = e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_POINTER_UP) {
            int keep = e.getActionIndex() == 0 ? 1 : 0;
            lastX = e.getX(keep);
            lastY = e.getY(keep);
        }
        return true;
    }
}
