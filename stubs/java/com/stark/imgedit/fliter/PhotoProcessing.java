// Working replacement (stubs/): the 12 photo filters, computed on the pixels in Java.
package com.stark.imgedit.fliter;

import android.graphics.Bitmap;

public final class PhotoProcessing {
    private PhotoProcessing() {
    }

    /**
     * Filters: 0 original, 1 grey, 2 sepia, 3 invert, 4 warm, 5 cool, 6 high contrast, 7 brighten,
     * 8 faded, 9 black and white (threshold), 10 vivid, 11 posterize. A mutable bitmap is changed
     * in place and returned; an immutable one is copied first and the copy is returned.
     */
    public static Bitmap applyFilter(Bitmap bmp, int index) {
        if (bmp == null || bmp.isRecycled() || index <= 0 || index > 11) return bmp;
        if (!bmp.isMutable()) bmp = bmp.copy(Bitmap.Config.ARGB_8888, true);
        int w = bmp.getWidth(), h = bmp.getHeight();
        int[] px = new int[w * h];
        bmp.getPixels(px, 0, w, 0, 0, w, h);
        for (int i = 0; i < px.length; i++) {
            int p = px[i];
            int a = p >>> 24, r = (p >> 16) & 0xff, g = (p >> 8) & 0xff, b = p & 0xff;
            float y = 0.299f * r + 0.587f * g + 0.114f * b;
            float nr = r, ng = g, nb = b;
            switch (index) {
                case 1: nr = ng = nb = y; break;
                case 2: nr = 0.393f * r + 0.769f * g + 0.189f * b; ng = 0.349f * r + 0.686f * g + 0.168f * b;
                    nb = 0.272f * r + 0.534f * g + 0.131f * b; break;
                case 3: nr = 255 - r; ng = 255 - g; nb = 255 - b; break;
                case 4: nr = r * 1.15f + 10; ng = g * 1.05f; nb = b * 0.85f; break;
                case 5: nr = r * 0.85f; ng = g * 1.02f; nb = b * 1.15f + 10; break;
                case 6: nr = (r - 128) * 1.6f + 128; ng = (g - 128) * 1.6f + 128; nb = (b - 128) * 1.6f + 128; break;
                case 7: nr = r + (255 - r) * 0.3f; ng = g + (255 - g) * 0.3f; nb = b + (255 - b) * 0.3f; break;
                case 8: nr = r * 0.7f + y * 0.1f + 50; ng = g * 0.7f + y * 0.1f + 45; nb = b * 0.7f + y * 0.1f + 40; break;
                case 9: nr = ng = nb = y >= 128 ? 255 : 0; break;
                case 10: nr = y + (r - y) * 1.6f; ng = y + (g - y) * 1.6f; nb = y + (b - y) * 1.6f; break;
                case 11: nr = (r >> 6) * 85; ng = (g >> 6) * 85; nb = (b >> 6) * 85; break;
            }
            px[i] = (a << 24) | (clamp(nr) << 16) | (clamp(ng) << 8) | clamp(nb);
        }
        bmp.setPixels(px, 0, w, 0, 0, w, h);
        return bmp;
    }

    private static int clamp(float v) {
        return v < 0 ? 0 : v > 255 ? 255 : (int) v;
    }
}
