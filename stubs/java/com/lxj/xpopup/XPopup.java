// Working replacement (stubs/): XPopup's builder, with the options and popups its callers here use.
package com.lxj.xpopup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupOptions;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.impl.ListPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {

    public static class Builder {
        private final Context context;
        private final PopupOptions options = new PopupOptions();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder hasShadowBg(Boolean hasShadowBg) {
            options.shadowBg = hasShadowBg;
            return this;
        }

        /** Blur is drawn by no one here; the option is kept for its callers. */
        public Builder hasBlurBg(boolean hasBlurBg) {
            return this;
        }

        public Builder dismissOnTouchOutside(Boolean dismissOnTouchOutside) {
            options.dismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        /** Every popup here is made anew for each show; the option is kept for its callers. */
        public Builder isDestroyOnDismiss(boolean isDestroyOnDismiss) {
            return this;
        }

        /** Attached lists open at the top end of the window; the anchor is kept for its callers. */
        public Builder atView(View atView) {
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            options.applyTo(popupView);
            return popupView;
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, OnConfirmListener listener) {
            ConfirmPopupView popupView = new ConfirmPopupView(context, title, content, listener);
            options.applyTo(popupView);
            return popupView;
        }

        public BasePopupView asBottomList(CharSequence title, String[] items, OnSelectListener listener) {
            return asCustom(new ListPopupView(context, title, items, Gravity.BOTTOM, listener));
        }

        public BasePopupView asAttachList(String[] items, int[] iconIds, OnSelectListener listener) {
            return asCustom(new ListPopupView(context, null, items, Gravity.TOP | Gravity.END, listener));
        }
    }
}
