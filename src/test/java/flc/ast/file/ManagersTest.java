/*
 * Robolectric tests of the manager screens opened from the launcher: pictures and videos share
 * PicVideoManagerActivity, titled by the entry used, next to the audio, document and archive
 * managers. Each test adds a mix of kinds and types, waits for rvList to show only the matching
 * files, then works through edit mode, checking rows and deleting. deleteSecond holds the common
 * check-the-second-row flow, with a confirm dialog for audio and none for documents and archives.
 * One case releases held IO work after the screen is shown and resets RxJavaPlugins itself in
 * finally.
 */
package flc.ast.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jichang.yangjian.R;

import org.junit.Test;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.io.File;
import java.util.List;

import flc.ast.MainActivity;
import flc.ast.activity.file.AudioManagerActivity;
import flc.ast.activity.file.DocManagerActivity;
import flc.ast.activity.file.PicVideoManagerActivity;
import flc.ast.activity.file.ZipManagerActivity;

public class ManagersTest extends FileTestBase {

    /**
     * Polls until the list reaches count, since items arrive after the screen opens, and returns
     * the list.
     */
    RecyclerView list(Activity screen, int count) throws InterruptedException {
        RecyclerView list = screen.findViewById(R.id.rvList);
        waitFor(() -> list.getAdapter().getItemCount() == count);
        return list;
    }

    @Test
    public void picturesOpenSelectAllAndDeleteAfterConfirm() throws Exception {
        File p1 = add("DCIM/p1.jpg", "image/jpeg", "images");
        File p2 = add("DCIM/p2.jpg", "image/jpeg", "images");
        add("DCIM/v.mp4", "video/mp4", "video");
        PicVideoManagerActivity screen = fromLauncher(R.id.flPic, PicVideoManagerActivity.class);
        // Two rows: the video row is left out of the pictures list.
        RecyclerView list = list(screen, 2);
        assertEquals("图片", ((TextView) screen.findViewById(R.id.tvTitle)).getText().toString());
        tap(row(list, 0));
        assertEquals(Intent.ACTION_VIEW, shadowOf(screen).getNextStartedActivity().getAction());
        // The edit icon switches to selection mode and shows the bottom bar.
        tap(screen.findViewById(R.id.ivEdit));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rlBottom).getVisibility());
        tap(screen.findViewById(R.id.tvSelectAll));
        tap(screen.findViewById(R.id.flDelete));
        tapText("确定");
        assertFalse(p1.exists() || p2.exists());
        assertEquals(0, list.getAdapter().getItemCount());
        // Both files are gone and the empty-state image shows once the list is empty.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ivNotData).getVisibility());
    }

    @Test
    public void leavingEditModeClearsTheSelection() throws Exception {
        File p1 = add("DCIM/p1.jpg", "image/jpeg", "images");
        File p2 = add("DCIM/p2.jpg", "image/jpeg", "images");
        PicVideoManagerActivity screen = fromLauncher(R.id.flPic, PicVideoManagerActivity.class);
        RecyclerView list = list(screen, 2);
        tap(screen.findViewById(R.id.ivEdit));
        tap(screen.findViewById(R.id.tvSelectAll));
        // Tapped twice more: once to leave edit mode, once to enter it again.
        tap(screen.findViewById(R.id.ivEdit));
        tap(screen.findViewById(R.id.ivEdit));
        // Nothing is checked any more: delete only asks to choose, and select-all checks all.
        tap(screen.findViewById(R.id.flDelete));
        assertEquals("请选择要删除的文件", toast());
        tap(screen.findViewById(R.id.tvSelectAll));
        tap(screen.findViewById(R.id.flDelete));
        tapText("确定");
        assertFalse(p1.exists() || p2.exists());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void videosListed() throws Exception {
        add("DCIM/p1.jpg", "image/jpeg", "images");
        add("DCIM/v.mp4", "video/mp4", "video");
        PicVideoManagerActivity screen = fromLauncher(R.id.flVideo, PicVideoManagerActivity.class);
        // Only the video row is listed, the picture is left out.
        list(screen, 1);
        assertEquals("视频", ((TextView) screen.findViewById(R.id.tvTitle)).getText().toString());
    }

    /** The loader's worker gets to run only once the screen is shown, as on a busy phone. */
    @Test
    public void videosListedWhenLoaderRunsAfterScreenShown() throws Exception {
        add("DCIM/v.mp4", "video/mp4", "video");
        MainActivity main = launcher();
        List<Runnable> held = holdIo();
        // finally resets the plugins even when an assertion fails, since neither this class nor
        // FileTestBase resets them after a test.
        try {
            PicVideoManagerActivity screen = open(main, R.id.flVideo, PicVideoManagerActivity.class);
            startHeld(held);
            list(screen, 1);
            assertEquals("视频", ((TextView) screen.findViewById(R.id.tvTitle)).getText().toString());
        } finally {
            RxJavaPlugins.reset();
        }
    }

    /** Edit mode, the second row checked, delete (confirm when asked): only that file goes. */
    void deleteSecond(Activity screen, File keep, File gone, boolean confirm) throws Exception {
        RecyclerView list = list(screen, 2);
        tap(screen.findViewById(R.id.ivEdit));
        // In edit mode a row tap checks the row instead of opening the file.
        tap(row(list, 1));
        tap(screen.findViewById(R.id.flDelete));
        // Confirm only for screens that ask before deleting.
        if (confirm) tapText("确定");
        assertFalse(gone.exists());
        assertTrue(keep.exists());
        // The deleted row leaves the list, the kept one stays.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void audioDeletedAfterConfirm() throws Exception {
        File a = add("Music/a.mp3", "audio/mpeg", "audio");
        File b = add("Music/b.mp3", "audio/mpeg", "audio");
        AudioManagerActivity screen = fromLauncher(R.id.tvAudio, AudioManagerActivity.class);
        // a.mp3 is the first row, so the second row deleteSecond checks is b.mp3.
        assertTrue(rows(list(screen, 2)).startsWith("a.mp3 "));
        deleteSecond(screen, a, b, true);
    }

    @Test
    public void documentsListedAndDeleted() throws Exception {
        File a = add("Documents/a.pdf", "application/pdf", "file");
        File b = add("Documents/b.txt", "text/plain", "file");
        add("Documents/c.zip", "application/zip", "file");
        // gone.txt keeps its provider row but loses its file; deleteSecond still expects 2 rows,
        // a.pdf and b.txt, so neither it nor c.zip is listed.
        add("Documents/gone.txt", "text/plain", "file").delete();
        DocManagerActivity screen = fromLauncher(R.id.tvDoc, DocManagerActivity.class);
        // Documents are deleted without a confirm dialog.
        deleteSecond(screen, a, b, false);
    }

    @Test
    public void archivesListedAndDeleted() throws Exception {
        File a = add("Download/a.zip", "application/zip", "file");
        // c.pdf is not an archive, so only a.zip and b.rar are listed.
        File b = add("Download/b.rar", "application/rar", "file");
        add("Download/c.pdf", "application/pdf", "file");
        ZipManagerActivity screen = fromLauncher(R.id.tvZip, ZipManagerActivity.class);
        deleteSecond(screen, a, b, false);
        // Select-all then delete removes a.zip without asking, and the bottom bar hides once the
        // action is done.
        tap(screen.findViewById(R.id.tvSelectAll));
        tap(screen.findViewById(R.id.flDelete));
        assertFalse(a.exists());
        assertEquals(View.GONE, screen.findViewById(R.id.rlBottom).getVisibility());
    }
}
