package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * One item picked for sending (or one item received): type 1 image, 2 video, 3 audio, 4 app, 5
 * contact. path is a content URI, a package name or, for a contact, the phone number.
 */
@Keep
public class SelectFileBean {
    private int type;
    private String name;
    private String path;
    private long size;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
