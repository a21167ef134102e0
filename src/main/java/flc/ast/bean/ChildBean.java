package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * One entry of a transfer record: a file path (or package name), or a contact's name and phone.
 */
@Keep
public class ChildBean {
    private String name;
    private String path;
    private String tell;

    public ChildBean() {
    }

    public ChildBean(String path) {
        this.path = path;
    }

    public ChildBean(String name, String tell) {
        this.name = name;
        this.tell = tell;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getTell() {
        return tell;
    }
}
