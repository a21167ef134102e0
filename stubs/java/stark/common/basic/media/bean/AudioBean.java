// Working replacement (stubs/): one audio file of the MediaStore.
package stark.common.basic.media.bean;

import stark.common.basic.bean.SelBean;

public class AudioBean extends SelBean {
    private final String path;
    private final String name;
    private final long size;
    private final String uri;

    public AudioBean(String path, String name, long size, String uri) {
        this.path = path;
        this.name = name;
        this.size = size;
        this.uri = uri;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }

    public String getUri() {
        return uri;
    }
}
