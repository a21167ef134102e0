/*
 * Robolectric tests of the main screen's file tab. They check the storage bars and labels computed
 * from StatFs figures for internal storage and a removable card, the recent-files list filled from
 * the Media provider with its open, delete and details actions, and the search box handing its
 * trimmed text to QueryFileActivity. Files are created through FileTestBase.add, so each exists on
 * disk and as a provider row, and rows are read back as text with its helpers.
 */
package flc.ast.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jichang.yangjian.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;

import flc.ast.MainActivity;
import flc.ast.activity.file.QueryFileActivity;

public class FileTabTest extends FileTestBase {

    @Test
    public void storageShowsInternalAndSdCardUsage() {
        // 4.10 GB in all, 1.02 GB free: 3.07 GB used.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000000, 250000, 250000);
        // A removable card of 2.05 GB with 0.82 GB free: 1.23 GB used.
        File sd = app.getExternalFilesDir(null);
        // Registered as removable so this directory is reported as a separate card volume with its
        // own StatFs figures.
        ShadowEnvironment.setExternalStorageRemovable(sd, true);
        ShadowStatFs.registerStats(sd, 500000, 200000, 200000);
        MainActivity main = launcher();
        SeekBar internal = main.findViewById(R.id.sbInternal);
        // The bar works in whole gigabytes: 4.096 GB gives a max of 4 and 3.072 GB used gives a
        // progress of 3, while the label keeps two decimals.
        assertEquals(4, internal.getMax());
        assertEquals(3, internal.getProgress());
        assertEquals("3.07 GB可用/4.10 GB", ((TextView) main.findViewById(R.id.tvPhoneStorage)).getText().toString());
        SeekBar card = main.findViewById(R.id.sbSd);
        // Same for the card: 2.048 GB gives 2 and 1.2288 GB used gives 1.
        assertEquals(2, card.getMax());
        assertEquals(1, card.getProgress());
        assertEquals("1.23 GB可用/2.05 GB", ((TextView) main.findViewById(R.id.tvSdStorage)).getText().toString());
    }

    /**
     * Polls until the recent list holds the single file each caller adds, since it does not fill
     * synchronously with the launch.
     */
    RecyclerView recent(MainActivity main) throws InterruptedException {
        RecyclerView list = main.findViewById(R.id.rvRecent);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        return list;
    }

    @Test
    public void recentFileOpensOnTap() throws Exception {
        add("Download/a.txt", "text/plain", "file");
        MainActivity main = launcher();
        RecyclerView list = recent(main);
        // The size comes from the file's content, its own relative path Download/a.txt, which is
        // 14 bytes.
        assertTrue(rows(list), rows(list).startsWith("a.txt 2023/11/14 14 B"));
        // A row tap starts a view intent typed with the stored mime type.
        tap(row(list, 0));
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("text/plain", open.getType());
    }

    @Test
    public void recentFileDeletedAfterConfirm() throws Exception {
        File file = add("Download/a.txt", "text/plain", "file");
        RecyclerView list = recent(launcher());
        tap(row(list, 0).findViewById(R.id.ivEdit));
        // Delete asks first; the file is still on disk until the confirm button is tapped.
        tapText("删除");
        assertTrue(file.exists());
        tapText("确定");
        assertFalse(file.exists());
        assertEquals("删除成功", toast());
    }

    @Test
    public void recentFileInfoShown() throws Exception {
        add("Download/a.txt", "text/plain", "file");
        RecyclerView list = recent(launcher());
        tap(row(list, 0).findViewById(R.id.ivEdit));
        tapText("详情");
        String info = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // 14.000B is the same 14-byte size with three decimals, followed by the extension.
        assertTrue(info, info.startsWith("a.txt 14.000B txt "));
    }

    @Test
    public void searchOpensQueryWithText() {
        MainActivity main = launcher();
        EditText search = main.findViewById(R.id.etSearch);
        // Spaces around the text are trimmed before it becomes the path extra, so " a.t " arrives
        // as a.t.
        search.setText(" a.t ");
        // The send editor action is what starts the search; typing alone does not.
        search.onEditorAction(EditorInfo.IME_ACTION_SEND);
        idle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(QueryFileActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("a.t", intent.getStringExtra("path"));
    }
}
