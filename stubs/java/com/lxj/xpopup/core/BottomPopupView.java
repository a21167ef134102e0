// Working replacement (stubs/): XPopup's bottom popup.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

public class BottomPopupView extends BasePopupView {

    public BottomPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getGravity() {
        // Unlike XPopup's, no drag-down dismissal.
        return Gravity.BOTTOM;
    }
}
