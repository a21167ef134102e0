// Working replacement (stubs/): preview of the main bitmap rotated, flipped and scaled, fitted into the view.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class RotateImageView extends View {
    /** Degrees, clockwise. */
    public float rotateAngle;
    public boolean flipVertical, flipHorizontal;
    public float scale = 1;
    private Bitmap bitmap;
    private final RectF originRect = new RectF();
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);

    public RotateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** bitmap: the image to show; rect: where the image view shows it unrotated (caps the preview size). */
    public void initBitmap(Bitmap bitmap, RectF rect) {
        this.bitmap = bitmap;
        originRect.set(rect == null ? new RectF() : rect);
        invalidate();
    }

    public float getRotateAngle() {
        return rotateAngle;
    }

    /**
     * Horizontal scale of the result: scale, negative when flipped left/right. Saving applies it
     * (canvas.scale(getScaleX(), getScaleY(), centre)) after the rotation, as onDraw does.
     */
    @Override
    public float getScaleX() {
        return flipHorizontal ? -scale : scale;
    }

    /** Vertical scale of the result: scale, negative when flipped up/down. */
    @Override
    public float getScaleY() {
        return flipVertical ? -scale : scale;
    }

    public boolean isChanged() {
        return rotateAngle % 360 != 0 || flipVertical || flipHorizontal || scale != 1;
    }

    /** Bounds, in whole bitmap pixels from (0,0), of the bitmap rotated by rotateAngle and scaled by scale. */
    public RectF getImageNewRect() {
        if (bitmap == null) return new RectF();
        RectF r = new RectF(0, 0, bitmap.getWidth() * scale, bitmap.getHeight() * scale);
        Matrix m = new Matrix();
        m.postRotate(rotateAngle, r.centerX(), r.centerY());
        m.mapRect(r);
        r.set(0, 0, Math.round(r.width()), Math.round(r.height()));
        return r;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null || bitmap.isRecycled()) return;
        RectF nr = getImageNewRect();
        float fit = Math.min(getWidth() / nr.width(), getHeight() / nr.height());
        if (!originRect.isEmpty() && scale > 0) fit = Math.min(fit, originRect.width() / bitmap.getWidth() / scale);
        canvas.save();
        canvas.translate(getWidth() / 2f, getHeight() / 2f);
        canvas.scale(fit * getScaleX(), fit * getScaleY());
        canvas.rotate(rotateAngle);
        canvas.drawBitmap(bitmap, -bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f, paint);
        canvas.restore();
    }
}
