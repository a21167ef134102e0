// Working replacement (stubs/): tells a file's kind from its name's extension.
package stark.common.basic.utils;

import android.webkit.MimeTypeMap;

import com.blankj.utilcode.util.FileUtils;

public class MimeUtils {

    public static boolean isImgMimeType(String path) {
        return mimeType(path).startsWith("image/");
    }

    public static boolean isVideoMimeType(String path) {
        return mimeType(path).startsWith("video/");
    }

    public static boolean isAudioMimeType(String path) {
        return mimeType(path).startsWith("audio/");
    }

    private static String mimeType(String path) {
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileUtils.getFileExtension(path).toLowerCase());
        return type == null ? "" : type;
    }
}
