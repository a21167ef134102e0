/*
 * Robolectric tests of the video editor. pickVideo lists a fake video in the MediaStore and walks
 * from the launcher through the picker. It returns the intent the picker starts and registers a 10
 * s, 640x360 video for the picked path in the shadow metadata retriever. Each test builds the
 * editor from that intent. applyTool runs one tool at a time and waits for a new main video. The
 * static main is set by pickVideo and is also read by VideoGifTest, so it holds a value only after
 * pickVideo has run.
 */
package flc.ast.video;

import static flc.ast.TestSupport.clickItem;
import static flc.ast.TestSupport.idle;
import static flc.ast.TestSupport.launcher;
import static flc.ast.TestSupport.open;
import static flc.ast.TestSupport.tap;
import static flc.ast.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.banshengyanyu.bottomtrackviewlib.BottomTrackView;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.jichang.yangjian.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;

import flc.ast.MainActivity;
import flc.ast.activity.SelectAlbumActivity;
import flc.ast.activity.edit.VideoEditActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the text tool draws its overlay view into a bitmap
public class VideoEditTest {
    /**
     * EpEditor in stubs copies its input video to its output, so every edited and saved file
     * should still hold exactly these bytes.
     */
    static final byte[] VIDEO = "video-bytes".getBytes();
    /** The launcher pickVideo started. */
    static MainActivity main;

