// Working replacement (stubs/): one file found in the MediaStore or on disk.
package stark.common.basic.media;

import android.net.Uri;

import stark.common.basic.bean.SelBean;

public class MediaInfo extends SelBean {
    private final String path;
    private final String name;
    private final long size;
    private final long dateModified;
    private final String mimeType;
    private final Uri uri;

    /** dateModified is in seconds, as the MediaStore keeps it. */
    public MediaInfo(String path, String name, long size, long dateModified, String mimeType, Uri uri) {
        this.path = path;
        this.name = name;
        this.size = size;
        this.dateModified = dateModified;
        this.mimeType = mimeType;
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

    public long getDateModified() {
        return dateModified;
    }

    public String getMimeType() {
        return mimeType;
    }

    public Uri getUri() {
        return uri;
    }
}
