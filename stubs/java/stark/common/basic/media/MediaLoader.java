// Working replacement (stubs/): reads files from the MediaStore through the ContentResolver.
package stark.common.basic.media;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.media.bean.AudioBean;

public class MediaLoader {

    private static final String[] PROJECTION = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns.DATE_MODIFIED, MediaStore.MediaColumns.MIME_TYPE};

    public static List<AudioBean> loadAudio() {
        List<AudioBean> list = new ArrayList<>();
        for (MediaInfo info : query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null)) {
            list.add(new AudioBean(info.getPath(), info.getName(), info.getSize(), info.getUri().toString()));
        }
        return list;
    }

    /** Files whose MIME type is one of mimeTypes. */
    public static List<MediaInfo> loadDoc(List<String> mimeTypes) {
        String selection = MediaStore.MediaColumns.MIME_TYPE + " IN ("
                + TextUtils.join(",", Collections.nCopies(mimeTypes.size(), "?")) + ")";
        return query(MediaStore.Files.getContentUri("external"), selection, mimeTypes.toArray(new String[0]));
    }

    public static List<MediaInfo> loadAll() {
        return query(MediaStore.Files.getContentUri("external"), null, null);
    }

    static List<MediaInfo> query(Uri uri, String selection, String[] args) {
        List<MediaInfo> list = new ArrayList<>();
        try (Cursor cursor = Utils.getApp().getContentResolver().query(uri, PROJECTION, selection, args,
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(1);
                if (TextUtils.isEmpty(path)) continue;
                list.add(new MediaInfo(path, cursor.getString(2), cursor.getLong(3), cursor.getLong(4),
                        cursor.getString(5), ContentUris.withAppendedId(uri, cursor.getLong(0))));
            }
        }
        return list;
    }
}
