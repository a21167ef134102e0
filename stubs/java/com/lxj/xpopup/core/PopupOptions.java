// Working replacement (stubs/): the options a builder hands to its popup.
package com.lxj.xpopup.core;

public class PopupOptions {
    public boolean shadowBg = true;
    public boolean dismissOnTouchOutside = true;

    public void applyTo(BasePopupView popupView) {
        popupView.shadowBg = shadowBg;
        popupView.dismissOnTouchOutside = dismissOnTouchOutside;
    }
}
