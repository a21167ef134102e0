// Working replacement (stubs/): overlay showing one movable text (drag to move, two fingers to scale and rotate).
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

public class TextStickerView extends View {
    /** Centre of the text in view coordinates. */
    public int layoutX, layoutY;
    public float scale = 1;
    /** Degrees. */
    public float rotateAngle;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private EditText editText;
    private boolean showHelpBox = true;
    private float lastX, lastY, startDist, startAngle, startScale, startRotate;

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        textPaint.setTextSize(28 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.WHITE);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setColor(Color.WHITE);
        boxPaint.setStrokeWidth(2 * density);
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setText(String t) {
        text = t == null ? "" : t;
        invalidate();
    }

    /** The input box that feeds this view; a tap on the view focuses it. */
    public void setEditText(EditText et) {
        editText = et;
    }

    public void setShowHelpBox(boolean show) {
        showHelpBox = show;
        invalidate();
    }

    public void clearTextContent() {
        if (editText != null) editText.setText(null);
        setText(null);
    }

    /** Back to the view's centre, scale 1, no rotation, help box shown. */
    public void resetView() {
        layoutX = getWidth() / 2;
        layoutY = getHeight() / 2;
        scale = 1;
        rotateAngle = 0;
        showHelpBox = true;
        invalidate();
    }

    /** Draws the text (lines centred) around (x, y), scaled and rotated about that point. */
    public void drawText(Canvas canvas, int x, int y, float scale, float rotate) {
        if (TextUtils.isEmpty(text)) return;
        RectF box = textBox(x, y);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        canvas.save();
        canvas.scale(scale, scale, x, y);
        canvas.rotate(rotate, x, y);
        String[] lines = text.split("\n");
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(lines[i], x, box.top - fm.ascent + i * (fm.descent - fm.ascent), textPaint);
        }
        canvas.restore();
    }

    private RectF textBox(float x, float y) {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float w = 0;
        String[] lines = text.split("\n");
        for (String l : lines) w = Math.max(w, textPaint.measureText(l));
        float h = lines.length * (fm.descent - fm.ascent);
        return new RectF(x - w / 2, y - h / 2, x + w / 2, y + h / 2);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (TextUtils.isEmpty(text) || layoutX > w || layoutY > h) {
            layoutX = w / 2;
            layoutY = h / 2;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawText(canvas, layoutX, layoutY, scale, rotateAngle);
        if (showHelpBox && !TextUtils.isEmpty(text)) {
            RectF box = textBox(layoutX, layoutY);
            box.inset(-8, -8);
            canvas.save();
            canvas.scale(scale, scale, layoutX, layoutY);
            canvas.rotate(rotateAngle, layoutX, layoutY);
            canvas.drawRect(box, boxPaint);
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = e.getX();
                lastY = e.getY();
                if (editText != null) editText.requestFocus();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (e.getPointerCount() == 2) {
                    startDist = StickerView.dist(e);
                    startAngle = StickerView.angle(e);
                    startScale = scale;
                    startRotate = rotateAngle;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (e.getPointerCount() >= 2 && startDist > 0) {
                    scale = Math.max(0.2f, startScale * StickerView.dist(e) / startDist);
                    rotateAngle = startRotate + StickerView.angle(e) - startAngle;
                } else if (e.getPointerCount() == 1) {
                    layoutX += (int) (e.getX() - lastX);
                    layoutY += (int) (e.getY() - lastY);
                    lastX += (int) (e.getX() - lastX);
                    lastY += (int) (e.getY() - lastY);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                startDist = 0;
                int keep = e.getActionIndex() == 0 ? 1 : 0;
                lastX = e.getX(keep);
                lastY = e.getY(keep);
                break;
        }
        return true;
    }
}
