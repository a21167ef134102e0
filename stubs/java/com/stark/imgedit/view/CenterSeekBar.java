// Working replacement (stubs/): a horizontal seek bar from -100 to 100 whose fill starts at the centre (0).
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CenterSeekBar extends View {
    public interface OnProgressChangeListener {
        void onProgressChange(int progress);
    }

    /** Told when the user moves the thumb (not on setProgress). */
    public OnProgressChangeListener onProgressChangeListener;
    private static final int MIN = -100, MAX = 100;
    private int progress;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG), fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;

    public CenterSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        radius = 9 * density;
        trackPaint.setColor(0xFFCCCCCC);
        trackPaint.setStrokeWidth(3 * density);
        fillPaint.setColor(0xFFFF4B6E);
        fillPaint.setStrokeWidth(3 * density);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        if (MeasureSpec.getMode(heightSpec) != MeasureSpec.EXACTLY) setMeasuredDimension(getMeasuredWidth(), (int) (radius * 3));
    }

    public int getMinProgress() {
        return MIN;
    }

    public int getMaxProgress() {
        return MAX;
    }

    public void setProgress(int p) {
        progress = Math.max(MIN, Math.min(MAX, p));
        invalidate();
    }

    private float xOf(int p) {
        return radius + (getWidth() - 2 * radius) * (p - MIN) / (float) (MAX - MIN);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f, x = xOf(progress);
        canvas.drawLine(radius, cy, getWidth() - radius, cy, trackPaint);
        canvas.drawLine(xOf(0), cy, x, cy, fillPaint);
        canvas.drawCircle(x, cy, radius, fillPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!isEnabled() || getWidth() <= 2 * radius) return false;
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
            float f = (e.getX() - radius) / (getWidth() - 2 * radius);
            int p = Math.round(MIN + Math.max(0, Math.min(1, f)) * (MAX - MIN));
            if (p != progress) {
                setProgress(p);
                if (onProgressChangeListener != null) onProgressChangeListener.onProgressChange(p);
            }
        }
        return true;
    }
}
