/*
 * Holds one bundled track's raw resource id, display name and picture resource id, plus its
 * selection state; all are fixed at construction and read only through getters.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import stark.common.basic.bean.SelBean;

/**
 * One bundled track: musicUrl is its raw resource id, musicImage its picture.
 */
@Keep
public class MusicBean extends SelBean {
    private int musicUrl;
    private String musicName;
    private int musicImage;

    public MusicBean(int musicUrl, String musicName, int musicImage, boolean selected) {
        this.musicUrl = musicUrl;
        this.musicName = musicName;
        this.musicImage = musicImage;
        // The selected flag lives in SelBean, so it is set through the inherited setter rather
        // than a field here.
        setSelected(selected);
    }

    public int getMusicUrl() {
        return musicUrl;
    }

    public String getMusicName() {
        return musicName;
    }

    public int getMusicImage() {
        return musicImage;
    }
}
