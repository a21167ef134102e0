// Working replacement (stubs/): overlay holding movable stickers (drag to move, two fingers to scale and rotate).
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.LinkedHashMap;

public class StickerView extends View {
    private final LinkedHashMap<Integer, StickerItem> bank = new LinkedHashMap<>();
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int nextId;
    private StickerItem current;
    private float lastX, lastY, startDist, startAngle, startRotate;
    private RectF startRect;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setColor(Color.WHITE);
        boxPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /** Adds a sticker centred in the view, its longer side half the view's shorter side. Null is ignored. */
    public void addBitmap(Bitmap bit) {
        if (bit == null) return;
        float side = Math.min(getWidth(), getHeight()) / 2f;
        if (side <= 0) side = Math.max(bit.getWidth(), bit.getHeight());
        float s = side / Math.max(bit.getWidth(), bit.getHeight());
        float w = bit.getWidth() * s, h = bit.getHeight() * s, cx = getWidth() / 2f, cy = getHeight() / 2f;
        current = new StickerItem(bit, new RectF(cx - w / 2, cy - h / 2, cx + w / 2, cy + h / 2));
        bank.put(++nextId, current);
        invalidate();
    }

    public LinkedHashMap<Integer, StickerItem> getBank() {
        return bank;
    }

    public void clear() {
        bank.clear();
        current = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (StickerItem item : bank.values()) canvas.drawBitmap(item.bitmap, item.matrix, null);
        if (current != null) {
            canvas.save();
            canvas.rotate(current.rotateAngle, current.rect.centerX(), current.rect.centerY());
            canvas.drawRect(current.rect, boxPaint);
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                current = null;
                for (StickerItem item : bank.values()) if (item.contains(e.getX(), e.getY())) current = item;
                lastX = e.getX();
                lastY = e.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (current != null && e.getPointerCount() == 2) {
                    startDist = dist(e);
                    startAngle = angle(e);
                    startRect = new RectF(current.rect);
                    startRotate = current.rotateAngle;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (current == null) break;
                if (e.getPointerCount() >= 2 && startRect != null && startDist > 0) {
                    float s = Math.max(0.1f, dist(e) / startDist);
                    float hw = startRect.width() * s / 2, hh = startRect.height() * s / 2;
                    float cx = current.rect.centerX(), cy = current.rect.centerY();
                    current.rect.set(cx - hw, cy - hh, cx + hw, cy + hh);
                    current.rotateAngle = startRotate + angle(e) - startAngle;
                } else if (e.getPointerCount() == 1) {
                    current.rect.offset(e.getX() - lastX, e.getY() - lastY);
                    lastX = e.getX();
                    lastY = e.getY();
                }
                current.update();
                invalidate();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                startRect = null;
                int keep = e.getActionIndex() == 0 ? 1 : 0;
                lastX = e.getX(keep);
                lastY = e.getY(keep);
                break;
        }
        return true;
    }

    static float dist(MotionEvent e) {
        return (float) Math.hypot(e.getX(1) - e.getX(0), e.getY(1) - e.getY(0));
    }

    static float angle(MotionEvent e) {
        return (float) Math.toDegrees(Math.atan2(e.getY(1) - e.getY(0), e.getX(1) - e.getX(0)));
    }
}