    /**
     * Lists a video in the MediaStore, then from the launcher's Edit tab taps entry, picks the video in
     * the picker and confirms; the intent the picker starts.
     */
    static Intent pickVideo(int entry) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Clears earlier output, so the counts of saved .mp4 and .gif files, each expected to be
        // 1, see only this test's file.
        FileUtils.delete(PathUtils.getFilesPathExternalFirst() + "/myRecord");
        // Without these grants the picker would have no media it could read.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "in.mp4");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MOVIES);
        // Inserts a video row under Movies and then writes VIDEO into it, giving the picker
        // exactly one item.
        Uri uri = app.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = app.getContentResolver().openOutputStream(uri)) {
            out.write(VIDEO);
        }
        main = launcher(R.id.tvEditTab);
        SelectAlbumActivity picker = open(main, entry, SelectAlbumActivity.class);
        // Waits until the picker has loaded the inserted video as its only entry before clicking
        // it.
        waitFor(() -> ((RecyclerView) picker.findViewById(R.id.rvPic)).getAdapter().getItemCount() == 1);
        clickItem(picker.getWindow().getDecorView(), R.id.rvPic, 0);
        tap(picker.findViewById(R.id.ivInput));
        // The intent is captured, not launched, so the caller builds the next activity itself.
        Intent intent = shadowOf(picker).getNextStartedActivity();
        String path = intent.getStringExtra("path");
        // The metadata is keyed by the picked path: duration 10000 ms and size 640x360.
        // VideoGifTest expects "640x360" from these values.
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "10000");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "640");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "360");
        return intent;
    }

    /** The bytes of the file the MediaStore lists with column = value. */
    static byte[] publicCopy(String column, String value) throws Exception {
        // Looks up a row in the external files collection where column equals value, reads its
        // DATA path and returns that file's bytes. The assertion fails the test when no row
        // matches.
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(MediaStore.Files.getContentUri("external"),
                new String[]{MediaStore.MediaColumns.DATA}, column + "=?", new String[]{value}, null)) {
            assertTrue(c.moveToFirst());
            return Files.readAllBytes(new File(c.getString(0)).toPath());
        }
    }

    /** Opens a tool from the grid, lets act choose in it, applies it and waits for the new main video. */
    static void applyTool(VideoEditActivity ac, int func, Runnable act) throws InterruptedException {
        View root = ac.getWindow().getDecorView();
        // Captured first, so the wait below can tell when a new main video has replaced it.
        String before = ac.getMainPath();
        clickItem(root, R.id.rvFunc, func);
        assertEquals(View.VISIBLE, root.findViewById(R.id.llEdit).getVisibility());
        act.run();
        // Lets what act posted settle before apply is pressed.
        idle();
        root.findViewById(R.id.ivApply).performClick();
        // Done when the main path has changed and the tool grid is visible again, which means the
        // edit finished and its panel closed.
        waitFor(() -> !before.equals(ac.getMainPath()) && root.findViewById(R.id.llFunc).getVisibility() == View.VISIBLE);
        assertTrue(new File(ac.getMainPath()).isFile());
    }

    @Test
    public void editEachToolThenSave() throws Exception {
        Intent intent = pickVideo(R.id.ivVideoEdit);
        assertEquals(VideoEditActivity.class.getName(), intent.getComponent().getClassName());
        VideoEditActivity ac = Robolectric.buildActivity(VideoEditActivity.class, intent).setup().get();
        View root = ac.getWindow().getDecorView();

        // Grid order: music, filter, rotate, speed, trim, sticker, text.
        applyTool(ac, 4, () -> ((BottomTrackView) root.findViewById(R.id.trackView)).setClipRange(1000, 5000));
        // Trim runs first with the range 1000..5000 ms of the 10 000 ms video. After it, each tool
        // is applied to the previous tool's output.
        applyTool(ac, 1, () -> clickItem(root, R.id.rvPicFilter, 1));
        applyTool(ac, 0, () -> clickItem(root, R.id.rvVideoMusic, 2));
        applyTool(ac, 2, () -> clickItem(root, R.id.rvList, 0));
        // Speed is applied with its default choice and nothing selected.
        applyTool(ac, 3, () -> { });
        applyTool(ac, 5, () -> clickItem(root, R.id.rvSticker, 0));
        applyTool(ac, 6, () -> {
            ((EditText) root.findViewById(R.id.etText)).setText("hello");
            root.findViewById(R.id.tvPicTextConfirm).performClick();
        });
        // After seven applies the main video is a new file, not the picked one.
        assertNotEquals(intent.getStringExtra("path"), ac.getMainPath());

        tap(root.findViewById(R.id.ivEditVideoPreserve));
        // Runs the work the save tap posted, so the checks below see its result.
        shadowOf(Looper.getMainLooper()).idle();
        File[] saved = new File(PathUtils.getFilesPathExternalFirst(), "myRecord").listFiles((d, n) -> n.endsWith(".mp4"));
        assertEquals(1, saved.length);
        assertArrayEquals(VIDEO, Files.readAllBytes(saved[0].toPath()));
        // The public copy is found by the main video's file name, and its bytes must match as
        // well.
        assertArrayEquals(VIDEO, publicCopy(MediaStore.MediaColumns.DISPLAY_NAME, new File(ac.getMainPath()).getName()));
        // Saving adds exactly one entry to the history list on the launcher that pickVideo
        // started.
        assertEquals(1, ((RecyclerView) main.findViewById(R.id.rvHistory)).getAdapter().getItemCount());
        assertTrue(ac.isFinishing());
    }

    @Test
    public void unplayableVideoLeavesEditor() {
        // No metadata is registered for this path, so the editor cannot read the video.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoEditActivity.class).putExtra("path", "/missing.mp4");
        VideoEditActivity ac = Robolectric.buildActivity(VideoEditActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ac.isFinishing());
    }

    @Test
    public void originalAfterAFilterAppliesNothing() throws Exception {
        Intent intent = pickVideo(R.id.ivVideoEdit);
        VideoEditActivity ac = Robolectric.buildActivity(VideoEditActivity.class, intent).setup().get();
        View root = ac.getWindow().getDecorView();
        clickItem(root, R.id.rvFunc, 1); // filter
        clickItem(root, R.id.rvPicFilter, 1);
        // A closed progress dialog means the filtered preview is ready. This assumes a dialog was
        // shown, since getLatestDialog would otherwise be null.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()); // the filtered copy is previewed
        // Item 0 is the unfiltered choice. Applying it must keep the picked path as the main
        // video.
        clickItem(root, R.id.rvPicFilter, 0);
        root.findViewById(R.id.ivApply).performClick();
        idle();
        assertEquals(intent.getStringExtra("path"), ac.getMainPath());
    }
}
