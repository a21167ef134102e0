// Working replacement (stubs/): one editor function or filter entry (code, name, icon).
package com.stark.imgedit.model;

public class FuncBean {
    private final int func;
    private final String name;
    private final int icon;

    public FuncBean(int func, String name, int icon) {
        this.func = func;
        this.name = name;
        this.icon = icon;
    }

    public FuncBean(String name, int icon, int func) {
        this(func, name, icon);
    }

    public int getFunc() {
        return func;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }
}
