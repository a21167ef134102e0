// Working replacement (stubs/): a seek bar with 0..max progress, optional ticks (snapping) and touch dragging.
package com.warkiz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class IndicatorSeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private float max = 100f;
    private float progress;
    private int tickCount;
    private OnSeekChangeListener listener;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    public int getProgress() {
        return Math.round(progress);
    }

    public float getMax() {
        return max;
    }

    public int getTickCount() {
        return tickCount;
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    public void setMax(float max) {
        this.max = max > 0 ? max : 1f;
        update(progress, false);
        invalidate();
    }

    /** Number of ticks (0 or 1 = no ticks); with two or more, progress snaps to max / (tickCount - 1) steps. */
    public void setTickCount(int tickCount) {
        this.tickCount = Math.max(0, tickCount);
        update(progress, false);
        invalidate();
    }

    public void setProgress(float progress) {
        update(progress, false);
    }

    private void update(float value, boolean fromUser) {
        value = Math.max(0f, Math.min(max, value));
        if (tickCount > 1) {
            float step = max / (tickCount - 1);
            value = Math.round(value / step) * step;
        }
        if (value == progress) return;
        progress = value;
        invalidate();
        if (listener != null) {
            SeekParams params = new SeekParams(this);
            params.progress = getProgress();
            params.progressFloat = progress;
            params.fromUser = fromUser;
            params.thumbPosition = tickCount > 1 ? Math.round(progress / max * (tickCount - 1)) : 0;
            listener.onSeeking(params);
        }
    }

    private float trackLeft() {
        return getPaddingLeft() + 12 * density;
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - 12 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = resolveSize((int) (32 * density) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float width = trackRight() - trackLeft();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStartTrackingTouch(this);
                // fall through
            case MotionEvent.ACTION_MOVE:
                if (width > 0) update((event.getX() - trackLeft()) / width * max, true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) listener.onStopTrackingTouch(this);
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Only the track, the tick dots and the thumb are drawn here, unlike the warkiz
     * IndicatorSeekBar, which can also show a progress indicator and tick texts.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float left = trackLeft(), right = trackRight(), cy = getHeight() / 2f;
        if (right <= left) return;
        float x = left + (right - left) * progress / max;
        paint.setStrokeWidth(3 * density);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(x, cy, right, cy, paint);
        paint.setColor(0xFF168EFD);
        canvas.drawLine(left, cy, x, cy, paint);
        for (int i = 0; tickCount > 1 && i < tickCount; i++) {
            canvas.drawCircle(left + (right - left) * i / (tickCount - 1), cy, 3 * density, paint);
        }
        canvas.drawCircle(x, cy, 9 * density, paint);
    }
}
