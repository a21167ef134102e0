/*
 * Base for the file-tab tests: before each test it grants media read permissions, reports external
 * storage as mounted and registers Media for the media authority over a fresh in-memory SQLite
 * table, and after each test it closes that table. add writes a real file and inserts a matching
 * row, so what the screens query and what they then open, move or delete are the same files. rows
 * and texts flatten the visible text of list rows for assertions. Extending TestSupport lets
 * subclasses call its helpers without qualification.
 */
package flc.ast.file;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.ObjectArrays;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import flc.ast.TestSupport;

/** Shared by the File tab tests: files on disk, a MediaStore over them and the text of list rows. */
@RunWith(RobolectricTestRunner.class)
public abstract class FileTestBase extends TestSupport {

    /**
     * The application under test, set before each test.
     */
    Application app;
    /**
     * External storage root; every path given to add is relative to it.
     */
    File ext;

    @Before
    public void setUpFiles() {
        app = RuntimeEnvironment.getApplication();
        // Granted on the application so permission checks for images, video and audio pass without
        // a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        // Reported mounted so code that checks the storage state treats external storage as
        // usable.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ext = Environment.getExternalStorageDirectory();
        // Routes resolver calls on the media authority to Media; setting the provider up also runs
        // onCreate, which replaces db with an empty one.
        Robolectric.setupContentProvider(Media.class, "media");
    }

    @After
    public void closeMedia() {
        // db is static and replaced by each onCreate, so closing it here ends each test's own
        // database.
        Media.db.close();
    }

    /** Writes a file under external storage and lists it in the MediaStore as kind (images, video, audio or file). */
    File add(String path, String mime, String kind) throws IOException {
        File file = new File(ext, path);
        // Creates missing parent folders so nested paths such as Docs/a.txt can be written.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The content is the path's bytes, so the size equals its length: Download/a.txt gives
            // 14 B and top.txt gives 7 B.
            out.write(path.getBytes());
        }
        ContentValues values = new ContentValues();
        values.put("_data", file.getPath());
        values.put("_display_name", file.getName());
        values.put("_size", file.length());
        // A fixed modification time in seconds keeps the date shown in rows the same on every run.
        values.put("date_modified", 1700000000L);
        values.put("mime_type", mime);
        // Not a MediaStore column: query filters on it to answer per-kind URIs.
        values.put("kind", kind);
        Media.db.insert("f", null, values);
        return file;
    }

    /** The text of every row of list, one line each. */
    static String rows(RecyclerView list) {
        StringBuilder sb = new StringBuilder();
        // Each row's texts end with a space, then a newline closes the row.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) sb.append(texts(row(list, i))).append('\n');
        return sb.toString();
    }

    /**
     * Visibility is checked on each view alone, so a visible TextView inside a hidden group is
     * still included; a hidden TextView's own text is skipped.
     */
    static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) sb.append(((TextView) view).getText()).append(' ');
        // The instanceof check in the condition ends the loop at once for views that are not
        // groups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            sb.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return sb.toString();
    }

    /** MediaStore stand-in: a table of files, each with its kind, queried as the app's loaders ask. */
    public static class Media extends ContentProvider {
        /**
         * Static so add can insert rows into the same database the provider queries.
         */
        static SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // A null path gives an in-memory database that disappears when closed.
            db = SQLiteDatabase.create(null);
            db.execSQL("create table f(_id integer primary key, _data text, _display_name text, _size integer,"
                    + " date_modified integer, mime_type text, kind text)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The second path segment names the kind: a path of external/images/media gives
            // images, while file asks for every row.
            String kind = uri.getPathSegments().get(1);
            if (!kind.equals("file")) {
                // The app's own selection is parenthesised so an or inside it cannot escape the
                // kind filter, e.g. mime_type=? becomes kind=? and (mime_type=?).
                selection = "kind=?" + (selection == null ? "" : " and (" + selection + ")");
                // The kind is bound first to match the leading placeholder, ahead of the app's own
                // arguments.
                args = ObjectArrays.concat(kind, args == null ? new String[0] : args);
            }
            return db.query("f", projection, selection, args, null, null, sort);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Inserts, updates and deletes through the provider change nothing; rows come only
            // from add.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
