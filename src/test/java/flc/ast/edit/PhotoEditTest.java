/*
 * Robolectric tests of PicEditActivity with native graphics, so bitmaps hold real pixels and each
 * tool's effect can be checked pixel by pixel. Each test lists pictures through EditSteps, opens
 * the editor and stores it in ed and its decor view in root, which open and apply then use. apply
 * waits for a new bitmap object. Checks that expect no change therefore click apply, idle, and
 * assert the same bitmap instead. Colour checks use near, allowing each channel to differ by up to
 * 39.
 */
package flc.ast.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;
import com.jichang.yangjian.R;
import com.stark.imgedit.view.CustomPaintView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import flc.ast.MainActivity;
import flc.ast.TestSupport;
import flc.ast.activity.SelectAlbumActivity;
import flc.ast.activity.edit.PicEditActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoEditTest {

    /**
     * Set by each test before open, apply or stroke is used; those helpers read only these two
     * fields.
     */
    private PicEditActivity ed;
    private View root;

    /** Opens the toolbar's tool at position and lets its panel lay out. */
    private void open(int position) {
        // position indexes the toolbar listed in eachToolChangesThePicture: 0 level, 1 filter, 2
        // rotate, 3 crop, 4 adjust, 5 text, 6 sticker, 7 paint, 8 mosaic, 9 enhance.
        TestSupport.clickItem(root, R.id.rvFunc, position);
        EditSteps.settle();
        assertEquals(View.VISIBLE, root.findViewById(R.id.llEdit).getVisibility());
    }

    /** Opens the editor from the Edit tab's filter entry on a red and blue picture. */
    private void filterEditor() throws Exception {
        EditSteps.picture(EditSteps.media(), "a.png", EditSteps.RED, EditSteps.BLUE);
        ed = EditSteps.editor(EditSteps.picker(TestSupport.launcher(R.id.tvEditTab), R.id.tvFilter));
        root = ed.getWindow().getDecorView();
        EditSteps.settle();
    }

    /** Taps apply and waits for the new picture. */
    private Bitmap apply() throws InterruptedException {
        Bitmap before = ed.getMainBit();
        root.findViewById(R.id.ivApply).performClick();
        // The wait ends only when the main bitmap is a different object and mode has returned to
        // 0. A tool that keeps the same bitmap would never satisfy it.
        TestSupport.waitFor(() -> ed.getMainBit() != before && ed.mode == 0);
        return ed.getMainBit();
    }

    /** A finger stroke across the middle of view, from x0 to x1. */
    private static void stroke(View view, float x0, float x1) {
        stroke(view, view.getHeight() / 2f, x0, x1);
    }

    /** A finger stroke across view at height y, from x0 to x1. */
    private static void stroke(View view, float y, float x0, float x1) {
        // All events share one timestamp. Moves fall every 5 pixels from x0 while x stays at or
        // below x1, so x0 = 0, x1 = 12 gives moves at 0, 5 and 10 and the up at 12.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y, 0));
        for (float x = x0; x <= x1; x += 5) view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x1, y, 0));
    }

    private static boolean near(int color, int expected) {
        // Each channel must be within 39 of expected: (94, 175, 215) passes against (55, 175, 215)
        // and (95, 175, 215) fails.
        return Math.abs(Color.red(color) - Color.red(expected)) < 40 && Math.abs(Color.green(color) - Color.green(expected)) < 40
                && Math.abs(Color.blue(color) - Color.blue(expected)) < 40;
    }

    /**
     * A separate immutable snapshot, so later comparisons read the pixels as they were before the
     * next apply.
     */
    private static Bitmap copy(Bitmap b) {
        return b.copy(Bitmap.Config.ARGB_8888, false);
    }

    @Test
    public void eachToolChangesThePicture() throws Exception {
        EditSteps.Media media = EditSteps.media();
        EditSteps.picture(media, "a.png", EditSteps.RED, EditSteps.BLUE);
        EditSteps.picture(media, "g.png", Color.GREEN, Color.GREEN);
        ed = EditSteps.editor(EditSteps.picker(TestSupport.launcher(R.id.tvEditTab), R.id.ivPhotoEdit));
        root = ed.getWindow().getDecorView();
        // The 200x150 picture is loaded 100 pixels wide, which makes it 100x75; the turn below to
        // 75x100 relies on that.
        assertEquals(100, ed.getMainBit().getWidth());

        // toolbar: level, filter, rotate, crop, adjust, text, sticker, paint, mosaic, enhance
        open(1); // filter 3: invert
        TestSupport.clickItem(root, R.id.rvFilter, 3);
        TestSupport.waitFor(() -> ((BitmapDrawable) ed.mImgView.getDrawable()).getBitmap() != ed.getMainBit());
        // Pixel (10, 10) lies in the red left half, and inverting RED (200, 80, 40) gives (55,
        // 175, 215).
        int inverted = apply().getPixel(10, 10);
        assertTrue(Integer.toHexString(inverted), near(inverted, Color.rgb(55, 175, 215)));

        open(2); // rotate: +90 turns the red left half to the top
        root.findViewById(R.id.ivRotate90).performClick();
        Bitmap turned = apply();
        assertEquals(75, turned.getWidth());
        assertEquals(100, turned.getHeight());
        open(2); // flip up/down
        root.findViewById(R.id.ivRotateUd).performClick();
        Bitmap flipped = apply();
        // Flipping a 100-pixel-high image maps row r to row 99 - r, so row 90 before must equal
        // row 9 after.
        assertEquals(turned.getPixel(10, 90), flipped.getPixel(10, 9));

        open(3); // crop 1:1
        TestSupport.clickItem(root, R.id.rvRatio, 1);
        Bitmap square = apply();
        // A 1:1 crop of 75x100 keeps the shorter side, giving 75x75.
        assertEquals(75, square.getWidth());
        assertEquals(75, square.getHeight());

        open(4); // adjust: brightness up
        View bar = root.findViewById(R.id.sbBrightness);
        // The bar gets an explicit 400-pixel width so that touching down at x = 380 sets the
        // brightness close to its maximum.
        bar.layout(0, 0, 400, 40);
        int darker = square.getPixel(square.getWidth() / 2, 5);
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 380, 20, 0));
        Bitmap bright = apply();
        // The same pixel must gain more than 50 in green after the apply.
        assertTrue(Color.green(bright.getPixel(bright.getWidth() / 2, 5)) > Color.green(darker) + 50);

        open(5); // text in the palette's third colour
        ((EditText) root.findViewById(R.id.etInput)).setText("HHHH");
        TestSupport.clickItem(root, R.id.rvColor, 2);
        Bitmap before = copy(ed.getMainBit());
        Bitmap texted = apply();
        assertTrue(reddened(texted, before));

        open(6); // sticker: the green circle lands in the middle
        TestSupport.clickItem(root, R.id.rvSticker, 0);
        Bitmap stuck = apply();
        assertTrue(near(stuck.getPixel(stuck.getWidth() / 2, stuck.getHeight() / 2), 0xFF50E580));

        open(7); // paint a wide red stroke, then erase its left part
        // findViewHolderForAdapterPosition only finds holders that are bound and attached, so the
        // palette is laid out first and the fifth colour's panel clicked.
        TestSupport.layOut(root, R.id.rvColor).findViewHolderForAdapterPosition(4).itemView
                .findViewById(R.id.color_panel_view).performClick();
        ((SeekBar) root.findViewById(R.id.sbWidth)).setProgress(10);
        View canvas = root.findViewById(R.id.customPaintView);
        stroke(canvas, 0, canvas.getWidth());
        root.findViewById(R.id.eraserTab).performClick();
        // Erasing stops 20 pixels short of the middle. The pixel at an eighth of the width must
        // match the snapshot, and the pixel at three quarters must stay near red.
        stroke(canvas, 0, canvas.getWidth() / 2f - 20);
        before = copy(ed.getMainBit());
        Bitmap painted = apply();
        int y = painted.getHeight() / 2, w = painted.getWidth();
        assertTrue(near(painted.getPixel(w * 3 / 4, y), Color.RED));
        assertEquals(before.getPixel(w / 8, y), painted.getPixel(w / 8, y));

        open(8); // mosaic stroke
        View mosaic = root.findViewById(R.id.mosaicPaintView);
        // The mosaic brush is the private paint field of CustomPaintView, read by reflection. Its
        // shader is set only once the texture has loaded, and a stroke before that would not draw
        // the texture.
        Field brush = CustomPaintView.class.getDeclaredField("paint");
        brush.setAccessible(true);
        TestSupport.waitFor(() -> { // the texture is loaded in the background
            try {
                return ((Paint) brush.get(mosaic)).getShader() != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        stroke(mosaic, 0, mosaic.getWidth());
        Bitmap blurred = apply();
        int tile = blurred.getPixel(w / 2, y); // the first texture's two colours
        // The tile centre may land on either of the texture's two colours, so both are accepted.
        assertTrue(Integer.toHexString(tile), near(tile, 0xFF50DBE5) || near(tile, 0xFF998E6B));

        open(9); // enhance: the stand-in server answers a failure and the picture stays
        Bitmap kept = ed.getMainBit();
        root.findViewById(R.id.ivModifyPic).performClick();
        TestSupport.idle();
        assertEquals("The photo enhancement service is not available", TestSupport.toast());
        // A failed enhancement must leave the very same bitmap object in place, not a copy.
        assertSame(kept, ed.getMainBit());
        ed.onBackPressed();

        open(0); // layers: add the green picture and place it in the middle
        root.findViewById(R.id.tvAddPic).performClick();
        Intent pick = shadowOf(ed).getNextStartedActivity();
        // Robolectric records the started intent without launching it, so the picker is built from
        // that intent by hand.
        SelectAlbumActivity picker = Robolectric.buildActivity(SelectAlbumActivity.class, pick).setup().get();
        TestSupport.waitFor(() -> ((RecyclerView) picker.findViewById(R.id.rvPic)).getAdapter().getItemCount() == 2);
        // The second grid item is the one the assertion below expects to be the all-green picture,
        // placed over the centre of the result.
        TestSupport.clickItem(picker.getWindow().getDecorView(), R.id.rvPic, 1);
        TestSupport.tap(picker.findViewById(R.id.ivInput));
        Bitmap layered = apply();
        assertEquals(Color.GREEN, layered.getPixel(layered.getWidth() / 2, layered.getHeight() / 2));
    }

    /** True when after has a red pixel (the text's #FF3B30, blended at its edges) where before had none. */
    private static boolean reddened(Bitmap after, Bitmap before) {
        for (int x = 0; x < after.getWidth(); x++) {
            for (int y = 0; y < after.getHeight(); y++) {
                int a = after.getPixel(x, y), b = before.getPixel(x, y);
                // Red exceeding green by more than 60 marks a red pixel. One that was not red in
                // before is enough, so a single glyph edge pixel suffices.
                if (Color.red(a) - Color.green(a) > 60 && Color.red(b) - Color.green(b) < 60) return true;
            }
        }
        return false;
    }

    @Test
    public void eachEditTabEntryOpensItsTool() throws Exception {
        EditSteps.picture(EditSteps.media(), "a.png", EditSteps.RED, EditSteps.BLUE);
        MainActivity main = TestSupport.launcher(R.id.tvEditTab);
        // Each pair is an Edit-tab entry and the editor mode it must open in. The editor's title
        // must repeat the entry's text.
        int[][] entries = {{R.id.tvFilter, 2}, {R.id.tvRotate, 4}, {R.id.tvCrop, 3}, {R.id.tvAdjust, 8},
                {R.id.tvText, 5}, {R.id.tvSticker, 1}, {R.id.tvMosaic, 9}, {R.id.tvResume, 11}};
        for (int[] entry : entries) {
            // Every entry starts from the same launcher, with a new picker and editor each time.
            PicEditActivity editor = EditSteps.editor(EditSteps.picker(main, entry[0]));
            EditSteps.settle();
            assertEquals(entry[1], editor.mode);
            assertEquals(((TextView) main.findViewById(entry[0])).getText(), ((TextView) editor.findViewById(R.id.tvTitle)).getText());
        }
    }

    @Test
    public void undoAndRedo() throws Exception {
        filterEditor();
        Bitmap original = ed.getMainBit();
        TestSupport.clickItem(root, R.id.rvFilter, 3);
        Bitmap inverted = apply();
        ViewGroup undoRedo = root.findViewById(R.id.container_redo_undo);

        // Child 0 is undo and child 1 redo. After one undo there is nothing left to undo, and
        // after the redo nothing to redo, so each button is disabled in turn.
        undoRedo.getChildAt(0).performClick();
        assertSame(original, ed.getMainBit());
        assertFalse(undoRedo.getChildAt(0).isEnabled());
        open(1); // the filter tool again, applied with no filter chosen: no old preview comes back
        // The plain click and idle are used because apply() would wait for a new bitmap that must
        // not come.
        root.findViewById(R.id.ivApply).performClick();
        TestSupport.idle();
        assertSame(original, ed.getMainBit());
        undoRedo.getChildAt(1).performClick();
        assertSame(inverted, ed.getMainBit());
        assertFalse(undoRedo.getChildAt(1).isEnabled());
    }

    @Test
    public void saveWritesHistoryAndAPublicCopy() throws Exception {
        EditSteps.Media media = EditSteps.media();
        EditSteps.picture(media, "a.png", EditSteps.RED, EditSteps.BLUE);
        MainActivity main = TestSupport.launcher(R.id.tvEditTab);
        SelectAlbumActivity picker = EditSteps.picker(main, R.id.tvRotate);
        ed = EditSteps.editor(picker);
        root = ed.getWindow().getDecorView();
        EditSteps.settle();
        root.findViewById(R.id.ivRotate90).performClick();
        apply();

        root.findViewById(R.id.ivSave).performClick();
        // 1100 ms of looper time lets delayed save steps on the main thread run; the file write is
        // then awaited separately.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        File history = new File(PathUtils.getFilesPathExternalFirst(), "myRecord");
        TestSupport.waitFor(() -> history.list() != null && history.list().length == 1);
        Bitmap saved = BitmapFactory.decodeFile(history.listFiles()[0].getPath());
        assertEquals(75, saved.getWidth());
        assertEquals(100, saved.getHeight());
        // Row 0 is the test's own picture, so row 1 is the public copy the app inserted while
        // saving, and it must have the same byte length as the history file.
        File copy = new File(media.rows.get(1).getAsString("_data"));
        assertEquals(copy.length(), history.listFiles()[0].length());
        assertEquals("保存成功，可在历史记录中查看", TestSupport.toast());
        // No file under the internal work folder may still be held open once saving is done.
        assertEquals(new ArrayList<String>(), openFilesUnder(PathUtils.getInternalAppFilesPath() + "/work"));
        assertTrue(ed.isFinishing());
        assertTrue(picker.isFinishing());
        TestSupport.idle();
        // The launcher's history grid picks up the new record without being restarted.
        assertEquals(1, ((RecyclerView) main.findViewById(R.id.rvHistory)).getAdapter().getItemCount());
    }

    /** The files under dir that this process still holds open (as Linux lists them in /proc/self/fd). */
    private static List<String> openFilesUnder(String dir) {
        List<String> open = new ArrayList<>();
        // listFiles returns null where /proc/self/fd does not exist, and then the list is empty.
        File[] fds = new File("/proc/self/fd").listFiles();
        for (File fd : fds == null ? new File[0] : fds) {
            try {
                String target = Files.readSymbolicLink(fd.toPath()).toString();
                if (target.startsWith(dir)) open.add(target);
            } catch (IOException | UnsupportedOperationException ignored) {
                // closed meanwhile, or no such links here
            }
        }
        return open;
    }

    @Test
    public void originalAfterAFilterAppliesNothing() throws Exception {
        filterEditor();
        Bitmap original = ed.getMainBit();
        TestSupport.clickItem(root, R.id.rvFilter, 3);
        // The preview must really show the inverted filter before the original entry is chosen;
        // otherwise the test would pass trivially.
        TestSupport.waitFor(() -> ((BitmapDrawable) ed.mImgView.getDrawable()).getBitmap() != original);
        TestSupport.clickItem(root, R.id.rvFilter, 0);
        root.findViewById(R.id.ivApply).performClick();
        TestSupport.idle();
        // Choosing the original entry after a filter and applying must keep the very same bitmap
        // object.
        assertSame(original, ed.getMainBit());
    }

    @Test
    public void paintStrokeStaysWhereDrawnWhenTheEraserIsChosen() throws Exception {
        EditSteps.picture(EditSteps.media(), "a.png", Color.WHITE, Color.WHITE);
        ed = EditSteps.editor(EditSteps.picker(TestSupport.launcher(R.id.tvEditTab), R.id.ivPhotoEdit));
        root = ed.getWindow().getDecorView();
        open(7);
        RectF shown = ed.mImgView.getBitmapRect();
        // Maps bitmap row 20, taken at its centre 20.5, into view coordinates. If the picture is
        // 75 rows shown 150 pixels high, the stroke runs at top + 41.
        float row20 = shown.top + 20.5f * shown.height() / ed.getMainBit().getHeight();
        stroke(root.findViewById(R.id.customPaintView), row20, shown.left, shown.right);
        // The eraser is only selected here, with no further stroke, so the apply must keep the
        // paint stroke as drawn.
        root.findViewById(R.id.eraserTab).performClick();
        EditSteps.settle();
        Bitmap painted = apply();
        int x = painted.getWidth() / 2;
        // Row 20 must carry the stroke (blue below 100 on a white picture), while row 14 stays
        // pure white, so the stroke has not moved or spread upwards.
        assertTrue(Integer.toHexString(painted.getPixel(x, 20)), Color.blue(painted.getPixel(x, 20)) < 100);
        assertEquals(Color.WHITE, painted.getPixel(x, 14));
    }
}
