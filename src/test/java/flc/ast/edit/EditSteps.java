package flc.ast.edit;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import flc.ast.MainActivity;
import flc.ast.activity.SelectAlbumActivity;
import flc.ast.activity.edit.PicEditActivity;
import stark.common.basic.utils.FastClickUtil;

/** Steps shared by the Edit-area tests. */
final class EditSteps {

    /** The MediaStore: rows in memory, each file at its _data path. */
    public static class Media extends ContentProvider {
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
            ContentValues row = new ContentValues(values);
            if (!row.containsKey("_data")) {
                row.put("_data", android.os.Environment.getExternalStorageDirectory() + "/" + values.getAsString("relative_path")
                        + "/" + values.getAsString("_display_name"));
            }
            row.put("_id", rows.size() + 1);
            row.put("kind", uri.getPathSegments().get(1));
            rows.add(row);
            return ContentUris.withAppendedId(uri, rows.size());
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            File file = new File(match(uri).get(0).getAsString("_data"));
            file.getParentFile().mkdirs();
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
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

    static final int RED = Color.rgb(200, 80, 40), BLUE = Color.rgb(40, 80, 200);

    /** A 200x150 picture, its left half and right half in the given colours, listed in the MediaStore. */
    static File picture(Media media, String name, int left, int right) throws Exception {
        File file = new File(PathUtils.getExternalAppPicturesPath(), name);
        file.getParentFile().mkdirs();
        Bitmap bmp = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 150; y++) bmp.setPixel(x, y, x < 100 ? left : right);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ContentValues row = new ContentValues();
        row.put("_data", file.getPath());
        row.put("_display_name", name);
        row.put("_size", file.length());
        media.insert(Uri.parse("content://media/external/images/media"), row);
        return file;
    }

    static Media media() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        return Robolectric.setupContentProvider(Media.class, "media");
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets posted work and a layout pass run. */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }

    /** Lays the list out wide enough for every row. */
    static RecyclerView layOut(View root, int rvId) {
        idle();
        RecyclerView rv = root.findViewById(rvId);
        rv.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 2000, rv.getMeasuredHeight());
        return rv;
    }

    /** Taps the row at position of the list. */
    static void clickItem(View root, int rvId, int position) {
        layOut(root, rvId).findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** Text of the latest toast: utilcode shows it in its own view. */
    static String toast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        return toast == null ? null : ((android.widget.TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** Taps the view under root that shows text. */
    static boolean clickText(View root, String text) {
        if (root instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) root).getText())) {
            return root.performClick();
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) if (clickText(g.getChildAt(i), text)) return true;
        }
        return false;
    }

    /** A tap that the picker's double-tap guard lets through. */
    static void tap(View view) throws Exception {
        java.lang.reflect.Field last = FastClickUtil.class.getDeclaredField("sLastClick");
        last.setAccessible(true);
        last.setLong(null, Long.MIN_VALUE / 2);
        view.performClick();
        idle();
    }

    /** The launcher with its Edit tab shown. */
    static MainActivity launcher() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(com.jichang.yangjian.R.id.tvEditTab).performClick();
        idle();
        return main;
    }

    /** Taps entry on the Edit tab and opens the picker it starts, with its pictures loaded. */
    static SelectAlbumActivity picker(MainActivity main, int entry) throws InterruptedException {
        main.findViewById(entry).performClick();
        idle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        SelectAlbumActivity picker = Robolectric.buildActivity(SelectAlbumActivity.class, intent).setup().get();
        RecyclerView grid = picker.findViewById(com.jichang.yangjian.R.id.rvPic);
        waitFor(() -> grid.getAdapter().getItemCount() > 0);
        return picker;
    }

    /** Picks the first picture of the picker, confirms, and opens the editor it starts, with the picture loaded. */
    static PicEditActivity editor(SelectAlbumActivity picker) throws Exception {
        clickItem(picker.getWindow().getDecorView(), com.jichang.yangjian.R.id.rvPic, 0);
        tap(picker.findViewById(com.jichang.yangjian.R.id.ivInput));
        Intent intent = shadowOf(picker).getNextStartedActivity();
        PicEditActivity editor = Robolectric.buildActivity(PicEditActivity.class, intent).setup().get();
        waitFor(() -> editor.getMainBit() != null);
        idle();
        return editor;
    }
}
