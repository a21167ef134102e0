// Working replacement (stubs/): RecyclerView divider of a given thickness and colour after each item.
package com.stark.imgedit.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecycleViewDivider extends RecyclerView.ItemDecoration {
    private final int orientation, size;
    private final Paint paint = new Paint();

    /** orientation: LinearLayoutManager.HORIZONTAL (divider to the right) or VERTICAL (below); size in px. */
    public RecycleViewDivider(Context context, int orientation, int size, int color) {
        this.orientation = orientation;
        this.size = size;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect out, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayoutManager.HORIZONTAL) out.set(0, 0, size, 0);
        else out.set(0, 0, 0, size);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View v = parent.getChildAt(i);
            if (orientation == LinearLayoutManager.HORIZONTAL) c.drawRect(v.getRight(), v.getTop(), v.getRight() + size, v.getBottom(), paint);
            else c.drawRect(v.getLeft(), v.getBottom(), v.getRight(), v.getBottom() + size, paint);
        }
    }
}
