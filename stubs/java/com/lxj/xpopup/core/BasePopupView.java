// Working replacement (stubs/): XPopup's popup base, shown in a Dialog window.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * The first show inflates getImplLayoutId() and calls onCreate(); dismiss closes the window and
 * calls onDismiss().
 */
public class BasePopupView extends FrameLayout {

    boolean shadowBg = true;
    boolean dismissOnTouchOutside = true;
    private Dialog mDialog;
    private View mImplView;

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void onDismiss() {
    }

    /** Where the window sits: the middle by default. */
    protected int getGravity() {
        return Gravity.CENTER;
    }

    protected boolean isFullScreen() {
        return false;
    }

    public View getPopupImplView() {
        return mImplView;
    }

    public Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    /**
     * Shows at once with no animation, whereas XPopup animates its popups in and out.
     */
    public BasePopupView show() {
        if (mDialog == null) {
            if (getImplLayoutId() != 0) {
                mImplView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
                addView(mImplView);
            }
            mDialog = new Dialog(getContext());
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(this);
            mDialog.setCanceledOnTouchOutside(dismissOnTouchOutside);
            mDialog.setOnDismissListener(dialog -> onDismiss());
            Window window = mDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(getGravity());
            if (isFullScreen()) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            if (!shadowBg) window.setDimAmount(0f);
            onCreate();
        }
        mDialog.show();
        return this;
    }

    public boolean isShow() {
        return mDialog != null && mDialog.isShowing();
    }

    public void dismiss() {
        if (isShow()) mDialog.dismiss();
    }
}
