package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * One row of the WeChat clean list: a title and its description.
 */
@Keep
public class ClearBean {
    private String title;
    private String desc;

    public ClearBean(String title, String desc) {
        this.title = title;
        this.desc = desc;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}
