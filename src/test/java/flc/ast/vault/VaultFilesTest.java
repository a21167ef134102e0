/*
 * Robolectric tests of the vault's file screens cover per-category counts, moving a picture in
 * from the MediaStore, and the detail list's open, select-all and delete. They also cover name
 * search and the vault screen's cleanup once destroyed. Vault contents come from files written
 * straight into the vault folder, while pictures to move in come from MediaProvider, registered
 * under the MediaStore authority. Background loading is awaited with waitFor; one test swaps
 * RxJava's I/O scheduler for a TestScheduler to show the copy runs after the tap returns.
 */
package flc.ast.vault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.jichang.yangjian.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import flc.ast.activity.file.InputPwdActivity;
import flc.ast.activity.file.PrivacyFileActivity;
import flc.ast.activity.file.PrivacyFileDetailActivity;
import flc.ast.activity.file.PrivacySearchActivity;
import flc.ast.activity.file.SelFileActivity;

public class VaultFilesTest extends VaultTestBase {

    /** The MediaStore: one row per file the test puts in FILES. */
    public static class MediaProvider extends ContentProvider {
        /**
         * Static, so moveInScreen clears it before each use.
         */
        static final List<File> FILES = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = 0; i < FILES.size(); i++) {
                File f = FILES.get(i);
                // Each row has six values in a fixed order (id, path, name, size, modified time in
                // seconds and a JPEG MIME type), whatever the projection names;
                // MatrixCursor.addRow throws if the projection has another column count.
                cursor.addRow(new Object[]{i + 1, f.getPath(), f.getName(), f.length(), f.lastModified() / 1000, "image/jpeg"});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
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

    /**
     * The row text is the category label, a space and the count, for example the picture label
     * followed by 2.
     */
    static void count(RecyclerView list, int position, int nameId, int count) {
        assertEquals(str(nameId) + " " + count, rowText(list, position));
    }

    @Test
    public void countsAndMoveFileIn() throws Exception {
        // a.jpg and b.png make two pictures, c.mp4 one video, d.mp3 one audio file, and e.txt and
        // f.pdf two documents.
        for (String name : new String[]{"a.jpg", "b.png", "c.mp4", "d.mp3", "e.txt", "f.pdf"}) write(vault(), name);
        PrivacyFileActivity vault = openVault();
        RecyclerView list = vault.findViewById(R.id.rvList);
        count(list, 0, R.string.pic_text1, 2);
        count(list, 1, R.string.video_text1, 1);
        count(list, 2, R.string.audio_text1, 1);
        count(list, 3, R.string.doc_text1, 2);

        SelFileActivity sel = moveInScreen(vault, "holiday.jpg");
        RecyclerView selList = sel.findViewById(R.id.rvList);
        tap(row(selList, 0));
        waitFor(sel::isFinishing);
        // The vault copy must hold the same text as its source, which is the file name.
        assertEquals("holiday.jpg", new String(java.nio.file.Files.readAllBytes(new File(vault(), "holiday.jpg").toPath())));
        assertEquals(str(R.string.add_success_tips), toast());
        assertTrue(sel.isFinishing());
        // The vault screen's counts update after the move, from two pictures to three.
        count(list, 0, R.string.pic_text1, 3);
    }

    /** The vault's move-in screen, listing one new picture called name. */
    static SelFileActivity moveInScreen(PrivacyFileActivity vault, String name) throws Exception {
        MediaProvider.FILES.clear();
        // The source sits in DCIM on external storage, outside the vault.
        MediaProvider.FILES.add(write(new File(Environment.getExternalStorageDirectory(), "DCIM"), name));
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        allowAllFiles();
        tap(vault, R.id.tvMoveTo);
        SelFileActivity sel = next(vault, SelFileActivity.class);
        // The list loads in the background and must show exactly the one new picture.
        waitFor(() -> ((RecyclerView) sel.findViewById(R.id.rvList)).getAdapter().getItemCount() == 1);
        return sel;
    }

    @Test
    public void moveInCopiesInTheBackground() throws Exception {
        PrivacyFileActivity vault = openVault();
        SelFileActivity sel = moveInScreen(vault, "trip.jpg");
        RecyclerView selList = sel.findViewById(R.id.rvList);

        // The I/O threads are held: the tap must hand the copy to them and return at once.
        TestScheduler io = new TestScheduler();
        // From here every io() task queues on the TestScheduler until triggerActions runs it.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        try {
            tap(row(selList, 0));
            assertFalse(new File(vault(), "trip.jpg").exists());
            assertFalse(sel.isFinishing());
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            io.triggerActions();
        } finally {
            // Reset in finally so later tests get the real I/O scheduler even if an assertion
            // above fails.
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        // Idling lets the main-thread work that follows the copy run before the checks.
        idle();
        assertEquals("trip.jpg", new String(java.nio.file.Files.readAllBytes(new File(vault(), "trip.jpg").toPath())));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(str(R.string.add_success_tips), toast());
        assertTrue(sel.isFinishing());
        count(vault.findViewById(R.id.rvList), 0, R.string.pic_text1, 1);
    }

    @Test
    public void closedVaultStopsListening() throws Exception {
        SPUtils.getInstance().put("password", "abc123");
        InputPwdActivity input = fromLauncher(InputPwdActivity.class);
        type(input, R.id.pwd1, "abc123");
        tap(input, R.id.tvNext);
        // A controller is built from the intent the unlock started, so the vault screen's
        // lifecycle can be driven through to destroy.
        ActivityController<PrivacyFileActivity> controller = Robolectric.buildActivity(PrivacyFileActivity.class, shadowOf(input).getNextStartedActivity()).setup();
        PrivacyFileActivity vault = controller.get();
        tap(vault, R.id.ivBack);
        controller.pause().stop().destroy();

        Intent change = new Intent("javac.broadcast.history.data.change");
        // After destroy the screen's receiver is no longer registered for the change broadcast, so
        // a new file plus that broadcast leaves the picture count at 0.
        assertFalse(shadowOf(app()).getReceiversForIntent(change).contains(vault.receiver));
        write(vault(), "a.jpg");
        app().sendBroadcast(change);
        idle();
        count(vault.findViewById(R.id.rvList), 0, R.string.pic_text1, 0);
    }

    @Test
    public void categoryWithoutVaultFolderShowsEmpty() throws Exception {
        PrivacyFileActivity vault = openVault();
        // With no files written, the picture category's detail shows the empty image and hides the
        // list.
        tap(row(vault.findViewById(R.id.rvList), 0));
        PrivacyFileDetailActivity detail = next(vault, PrivacyFileDetailActivity.class);
        waitFor(() -> detail.findViewById(R.id.ivNotData).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, detail.findViewById(R.id.rvList).getVisibility());
    }

    @Test
    public void categoryListOpensSelectsAndDeletes() throws Exception {
        File a = write(vault(), "a.jpg");
        File b = write(vault(), "b.png");
        File e = write(vault(), "e.txt");
        PrivacyFileActivity vault = openVault();
        RecyclerView rows = vault.findViewById(R.id.rvList);
        tap(row(rows, 0));
        PrivacyFileDetailActivity detail = next(vault, PrivacyFileDetailActivity.class);
        assertEquals(app().getResources().getStringArray(R.array.privacy_title_arr)[0], text(detail, R.id.tvTitle));
        RecyclerView list = detail.findViewById(R.id.rvList);
        // Only the two pictures are listed; e.txt belongs to the documents category.
        waitFor(() -> list.getAdapter().getItemCount() == 2);

        tap(row(list, 0));
        Intent open = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // Tapping a row opens it with a view intent whose last path segment begins that row's
        // text.
        assertTrue(rowText(list, 0).startsWith(open.getData().getLastPathSegment()));

        tap(detail, R.id.ivEdit);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rlBottom).getVisibility());
        // Edit mode shows the bottom bar; select all marks every row, and delete removes both
        // pictures from disk but not e.txt.
        tap(detail, R.id.tvFileManageSelectAll);
        assertTrue(row(list, 1).findViewById(R.id.ivDocumentsSelector).isSelected());
        tap(detail, R.id.flDelete);
        assertEquals(str(R.string.delete_success_tips1), toast());
        assertFalse(a.exists());
        assertFalse(b.exists());
        assertTrue(e.exists());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ivNotData).getVisibility());
        // Back on the vault screen, pictures drop to 0 and documents stay at 1.
        count(rows, 0, R.string.pic_text1, 0);
        count(rows, 3, R.string.doc_text1, 1);
    }

    @Test
    public void searchFindsVaultFilesByName() throws Exception {
        write(vault(), "report.txt");
        write(vault(), "photo.jpg");
        PrivacyFileActivity vault = openVault();
        tap(vault, R.id.ivSearch);
        PrivacySearchActivity search = next(vault, PrivacySearchActivity.class);
        RecyclerView list = search.findViewById(R.id.rvList);
        // Before any query the search lists every vault file.
        waitFor(() -> list.getAdapter().getItemCount() == 2);

        allowAllFiles();
        EditText box = search.findViewById(R.id.etSearch);
        box.setText("rep");
        // The send editor action runs the search; rep matches only report.txt.
        box.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(rowText(list, 0).startsWith("report.txt"));
    }

    @Test
    public void searchWithoutVaultFolderEndsLoading() throws Exception {
        PrivacyFileActivity vault = openVault();
        tap(vault, R.id.ivSearch);
        PrivacySearchActivity search = next(vault, PrivacySearchActivity.class);
        // With no vault folder, loading still ends: the dialog closes and the empty image shows.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, search.findViewById(R.id.ivNotData).getVisibility());
    }
}
