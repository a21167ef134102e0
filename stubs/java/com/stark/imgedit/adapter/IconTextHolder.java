// Working replacement (stubs/): row of CropAdapter and FilterAdapter, an icon over a label, built in code.
package com.stark.imgedit.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

class IconTextHolder extends RecyclerView.ViewHolder {
    final ImageView icon;
    final TextView label;

    private IconTextHolder(LinearLayout row, ImageView icon, TextView label) {
        super(row);
        this.icon = icon;
        this.label = label;
    }

    static IconTextHolder create(ViewGroup parent) {
        Context c = parent.getContext();
        int size = (int) (56 * c.getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(c);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setGravity(Gravity.CENTER_HORIZONTAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView icon = new ImageView(c);
        icon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        row.addView(icon, new LinearLayout.LayoutParams(size, size));
        TextView label = new TextView(c);
        label.setTextSize(12);
        label.setGravity(Gravity.CENTER);
        row.addView(label, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new IconTextHolder(row, icon, label);
    }

    void bind(int iconRes, String text, boolean selected) {
        icon.setImageResource(iconRes);
        label.setText(text);
        label.setTextColor(selected ? 0xFFFF4B6E : 0xFF333333);
        icon.setAlpha(selected ? 1f : 0.7f);
        itemView.setSelected(selected);
    }
}
