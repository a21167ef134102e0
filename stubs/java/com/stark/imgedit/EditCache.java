// Working replacement (stubs/): the editor's undo history, a list of bitmaps with a current index and observers.
package com.stark.imgedit;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class EditCache {
    /** Told after every change of the list or of the current index. */
    public interface ListModify {
        void onCacheListChange(EditCache cache);
    }

    private static final int MAX = 10;
    private final List<Bitmap> list = new ArrayList<>();
    private final List<ListModify> observers = new ArrayList<>();
    private int cur = -1;

    /** Drops the redo branch after the current entry, appends bit and makes it current. */
    public void push(Bitmap bit) {
        if (bit == null) return;
        while (list.size() > cur + 1) list.remove(list.size() - 1);
        list.add(bit);
        if (list.size() > MAX) list.remove(0);
        cur = list.size() - 1;
        notifyObservers();
    }

    public Bitmap getCur() {
        return cur < 0 ? null : list.get(cur);
    }

    public boolean canUndo() {
        return cur > 0;
    }

    public boolean canRedo() {
        return cur < list.size() - 1;
    }

    /** Steps back and returns the now current bitmap, or null when there is nothing to undo. */
    public Bitmap undo() {
        if (!canUndo()) return null;
        cur--;
        notifyObservers();
        return list.get(cur);
    }

    /** Steps forward and returns the now current bitmap, or null when there is nothing to redo. */
    public Bitmap redo() {
        if (!canRedo()) return null;
        cur++;
        notifyObservers();
        return list.get(cur);
    }

    public void removeAll() {
        list.clear();
        cur = -1;
        notifyObservers();
    }

    public void addObserver(ListModify o) {
        if (!observers.contains(o)) observers.add(o);
    }

    public void removeObserver(ListModify o) {
        observers.remove(o);
    }

    private void notifyObservers() {
        for (ListModify o : new ArrayList<>(observers)) o.onCacheListChange(this);
    }
}
