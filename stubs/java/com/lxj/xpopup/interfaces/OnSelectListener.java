// Working replacement (stubs/): XPopup's list selection listener.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
