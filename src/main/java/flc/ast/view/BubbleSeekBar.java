/*
 * Extends SeekBar with a rounded bubble drawn above the thumb that shows curSpeed to two decimals.
 * The constructor reserves top padding for the bubble and installs an internal change listener
 * that redraws the view and forwards each change to the one registered OnProgressChangedListener.
 * curSpeed is never derived from the progress, so the bubble shows whatever value was set when the
 * next draw happens.
 */
package flc.ast.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

import java.util.Locale;

/**
 * Speed bar of the video editor: a SeekBar (0..max, 100 by default) that reports every change to an
 * OnProgressChangedListener and draws curSpeed ("1.00x") in a bubble above the thumb.
 */
public class BubbleSeekBar extends SeekBar {

    /**
     * progressFloat receives the same integer value as progress, widened to float.
     */
    public interface OnProgressChangedListener {
        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);
    }

    /** The speed shown in the bubble; the owner keeps it in step with the progress. */
    public float curSpeed = 1f;

    /**
     * There is room for one listener only; setting another one replaces the first.
     */
    private OnProgressChangedListener mListener;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sizes are given in dp and scaled by density. At density 3 the text is 36 px and the
        // bubble band 72 px.
        float density = context.getResources().getDisplayMetrics().density;
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextSize(12 * density);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mBubblePaint.setColor(0xFF168EFD);
        int bubbleHeight = (int) (24 * density);
        // Top padding only ever grows here, so a larger padding taken from attrs is kept.
        if (getPaddingTop() < bubbleHeight) {
            setPadding(getPaddingLeft(), bubbleHeight, getPaddingRight(), getPaddingBottom());
        }
        // A later call to setOnSeekBarChangeListener would replace this listener, which would stop
        // both the redraw and the forwarding.
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Redraws on every change so the bubble follows the thumb.
                invalidate();
                if (mListener != null) {
                    mListener.onProgressChanged(BubbleSeekBar.this, progress, progress, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * Math.round rounds halves up, so 2.5 becomes 3 and -2.5 becomes -2.
     */
    public void setProgress(float progress) {
        setProgress(Math.round(progress));
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable thumb = getThumb();
        // Thumb bounds are relative to the padded track, so paddingLeft minus the thumb offset
        // converts them to view coordinates. Without a thumb, x is interpolated: with width 1000,
        // side paddings of 50 and progress 25 of 100, x = 50 + 900 × 0.25 = 275. max(1, …) avoids
        // dividing by zero when max is 0.
        float x = thumb != null
                ? getPaddingLeft() - getThumbOffset() + thumb.getBounds().exactCenterX()
                : getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) * getProgress() / (float) Math.max(1, getMax());
        // Locale.US keeps a dot as the decimal point, so 1.5 shows as "1.50x".
        String text = String.format(Locale.US, "%.2fx", curSpeed);
        // Each side adds half a text size of margin around the measured text.
        float halfWidth = mTextPaint.measureText(text) / 2 + mTextPaint.getTextSize() / 2;
        // At density 3 (text 36, top padding 72): bottom = 72 − 9 = 63 and top = 63 − 57.6 = 5.4,
        // so the bubble fits inside the reserved padding.
        float bottom = getPaddingTop() - mTextPaint.getTextSize() / 4;
        float top = bottom - mTextPaint.getTextSize() * 1.6f;
        canvas.drawRoundRect(x - halfWidth, top, x + halfWidth, bottom, 8, 8, mBubblePaint);
        // The baseline sits half a text size above the bubble's bottom, 45 px in the example
        // above.
        canvas.drawText(text, x, bottom - mTextPaint.getTextSize() * 0.5f, mTextPaint);
    }
}
