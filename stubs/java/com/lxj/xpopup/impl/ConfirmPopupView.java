// Working replacement (stubs/): XPopup's confirm popup: a title, a text, cancel and confirm.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {

    public TextView tvTitle, tvContent, tvCancel, tvConfirm;

    public ConfirmPopupView(@NonNull Context context, CharSequence title, CharSequence content, OnConfirmListener listener) {
        super(context);
        // The views are built in code, so getPopupImplView() returns null here, unlike XPopup's
        // inflated confirm layout.
        LinearLayout layout = ListPopupView.column(context);
        tvTitle = ListPopupView.row(context, layout, title);
        tvContent = ListPopupView.row(context, layout, content);
        LinearLayout buttons = new LinearLayout(context);
        layout.addView(buttons);
        tvCancel = ListPopupView.row(context, buttons, "取消");
        tvConfirm = ListPopupView.row(context, buttons, "确定");
        tvCancel.setOnClickListener(v -> dismiss());
        tvConfirm.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onConfirm();
        });
        addView(layout);
    }
}
