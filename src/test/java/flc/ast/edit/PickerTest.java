/*
 * Robolectric tests of the album picker screen reached from the edit tab and from the editor. They
 * cover loading pictures when the loading work is held until the screen is already shown, the
 * single-pick limit, removing picks from the strip, and confirming into PicEditActivity with the
 * chosen path and mode. A second case opens the picker from the editor's layers function, where
 * two picks are allowed. EditSteps writes pictures into the media store and chains screens, while
 * TestSupport launches, taps and waits; RxJavaPlugins is cleared after every test so plugin state
 * does not carry over.
 */
package flc.ast.edit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jichang.yangjian.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.List;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import flc.ast.MainActivity;
import flc.ast.TestSupport;
import flc.ast.activity.SelectAlbumActivity;
import flc.ast.adapter.AlbumChildAdapter;
import flc.ast.activity.edit.EditMode;
import flc.ast.activity.edit.PicEditActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PickerTest {

    /**
     * Runs after every test, passing or failing, so RxJava plugin hooks set while holding IO work
     * cannot reach the next test.
     */
    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
    }

    @Test
    public void picturesLoadWhenTheLoadingStartsOnceTheScreenIsShown() throws Exception {
        // One picture only, so the grid must end with exactly one item.
        EditSteps.picture(EditSteps.media(), "a.png", EditSteps.RED, EditSteps.BLUE);
        MainActivity main = TestSupport.launcher(R.id.tvEditTab);
        // Taken before the picker opens, so its loading work waits in held until startHeld runs it
        // after settle has shown the screen.
        List<Runnable> held = TestSupport.holdIo();
        SelectAlbumActivity picker = TestSupport.open(main, R.id.ivPhotoEdit, SelectAlbumActivity.class);
        EditSteps.settle();
        TestSupport.startHeld(held); // the loading runs on a worker, the screen already shown
        RecyclerView grid = picker.findViewById(R.id.rvPic);
        // Polls, because the grid fills after the released loading finishes rather than at once.
        TestSupport.waitFor(() -> grid.getAdapter().getItemCount() == 1);
    }

    @Test
    public void pickRemovePickAgainAndConfirm() throws Exception {
        EditSteps.Media media = EditSteps.media();
        EditSteps.picture(media, "a.png", EditSteps.RED, EditSteps.BLUE);
        File b = EditSteps.picture(media, "b.png", EditSteps.RED, EditSteps.BLUE);
        // Opened through the filter entry, which is why the confirm step later carries
        // EditMode.FILTER.
        SelectAlbumActivity picker = EditSteps.picker(TestSupport.launcher(R.id.tvEditTab), R.id.tvFilter);
        View root = picker.getWindow().getDecorView();
        RecyclerView strip = picker.findViewById(R.id.rvTab);

        // Confirming with nothing picked only shows a toast and starts no activity.
        TestSupport.tap(picker.findViewById(R.id.ivInput));
        assertEquals("请先选择素材", TestSupport.toast());

        TestSupport.clickItem(root, R.id.rvPic, 0);
        // The button shows picks over the limit, here 1 of 1, and the strip bar becomes visible
        // with the first pick.
        assertEquals("确定(1/1)", ((TextView) picker.findViewById(R.id.tvEnter)).getText().toString());
        assertEquals(View.VISIBLE, picker.findViewById(R.id.llTab).getVisibility());
        // A second pick at a limit of one is refused with a toast, and the strip stays at one
        // item.
        TestSupport.clickItem(root, R.id.rvPic, 1);
        assertEquals("最多只能选择1个", TestSupport.toast());
        assertEquals(1, strip.getAdapter().getItemCount());

        // Lets the strip lay out so the view holder at position 0 exists before its delete icon is
        // clicked.
        TestSupport.idle();
        strip.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivDelete).performClick();
        TestSupport.idle();
        // Removing the only pick empties the strip and hides its bar again.
        assertEquals(0, strip.getAdapter().getItemCount());
        assertEquals(View.GONE, picker.findViewById(R.id.llTab).getVisibility());

        // Picking b.png, grid position 1, now succeeds, which shows the limit counts current picks
        // rather than every pick made.
        TestSupport.clickItem(root, R.id.rvPic, 1);
        TestSupport.tap(picker.findViewById(R.id.ivInput));
        // The editor intent carries the picked file under the path extra and the edit mode under
        // type.
        Intent edit = shadowOf(picker).getNextStartedActivity();
        assertEquals(PicEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(b.getPath(), edit.getStringExtra("path"));
        assertEquals(EditMode.FILTER, edit.getSerializableExtra("type"));
    }

    @Test
    public void removingOnePickKeepsTheOther() throws Exception {
        EditSteps.Media media = EditSteps.media();
        EditSteps.picture(media, "a.png", EditSteps.RED, EditSteps.BLUE);
        File b = EditSteps.picture(media, "b.png", EditSteps.RED, EditSteps.BLUE);
        // EditSteps chains the launcher, the photo-edit picker and the editor it opens.
        PicEditActivity ed = EditSteps.editor(EditSteps.picker(TestSupport.launcher(R.id.tvEditTab), R.id.ivPhotoEdit));
        TestSupport.clickItem(ed.getWindow().getDecorView(), R.id.rvFunc, 0); // layers: add a picture, up to 2
        EditSteps.settle();
        ed.findViewById(R.id.tvAddPic).performClick();
        // Built from the intent the editor started, so this picker gets the editor's limit of two.
        SelectAlbumActivity picker = Robolectric.buildActivity(SelectAlbumActivity.class, shadowOf(ed).getNextStartedActivity()).setup().get();
        RecyclerView strip = picker.findViewById(R.id.rvTab);
        TestSupport.waitFor(() -> ((RecyclerView) picker.findViewById(R.id.rvPic)).getAdapter().getItemCount() == 2);

        // b.png is picked first and a.png second, so the strip holds b at position 0 and a at
        // position 1.
        TestSupport.clickItem(picker.getWindow().getDecorView(), R.id.rvPic, 1);
        TestSupport.clickItem(picker.getWindow().getDecorView(), R.id.rvPic, 0);
        TestSupport.idle();
        strip.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivDelete).performClick(); // a.png
        // Removing a.png leaves 1 of 2 and b.png as the only item, showing the delete hit the row
        // it was on.
        assertEquals("确定(1/2)", ((TextView) picker.findViewById(R.id.tvEnter)).getText().toString());
        assertEquals(b.getPath(), ((AlbumChildAdapter) strip.getAdapter()).getItem(0));
    }
}
