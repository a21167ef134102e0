/*
 * Test helpers for the Edit-area tests. They replace the MediaStore with an in-memory provider,
 * write coloured PNG pictures and list them in it, and walk the launcher, picture picker and
 * editor screens until each has loaded. Call media() first so the provider is registered and
 * permissions are granted. picture() then fills it, and picker() and editor() open the screens in
 * that order.
 */
package flc.ast.edit;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import flc.ast.MainActivity;
import flc.ast.TestSupport;
import flc.ast.activity.SelectAlbumActivity;
import flc.ast.activity.edit.PicEditActivity;

/** Steps shared by the Edit-area tests. */
final class EditSteps {

    /** The MediaStore: rows in memory, each file at its _data path. */
    public static class Media extends ContentProvider {
        /**
         * One ContentValues per listed file. The extra "kind" column holds the collection name
         * from the insert URI, and "_id" is the row's 1-based number.
         */
        final List<ContentValues> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        private List<ContentValues> match(Uri uri) {
            List<String> seg = uri.getPathSegments();
            List<ContentValues> list = new ArrayList<>();
            for (ContentValues row : rows) {
                if (row.getAsString("kind").equals(seg.get(1))
                        && (seg.size() < 4 || row.getAsString("_id").equals(seg.get(3)))) list.add(row);
            }
            return list;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor c = new MatrixCursor(projection);
            for (ContentValues row : match(uri)) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) values[i] = row.get(projection[i]);
                c.addRow(values);
            }
            return c;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Copies the values so later changes to the caller's object do not reach the stored
            // row.
            ContentValues row = new ContentValues(values);
            // Rows inserted by the app arrive without _data, so a path under external storage is
            // built from relative_path and _display_name, e.g. <external>/Pictures/x.png. openFile
            // later writes the bytes to that path.
            if (!row.containsKey("_data")) {
                row.put("_data", android.os.Environment.getExternalStorageDirectory() + "/" + values.getAsString("relative_path")
                        + "/" + values.getAsString("_display_name"));
            }
            // The id is taken before the add and the returned URI uses the size after it, so both
            // carry the same number: the third insert gets id 3 and .../media/3.
            row.put("_id", rows.size() + 1);
            row.put("kind", uri.getPathSegments().get(1));
            rows.add(row);
            return ContentUris.withAppendedId(uri, rows.size());
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Serves the first matching row's file, creating its folders first so a write to a
            // fresh _data path can succeed. parseMode turns the mode string such as "w" into the
            // descriptor's open flags.
            File file = new File(match(uri).get(0).getAsString("_data"));
            file.getParentFile().mkdirs();
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Returns 1 if any row was removed, however many matched.
            return rows.removeAll(match(uri)) ? 1 : 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    /**
     * Two colours that the tests tell apart channel by channel. RED is (200, 80, 40), so inverting
     * it gives (55, 175, 215).
     */
    static final int RED = Color.rgb(200, 80, 40), BLUE = Color.rgb(40, 80, 200);

    /** A 200x150 picture, its left half and right half in the given colours, listed in the MediaStore. */
    static File picture(Media media, String name, int left, int right) throws Exception {
        // The file goes into the app's external pictures folder, and its listing keeps that real
        // path in _data, so the insert does not build one.
        File file = new File(PathUtils.getExternalAppPicturesPath(), name);
        file.getParentFile().mkdirs();
        Bitmap bmp = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) {
            // Columns 0 to 99 take left and columns 100 to 199 take right, across all 150 rows.
            for (int y = 0; y < 150; y++) bmp.setPixel(x, y, x < 100 ? left : right);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless and ignores the quality argument, so decoded pixels equal the
            // colours set above.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ContentValues row = new ContentValues();
        row.put("_data", file.getPath());
        row.put("_display_name", name);
        row.put("_size", file.length());
        // Listed under the images collection, so the row's kind is "images" and the picker's image
        // queries find it.
        media.insert(Uri.parse("content://media/external/images/media"), row);
        return file;
    }

    static Media media() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        return Robolectric.setupContentProvider(Media.class, "media");
    }

    /** Lets posted work and a layout pass run. */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }

    /** Taps the view under root that shows text. */
    static boolean clickText(View root, String text) {
        // Returns false both when no view under root shows the text and when performClick reports
        // no click handler.
        View view = TestSupport.find(root, text);
        return view != null && view.performClick();
    }

    /** Taps entry on the Edit tab and opens the picker it starts, with its pictures loaded. */
    static SelectAlbumActivity picker(MainActivity main, int entry) throws InterruptedException {
        SelectAlbumActivity picker = TestSupport.open(main, entry, SelectAlbumActivity.class);
        RecyclerView grid = picker.findViewById(com.jichang.yangjian.R.id.rvPic);
        // The picker loads its pictures off the main thread, so this waits until the grid's
        // adapter has at least one item before returning.
        TestSupport.waitFor(() -> grid.getAdapter().getItemCount() > 0);
        return picker;
    }

    /** Picks the first picture of the picker, confirms, and opens the editor it starts, with the picture loaded. */
    static PicEditActivity editor(SelectAlbumActivity picker) throws Exception {
        // The first grid item is selected and ivInput confirms it. The editor is returned only
        // once it holds a decoded picture, and pending main-thread work has run.
        TestSupport.clickItem(picker.getWindow().getDecorView(), com.jichang.yangjian.R.id.rvPic, 0);
        PicEditActivity editor = TestSupport.open(picker, com.jichang.yangjian.R.id.ivInput, PicEditActivity.class);
        TestSupport.waitFor(() -> editor.getMainBit() != null);
        TestSupport.idle();
        return editor;
    }
}
