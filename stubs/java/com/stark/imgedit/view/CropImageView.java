// Working replacement (stubs/): crop-box overlay (drag a corner to resize, drag inside to move; optional fixed ratio).
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CropImageView extends View {
    private final RectF imageRect = new RectF(), cropRect = new RectF();
    private final Paint dimPaint = new Paint(), linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float touchSize, minSize;
    private float ratio = -1, lastX, lastY;
    /** -1 none, 0..3 corners (left-top, right-top, right-bottom, left-bottom), 4 move. */
    private int dragging = -1;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        touchSize = 24 * density;
        minSize = 32 * density;
        dimPaint.setColor(0x99000000);
        linePaint.setColor(Color.WHITE);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
    }

    /** A copy of the crop box in view coordinates. */
    public RectF getCropRect() {
        return new RectF(cropRect);
    }

    /** Sets the image bounds and makes the crop box cover them, with a free ratio. */
    public void setCropRect(RectF rect) {
        setRatioCropRect(rect, -1);
    }

    /** Sets the image bounds and the largest centred crop box of width/height = ratio; -1 = free (whole image). */
    public void setRatioCropRect(RectF rect, float ratio) {
        if (rect == null) return;
        imageRect.set(rect);
        this.ratio = ratio;
        float w = rect.width(), h = rect.height();
        if (ratio > 0) {
            if (w / h > ratio) w = h * ratio;
            else h = w / ratio;
        }
        cropRect.set(rect.centerX() - w / 2, rect.centerY() - h / 2, rect.centerX() + w / 2, rect.centerY() + h / 2);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (cropRect.isEmpty()) return;
        canvas.drawRect(0, 0, getWidth(), cropRect.top, dimPaint);
        canvas.drawRect(0, cropRect.bottom, getWidth(), getHeight(), dimPaint);
        canvas.drawRect(0, cropRect.top, cropRect.left, cropRect.bottom, dimPaint);
        canvas.drawRect(cropRect.right, cropRect.top, getWidth(), cropRect.bottom, dimPaint);
        canvas.drawRect(cropRect, linePaint);
        float r = touchSize / 4;
        for (int i = 0; i < 4; i++) canvas.drawCircle(cornerX(i), cornerY(i), r, linePaint);
    }

    private float cornerX(int i) {
        return i == 0 || i == 3 ? cropRect.left : cropRect.right;
    }

    private float cornerY(int i) {
        return i < 2 ? cropRect.top : cropRect.bottom;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float x = e.getX(), y = e.getY();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = -1;
                for (int i = 0; i < 4; i++) {
                    if (Math.abs(x - cornerX(i)) < touchSize && Math.abs(y - cornerY(i)) < touchSize) dragging = i;
                }
                if (dragging < 0 && cropRect.contains(x, y)) dragging = 4;
                lastX = x;
                lastY = y;
                return dragging >= 0;
            case MotionEvent.ACTION_MOVE:
                if (dragging == 4) {
                    float dx = Math.max(imageRect.left - cropRect.left, Math.min(imageRect.right - cropRect.right, x - lastX));
                    float dy = Math.max(imageRect.top - cropRect.top, Math.min(imageRect.bottom - cropRect.bottom, y - lastY));
                    cropRect.offset(dx, dy);
                } else if (dragging >= 0) {
                    resizeCorner(dragging, x, y);
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            default:
                dragging = -1;
                return true;
        }
    }

    /** Moves corner i towards (x, y) keeping the opposite corner fixed, inside the image and the ratio. */
    private void resizeCorner(int i, float x, float y) {
        float fx = cornerX((i + 2) % 4), fy = cornerY((i + 2) % 4);
        int sx = x >= fx ? 1 : -1, sy = y >= fy ? 1 : -1;
        if (sx != ((i == 1 || i == 2) ? 1 : -1) || sy != (i >= 2 ? 1 : -1)) return;
        float maxW = sx > 0 ? imageRect.right - fx : fx - imageRect.left;
        float maxH = sy > 0 ? imageRect.bottom - fy : fy - imageRect.top;
        float w = Math.max(Math.min(minSize, maxW), Math.min(maxW, Math.abs(x - fx)));
        float h = Math.max(Math.min(minSize, maxH), Math.min(maxH, Math.abs(y - fy)));
        if (ratio > 0) {
            w = Math.max(w, h * ratio);
            h = w / ratio;
            if (w > maxW) {
                w = maxW;
                h = w / ratio;
            }
            if (h > maxH) {
                h = maxH;
                w = h * ratio;
            }
        }
        cropRect.set(Math.min(fx, fx + sx * w), Math.min(fy, fy + sy * h), Math.max(fx, fx + sx * w), Math.max(fy, fy + sy * h));
    }
}
