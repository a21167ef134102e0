// Working replacement (stubs/): the picker's loader of pictures (type 1) or videos (type 2) from the MediaStore.
package com.stark.picselect;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

public class MediaLoader {
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;

    public static List<SelectMediaEntity> load(Context context, int type) {
        Uri uri = type == TYPE_VIDEO ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE};
        List<SelectMediaEntity> list = new ArrayList<>();
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null,
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                list.add(new SelectMediaEntity(cursor.getString(1),
                        ContentUris.withAppendedId(uri, cursor.getLong(0)).toString(),
                        cursor.getString(2), cursor.getLong(3)));
            }
        }
        return list;
    }
}
