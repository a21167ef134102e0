package flc.ast.bean;

import androidx.annotation.Keep;

import stark.common.basic.bean.SelBean;

/**
 * One video filter: filter is the ffmpeg filter string, shown by name and preview icon.
 */
@Keep
public class VideoFilterBean extends SelBean {
    private String filter;
    private String filterName;
    private int filterIcon;

    public VideoFilterBean(String filter, String filterName, int filterIcon) {
        this.filter = filter;
        this.filterName = filterName;
        this.filterIcon = filterIcon;
    }

    public String getFilter() {
        return filter;
    }

    public String getFilterName() {
        return filterName;
    }

    public int getFilterIcon() {
        return filterIcon;
    }
}
