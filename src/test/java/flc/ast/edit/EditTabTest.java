/*
 * Tests of the launcher's Edit tab. They check the history grid built from files in the external
 * files folder's myRecord directory, opening an entry, clearing all entries through a confirm
 * dialog, and the history-change receiver the activity registers while it lives.
 */
package flc.ast.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;
import com.jichang.yangjian.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import flc.ast.MainActivity;
import flc.ast.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class EditTabTest {

    @Test
    public void historyGridOpensAFileAndClearEmptiesIt() throws Exception {
        // The record files are written before launch, so the tab's first load must find exactly
        // these two.
        File dir = new File(PathUtils.getFilesPathExternalFirst(), "myRecord");
        dir.mkdirs();
        Files.write(new File(dir, "1.jpg").toPath(), new byte[]{1});
        Files.write(new File(dir, "2.jpg").toPath(), new byte[]{2});
        MainActivity main = TestSupport.launcher(R.id.tvEditTab);
        RecyclerView grid = main.findViewById(R.id.rvHistory);
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, grid.getVisibility());

        TestSupport.clickItem(main.getWindow().getDecorView(), R.id.rvHistory, 0);
        // Tapping an entry hands the file to another app with ACTION_VIEW; Robolectric records the
        // intent instead of starting anything.
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());

        main.findViewById(R.id.tvClear).performClick();
        TestSupport.idle();
        // The clear only happens after the dialog's button showing this text is tapped; the
        // assertion fails if no such clickable view exists.
        assertTrue(EditSteps.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        TestSupport.idle();
        // Clearing deletes the files on disk and also updates the screen: empty adapter, grid
        // GONE, no-data text shown, clear button hidden, and a toast.
        assertEquals(0, dir.list().length);
        assertEquals(0, grid.getAdapter().getItemCount());
        assertEquals(View.GONE, grid.getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tvNoData).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.tvClear).getVisibility());
        assertEquals("清空成功", TestSupport.toast());
    }

    @Test
    public void historyReceiverLeavesWithTheTab() {
        Intent change = new Intent("javac.broadcast.history.data.change");
        ActivityController<MainActivity> launcher = Robolectric.buildActivity(MainActivity.class).setup();
        // Exactly one receiver must listen for this action after setup, and none after destroy, so
        // the receiver is unregistered when the activity is destroyed.
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(change).size());
        launcher.destroy();
        assertEquals(0, shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(change).size());
    }
}
