// Working replacement (stubs/): XPopup's bottom and attached lists: a title and one row per item.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class ListPopupView extends BasePopupView {

    private final int mGravity;

    public ListPopupView(@NonNull Context context, CharSequence title, String[] items, int gravity, OnSelectListener listener) {
        super(context);
        mGravity = gravity;
        LinearLayout layout = column(context);
        if (title != null) row(context, layout, title);
        for (int i = 0; i < items.length; i++) {
            final int position = i;
            row(context, layout, items[i]).setOnClickListener(v -> {
                dismiss();
                if (listener != null) listener.onSelect(position, items[position]);
            });
        }
        addView(layout);
    }

    @Override
    protected int getGravity() {
        return mGravity;
    }

    static LinearLayout column(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        return layout;
    }

    static TextView row(Context context, ViewGroup parent, CharSequence text) {
        TextView view = new TextView(context);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.BLACK);
        view.setText(text);
        parent.addView(view);
        return view;
    }
}
