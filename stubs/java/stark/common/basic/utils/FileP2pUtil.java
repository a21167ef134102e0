// Working replacement (stubs/): copies a private picture or video into the shared MediaStore (a public copy) through the ContentResolver.
package stark.common.basic.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileP2pUtil {

    /** The content Uri of a public copy of the picture at path (in Pictures), or null when it cannot be made. */
    public static Uri copyPrivateImgToPublic(Context context, String path) {
        return copyToPublic(context, path, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_PICTURES);
    }

    /** The content Uri of a public copy of the video (or GIF) at path (in Movies), or null when it cannot be made. */
    public static Uri copyPrivateVideoToPublic(Context context, String path) {
        // A GIF is a picture: the video collection takes video types only.
        if ("gif".equalsIgnoreCase(FileUtils.getFileExtension(path))) return copyPrivateImgToPublic(context, path);
        return copyToPublic(context, path, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_MOVIES);
    }

    private static Uri copyToPublic(Context context, String path, Uri collection, String dirType) {
        File src = new File(path);
        if (!src.isFile()) return null;
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, src.getName());
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileUtils.getFileExtension(path).toLowerCase());
        if (mime != null) values.put(MediaStore.MediaColumns.MIME_TYPE, mime);
        // From Android 10 the MediaStore refuses _data and places the file by RELATIVE_PATH.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) values.put(MediaStore.MediaColumns.RELATIVE_PATH, dirType);
        else values.put(MediaStore.MediaColumns.DATA, new File(Environment.getExternalStoragePublicDirectory(dirType), src.getName()).getPath());
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(collection, values);
        if (uri == null) return null;
        try (InputStream in = new FileInputStream(src); OutputStream out = resolver.openOutputStream(uri)) {
            if (out == null) throw new IOException("no output stream for " + uri);
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return uri;
        } catch (IOException e) {
            e.printStackTrace();
            resolver.delete(uri, null, null);
            return null;
        }
    }
}
