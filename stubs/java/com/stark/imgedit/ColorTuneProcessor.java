// Working replacement (stubs/): brightness / saturation / contrast of a bitmap through a ColorMatrix, applied to the pixels.
package com.stark.imgedit;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;

public final class ColorTuneProcessor {
    private ColorTuneProcessor() {
    }

    /**
     * Returns a new ARGB_8888 bitmap; the source is left as it is (null or recycled gives null).
     * brightness: factor, 1 = unchanged (0 black .. 2 bright); saturation: 1 = unchanged (0 grey);
     * contrast: 0 = unchanged (-1 flat grey .. 1 double).
     */
    public static Bitmap process(Bitmap src, float brightness, float saturation, float contrast) {
        if (src == null || src.isRecycled()) return null;
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(saturation);
        float c = contrast + 1, t = 128 * (1 - c);
        cm.postConcat(new ColorMatrix(new float[]{c, 0, 0, 0, t, 0, c, 0, 0, t, 0, 0, c, 0, t, 0, 0, 0, 1, 0}));
        float b = (brightness - 1) * 255;
        cm.postConcat(new ColorMatrix(new float[]{1, 0, 0, 0, b, 0, 1, 0, 0, b, 0, 0, 1, 0, b, 0, 0, 0, 1, 0}));
        float[] m = cm.getArray();
        int w = src.getWidth(), h = src.getHeight();
        int[] px = new int[w * h];
        src.getPixels(px, 0, w, 0, 0, w, h);
        for (int i = 0; i < px.length; i++) {
            int p = px[i];
            int a = p >>> 24, r = (p >> 16) & 0xff, g = (p >> 8) & 0xff, bl = p & 0xff;
            int nr = clamp(m[0] * r + m[1] * g + m[2] * bl + m[3] * a + m[4]);
            int ng = clamp(m[5] * r + m[6] * g + m[7] * bl + m[8] * a + m[9]);
            int nb = clamp(m[10] * r + m[11] * g + m[12] * bl + m[13] * a + m[14]);
            px[i] = (a << 24) | (nr << 16) | (ng << 8) | nb;
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(px, 0, w, 0, 0, w, h);
        return out;
    }

    static int clamp(float v) {
        return v < 0 ? 0 : v > 255 ? 255 : (int) v;
    }
}
