// Working replacement (stubs/): one sticker placed on a StickerView.
package com.stark.imgedit.view;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

public class StickerItem {
    public Bitmap bitmap;
    /** Maps bitmap pixels to StickerView coordinates (scale to rect, then rotate about its centre). */
    public Matrix matrix = new Matrix();
    /** The sticker's unrotated bounds in StickerView coordinates. */
    public RectF rect;
    /** Rotation in degrees about the centre of rect. */
    public float rotateAngle;

    StickerItem(Bitmap bitmap, RectF rect) {
        this.bitmap = bitmap;
        this.rect = rect;
        update();
    }

    void update() {
        matrix.reset();
        matrix.postScale(rect.width() / bitmap.getWidth(), rect.height() / bitmap.getHeight());
        matrix.postTranslate(rect.left, rect.top);
        matrix.postRotate(rotateAngle, rect.centerX(), rect.centerY());
    }

    boolean contains(float x, float y) {
        double a = Math.toRadians(-rotateAngle), dx = x - rect.centerX(), dy = y - rect.centerY();
        float rx = (float) (dx * Math.cos(a) - dy * Math.sin(a)) + rect.centerX();
        float ry = (float) (dx * Math.sin(a) + dy * Math.cos(a)) + rect.centerY();
        return rect.contains(rx, ry);
    }
}
