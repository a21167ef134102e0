/*
 * Robolectric test of the video-to-GIF screen. It swaps FilterHolder.processor for a subclass that
 * records the arguments convertToGif receives and then runs the usual conversion. The video comes
 * from VideoEditTest.pickVideo, so its size is 640x360. The test sets both bars to their ends,
 * saves, and waits for one .gif in myRecord. Then it checks the recorded arguments, the GIF header
 * of the saved file and of its MediaStore copy, the launcher history and that the screen finishes.
 */
package flc.ast.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;
import com.jichang.yangjian.R;
import com.stark.videoedit.FfmpegFilterProcessor;
import com.stark.videoedit.FilterCallback;
import com.stark.videoedit.FilterHolder;
import com.warkiz.widget.IndicatorSeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import flc.ast.TestSupport;
import flc.ast.activity.edit.VideoGifActivity;

@RunWith(RobolectricTestRunner.class)
public class VideoGifTest {

    @Test
    public void chooseSettingsAndConvert() throws Exception {
        // A one-element array lets the anonymous subclass hand its result back to the test.
        final String[] used = new String[1];
        FilterHolder.processor = new FfmpegFilterProcessor() {
            @Override
            public void convertToGif(String path, int width, int height, int frame, float speed, FilterCallback callback) {
                // Recorded as "width x height frame speed", for example "640x360 10 1.0".
                used[0] = width + "x" + height + " " + frame + " " + speed;
                // Delegating keeps the real conversion, so a GIF file is still written.
                super.convertToGif(path, width, height, frame, speed, callback);
            }
        };
        Intent intent = VideoEditTest.pickVideo(R.id.ivVideoGif);
        assertEquals(VideoGifActivity.class.getName(), intent.getComponent().getClassName());
        VideoGifActivity ac = Robolectric.buildActivity(VideoGifActivity.class, intent).setup().get();
        View root = ac.getWindow().getDecorView();

        // Last tick of each bar: frame interval 10, speed 1.0.
        ((IndicatorSeekBar) root.findViewById(R.id.sbFrame)).setProgress(100);
        ((IndicatorSeekBar) root.findViewById(R.id.sbSpeed)).setProgress(100);
        // The frame label must show the interval the last tick stands for, "10".
        assertEquals(ac.getString(R.string.ve_frame_format, "10"), ((TextView) root.findViewById(R.id.tvFrame)).getText().toString());

        TestSupport.tap(root.findViewById(R.id.ivEditVideoPreserve));
        File dir = new File(PathUtils.getFilesPathExternalFirst(), "myRecord");
        // Polls until exactly one GIF exists; the null check covers a folder that does not exist
        // yet, where listFiles gives null.
        TestSupport.waitFor(() -> dir.listFiles((d, n) -> n.endsWith(".gif")) != null && dir.listFiles((d, n) -> n.endsWith(".gif")).length == 1);
        assertEquals("640x360 10 1.0", used[0]);
        File gif = dir.listFiles((d, n) -> n.endsWith(".gif"))[0];
        // A saved GIF must begin with the GIF89a header.
        assertTrue(new String(Files.readAllBytes(gif.toPath())).startsWith("GIF89a"));
        // The MediaStore copy is found by the image/gif MIME type.
        assertTrue(new String(VideoEditTest.publicCopy(MediaStore.MediaColumns.MIME_TYPE, "image/gif")).startsWith("GIF89a"));
        assertEquals(1, ((RecyclerView) VideoEditTest.main.findViewById(R.id.rvHistory)).getAdapter().getItemCount());
        assertTrue(ac.isFinishing());
    }
}
