package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * One sticker; stickerIcon is its drawable resource id.
 */
@Keep
public class StickerBean {
    private int stickerIcon;

    public StickerBean(int stickerIcon) {
        this.stickerIcon = stickerIcon;
    }

    public int getStickerIcon() {
        return stickerIcon;
    }
}
