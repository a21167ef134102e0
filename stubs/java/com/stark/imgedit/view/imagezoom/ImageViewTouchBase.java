// Working replacement (stubs/): an ImageView that fits its bitmap into the view with a matrix (base fit x user zoom).
package com.stark.imgedit.view.imagezoom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageViewTouchBase extends ImageView {
    public enum DisplayType {FIT_TO_SCREEN}

    protected final Matrix baseMatrix = new Matrix();
    /** User zoom and pan, applied after the fit. */
    protected final Matrix suppMatrix = new Matrix();
    protected boolean scaleEnabled = true;

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        fit();
    }

    /** Resets the user zoom and fits the bitmap to the view again. */
    public void setDisplayType(DisplayType type) {
        suppMatrix.reset();
        fit();
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    /** The matrix mapping bitmap pixels to view coordinates. */
    public Matrix getImageViewMatrix() {
        Matrix m = new Matrix(baseMatrix);
        m.postConcat(suppMatrix);
        return m;
    }

    /** The bitmap's bounds in view coordinates (empty when there is no image). */
    public RectF getBitmapRect() {
        Drawable d = getDrawable();
        if (d == null) return new RectF();
        RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        getImageViewMatrix().mapRect(r);
        return r;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) fit();
    }

    /** Centres the bitmap and scales it to fit inside the view (keeping its aspect). */
    protected void fit() {
        Drawable d = getDrawable();
        int vw = getWidth() - getPaddingLeft() - getPaddingRight();
        int vh = getHeight() - getPaddingTop() - getPaddingBottom();
        baseMatrix.reset();
        if (d != null && vw > 0 && vh > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            float bw = d.getIntrinsicWidth(), bh = d.getIntrinsicHeight();
            float s = Math.min(vw / bw, vh / bh);
            baseMatrix.postScale(s, s);
            baseMatrix.postTranslate(getPaddingLeft() + (vw - bw * s) / 2f, getPaddingTop() + (vh - bh * s) / 2f);
        }
        setImageMatrix(getImageViewMatrix());
    }
}
