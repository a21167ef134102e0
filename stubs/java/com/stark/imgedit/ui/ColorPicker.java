// Working replacement (stubs/): colour dialog with red/green/blue sliders, a preview and an OK button (id okColorButton).
package com.stark.imgedit.ui;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.view.View;

public class ColorPicker extends Dialog {
    private final int[] rgb;
    private final View preview;

    public ColorPicker(Activity activity, int r, int g, int b) {
        super(activity);
        rgb = new int[]{r, g, b};
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        preview = new View(activity);
        root.addView(preview, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, pad * 3));
        for (int i = 0; i < 3; i++) {
            final int channel = i;
            SeekBar sb = new SeekBar(activity);
            sb.setMax(255);
            sb.setProgress(rgb[i]);
            sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar s, int progress, boolean fromUser) {
                    rgb[channel] = progress;
                    preview.setBackgroundColor(getColor());
                }

                @Override
                public void onStartTrackingTouch(SeekBar s) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar s) {
                }
            });
            root.addView(sb, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        Button ok = new Button(activity);
        ok.setId(com.jichang.yangjian.R.id.okColorButton);
        ok.setText(android.R.string.ok);
        root.addView(ok, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        preview.setBackgroundColor(getColor());
        setContentView(root);
    }

    /** The chosen colour, opaque. */
    public int getColor() {
        return Color.rgb(rgb[0], rgb[1], rgb[2]);
    }
}
