package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * One category row of the privacy vault: its icon, its name and how many files it holds.
 */
@Keep
public class ClassifyBean {
    private int icon;
    private String name;
    private int count;

    public ClassifyBean(int icon, String name, int count) {
        this.icon = icon;
        this.name = name;
        this.count = count;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }
}
