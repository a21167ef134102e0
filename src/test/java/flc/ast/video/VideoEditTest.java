package flc.ast.video;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.banshengyanyu.bottomtrackviewlib.BottomTrackView;
import com.blankj.utilcode.util.PathUtils;
import com.jichang.yangjian.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import flc.ast.activity.edit.VideoEditActivity;

@RunWith(RobolectricTestRunner.class)
public class VideoEditTest {

    static File writeVideo() throws Exception {
        File video = new File(PathUtils.getFilesPathExternalFirst(), "in.mp4");
        video.getParentFile().mkdirs();
        Files.write(video.toPath(), "video-bytes".getBytes());
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "10000");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "640");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "360");
        return video;
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static void clickItem(View root, int rvId, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = root.findViewById(rvId);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens a tool from the grid, lets act choose in it, applies it and waits for the new main video. */
    static void applyTool(VideoEditActivity ac, int func, Runnable act) throws InterruptedException {
        View root = ac.getWindow().getDecorView();
        String before = ac.getMainPath();
        clickItem(root, R.id.rvFunc, func);
        assertEquals(View.VISIBLE, root.findViewById(R.id.llEdit).getVisibility());
        act.run();
        shadowOf(Looper.getMainLooper()).idle();
        root.findViewById(R.id.ivApply).performClick();
        waitFor(() -> !before.equals(ac.getMainPath()) && root.findViewById(R.id.llFunc).getVisibility() == View.VISIBLE);
        assertTrue(new File(ac.getMainPath()).isFile());
    }

    @Test
    public void editEachToolThenSave() throws Exception {
        File video = writeVideo();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoEditActivity.class).putExtra("path", video.getPath());
        VideoEditActivity ac = Robolectric.buildActivity(VideoEditActivity.class, intent).setup().get();
        View root = ac.getWindow().getDecorView();

        // Grid order: music, filter, rotate, speed, trim, sticker, text.
        applyTool(ac, 4, () -> ((BottomTrackView) root.findViewById(R.id.trackView)).setClipRange(1000, 5000));
        applyTool(ac, 1, () -> clickItem(root, R.id.rvPicFilter, 1));
        applyTool(ac, 0, () -> clickItem(root, R.id.rvVideoMusic, 2));
        applyTool(ac, 2, () -> clickItem(root, R.id.rvList, 0));
        applyTool(ac, 3, () -> { });
        applyTool(ac, 5, () -> clickItem(root, R.id.rvSticker, 0));
        applyTool(ac, 6, () -> {
            ((EditText) root.findViewById(R.id.etText)).setText("hello");
            root.findViewById(R.id.tvPicTextConfirm).performClick();
        });
        assertNotEquals(video.getPath(), ac.getMainPath());

        root.findViewById(R.id.ivEditVideoPreserve).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        File[] saved = new File(PathUtils.getFilesPathExternalFirst(), "myRecord").listFiles((d, n) -> n.endsWith(".mp4"));
        assertEquals(1, saved.length);
        assertArrayEquals(Files.readAllBytes(video.toPath()), Files.readAllBytes(saved[0].toPath()));
        assertEquals("javac.broadcast.history.data.change",
                shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());
        assertTrue(ac.isFinishing());
    }

    @Test
    public void unplayableVideoLeavesEditor() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoEditActivity.class).putExtra("path", "/missing.mp4");
        VideoEditActivity ac = Robolectric.buildActivity(VideoEditActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ac.isFinishing());
    }
}
