// Working replacement (stubs/): CustomPaintView whose brush paints the (tiled) mosaic texture.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.Shader;
import android.util.AttributeSet;

public class MosaicPaintView extends CustomPaintView {

    public MosaicPaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
    }

    /** The texture the brush reveals, repeated over the view. */
    public void setMosaicBitmap(Bitmap bitmap) {
        paint.setColor(Color.BLACK);
        paint.setShader(bitmap == null ? null : new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
    }
}
