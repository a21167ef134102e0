// Working replacement (stubs/): drives the undo/redo buttons of the photo editor from an EditCache.
package com.stark.imgedit;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

public class RedoUndoController implements EditCache.ListModify {
    /** Implemented by the editor activity: shows bit as the main bitmap; recordUndo is false for undo/redo. */
    public interface MainBitmapHost {
        void changeMainBitmap(Bitmap bit, boolean recordUndo);
    }

    private final Activity activity;
    private final EditCache cache = new EditCache();
    private final View undoBtn, redoBtn;

    /** panel: a ViewGroup whose children 0 and 1 are the undo and the redo button. */
    public RedoUndoController(Activity activity, View panel) {
        this.activity = activity;
        ViewGroup g = panel instanceof ViewGroup ? (ViewGroup) panel : null;
        undoBtn = g != null && g.getChildCount() > 0 ? g.getChildAt(0) : null;
        redoBtn = g != null && g.getChildCount() > 1 ? g.getChildAt(1) : null;
        if (undoBtn != null) undoBtn.setOnClickListener(v -> show(cache.undo()));
        if (redoBtn != null) redoBtn.setOnClickListener(v -> show(cache.redo()));
        cache.addObserver(this);
        onCacheListChange(cache);
    }

    /** Records a change of the main bitmap from oldBit to newBit. */
    public void switchMainBit(Bitmap oldBit, Bitmap newBit) {
        if (oldBit != null && !oldBit.isRecycled() && cache.getCur() != oldBit) cache.push(oldBit);
        cache.push(newBit);
    }

    private void show(Bitmap bit) {
        if (bit != null && !bit.isRecycled() && activity instanceof MainBitmapHost) {
            ((MainBitmapHost) activity).changeMainBitmap(bit, false);
        }
    }

    @Override
    public void onCacheListChange(EditCache c) {
        enable(undoBtn, c.canUndo());
        enable(redoBtn, c.canRedo());
    }

    private static void enable(View v, boolean on) {
        if (v == null) return;
        v.setEnabled(on);
        v.setAlpha(on ? 1f : 0.4f);
    }

    public void onDestroy() {
        cache.removeObserver(this);
        cache.removeAll();
    }
}
