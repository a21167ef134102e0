// Working replacement (stubs/): XPopup's attach popup.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

public class AttachPopupView extends BasePopupView {

    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getGravity() {
        // Window top, not beside an anchor view as in XPopup.
        return Gravity.TOP;
    }
}
