// Working replacement (stubs/): a clip track with a draggable start/end selection in ms (no video thumbnails are drawn).
package com.banshengyanyu.bottomtrackviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.banshengyanyu.bottomtrackviewlib.interfaces.ClipVideoListener;

public class BottomTrackView extends FrameLayout {
    private final ClipVideoTrackView clipView;
    private ClipVideoListener listener;
    private TrackModel.ClipVideoMode clipVideoMode = TrackModel.ClipVideoMode.OPERATION;
    private TrackModel.ClipMode mode = TrackModel.ClipMode.CLIP;
    private String videoPath;
    private long duration, startMs, endMs;

    public BottomTrackView(Context context) {
        this(context, null);
    }

    public BottomTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        clipView = new ClipVideoTrackView(context);
        addView(clipView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setClipVideoMode(TrackModel.ClipVideoMode clipVideoMode) {
        this.clipVideoMode = clipVideoMode;
    }

    public void setMode(TrackModel.ClipMode mode) {
        this.mode = mode;
    }

    /**
     * Shows a video of durationMs with the selection startMs..endMs. The listener is not called.
     * flag and extra are accepted for the caller's signature and not used.
     */
    public void setVideoData(String path, long durationMs, boolean flag, long startMs, long endMs, int extra) {
        videoPath = path;
        duration = Math.max(0, durationMs);
        this.startMs = clamp(startMs, 0, maxMs());
        this.endMs = clamp(endMs, this.startMs, maxMs());
        clipView.invalidate();
    }

    public ClipVideoTrackView getClipVideoTrackView() {
        return clipView;
    }

    public void setClipVideoListener(ClipVideoListener listener) {
        this.listener = listener;
    }

    /** Moves the selection as dragging both sliders would, calling clipLeft/clipRightSliderChange. */
    public void setClipRange(long startMs, long endMs) {
        long start = clamp(startMs, 0, maxMs());
        this.endMs = clamp(endMs, start, maxMs());
        moveStart(start);
        moveEnd(this.endMs);
    }

    private void moveStart(long value) {
        startMs = clamp(value, 0, endMs);
        clipView.invalidate();
        if (listener != null) listener.clipLeftSliderChange(startMs, startMs, endMs, duration, endMs);
    }

    private void moveEnd(long value) {
        endMs = clamp(value, startMs, maxMs());
        clipView.invalidate();
        if (listener != null) listener.clipRightSliderChange(endMs, startMs, endMs, duration, startMs);
    }

    /** Upper bound of the selection; an unknown duration (0) leaves it open. */
    private long maxMs() {
        return duration > 0 ? duration : Long.MAX_VALUE;
    }

    private static long clamp(long v, long lo, long hi) {
        return Math.max(lo, Math.min(hi, v));
    }

    /** The drawn bar; drag near an edge to move that edge. */
    public class ClipVideoTrackView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float density;
        private int borderColor = Color.WHITE;
        private int dragging; // 0 none, 1 left edge, 2 right edge

        ClipVideoTrackView(Context context) {
            super(context);
            density = context.getResources().getDisplayMetrics().density;
        }

        public void setBorderColor(int color) {
            borderColor = color;
            invalidate();
        }

        private float left() {
            return getPaddingLeft() + 16 * density;
        }

        private float right() {
            return getWidth() - getPaddingRight() - 16 * density;
        }

        private float toX(long ms) {
            return duration <= 0 ? left() : left() + (right() - left()) * ms / duration;
        }

        private long toMs(float x) {
            float w = right() - left();
            return w <= 0 ? 0 : Math.round((x - left()) / w * duration);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (duration <= 0 || right() <= left()) return false;
            float x = event.getX();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    dragging = Math.abs(x - toX(startMs)) <= Math.abs(x - toX(endMs)) ? 1 : 2;
                    if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_UP:
                    if (dragging == 1) moveStart(toMs(x));
                    else if (dragging == 2) moveEnd(toMs(x));
                    if (event.getActionMasked() == MotionEvent.ACTION_UP) dragging = 0;
                    return true;
                case MotionEvent.ACTION_CANCEL:
                    dragging = 0;
                    return true;
            }
            return super.onTouchEvent(event);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float l = left(), r = right(), top = 8 * density, bottom = getHeight() - 8 * density;
            if (r <= l || bottom <= top) return;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.DKGRAY);
            canvas.drawRect(l, top, r, bottom, paint);
            float sx = toX(startMs), ex = duration <= 0 ? r : toX(endMs);
            paint.setColor(borderColor);
            canvas.drawRect(sx - 8 * density, top, sx, bottom, paint);
            canvas.drawRect(ex, top, ex + 8 * density, bottom, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2 * density);
            canvas.drawRect(sx, top, ex, bottom, paint);
        }
    }
}
