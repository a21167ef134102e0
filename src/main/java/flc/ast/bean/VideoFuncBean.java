/*
 * Describes one entry in a list of video-editing functions. Each entry has an int code from the
 * FUNC_* constants (0 to 6), an optional display name and an int icon value, on top of whatever
 * SelBean adds. @Keep stops code shrinking from removing or renaming the class.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import stark.common.basic.bean.SelBean;

@Keep
public class VideoFuncBean extends SelBean {
    public static final int FUNC_TAILOR = 0;
    public static final int FUNC_FILTER = 1;
    public static final int FUNC_MUSIC = 2;
    public static final int FUNC_SPEED = 3;
    public static final int FUNC_STICKER = 4;
    public static final int FUNC_TEXT = 5;
    public static final int FUNC_ROTATE = 6;

    /**
     * Both constructors overwrite this FUNC_TAILOR default.
     */
    private int func = FUNC_TAILOR;
    private String name;
    private int icon;

    /**
     * This constructor leaves name null, so getName returns null for entries built this way.
     */
    public VideoFuncBean(int func, int icon) {
        this.func = func;
        this.icon = icon;
    }

    public VideoFuncBean(int func, String name, int icon) {
        this.func = func;
        this.name = name;
        this.icon = icon;
    }

    public int getFunc() {
        return func;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public void setFunc(int func) {
        this.func = func;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }
}
