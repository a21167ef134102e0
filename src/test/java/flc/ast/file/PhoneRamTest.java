/*
 * Robolectric tests of the phone storage browser PhoneRamActivity, started from the launcher's
 * llMyPhone entry over a root holding folder Docs with a.txt and the file top.txt. Helpers find
 * rows by their leading name, long-press a row to show the action bar, drive the
 * DirectoryPickerActivity the screen starts for copy, move and compress targets and feed its
 * result back, and type into the latest popup. Tests cover entering folders and going back, grid
 * layout, new folder, share, copy, move, delete, rename rules, compression and the details dialog.
 */
package flc.ast.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;
import com.jichang.yangjian.R;
import com.lxj.xpopup.XPopup;
import com.stark.dirpicker.DirectoryPickerActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipInputStream;

import flc.ast.activity.file.PhoneRamActivity;
import flc.ast.popup.RenamePopup;

public class PhoneRamTest extends FileTestBase {

    File docs;
    File top;
    PhoneRamActivity screen;
    RecyclerView list;

    /**
     * Runs after FileTestBase.setUpFiles, since JUnit runs a superclass's Before methods first, so
     * ext and the provider already exist.
     */
    @Before
    public void browse() throws Exception {
        docs = add("Docs/a.txt", "text/plain", "file").getParentFile();
        top = add("top.txt", "text/plain", "file");
        screen = fromLauncher(R.id.llMyPhone, PhoneRamActivity.class);
        list = screen.findViewById(R.id.rvFile);
    }

    View row(String name) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Matches the name plus a space so a name cannot match a longer one that starts with
            // it.
            if (texts(row(list, i)).startsWith(name + " ")) return row(list, i);
        }
        // Fails listing every row's text when no row matches.
        throw new AssertionError(name + " not in " + rows(list));
    }

    String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Long-presses the row of name, then taps the action. */
    void act(String name, int action) {
        // A long press selects the row and must show the action bar before an action is tapped.
        row(name).performLongClick();
        idle();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.llBottom).getVisibility());
        tap(screen.findViewById(action));
    }

    /** Picks folder in the directory picker the screen started and hands the result back. */
    void pick(File folder) {
        // The screen started the picker for a result; its request intent builds a real picker
        // activity.
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        Activity picker = Robolectric.buildActivity(DirectoryPickerActivity.class, request.intent).setup().get();
        // The folder list is reached by position, the third child of the picker's root layout.
        ListView folders = (ListView) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(2);
        for (int i = 0; i < folders.getCount(); i++) {
            // Items are folder names; the one equal to folder's name is clicked.
            if (folders.getItemAtPosition(i).equals(folder.getName())) shadowOf(folders).performItemClick(i);
        }
        // The choose-this-folder button sets the picker's result intent.
        find(picker.getWindow().getDecorView(), "选择此文件夹").performClick();
        // Delivers the picker's result to the screen as an OK answer to the original request, then
        // idles so the screen acts on it.
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        idle();
    }

    /** Types name into the open popup and confirms. */
    static void name(String name) {
        // The popup is the latest dialog shown.
        View popup = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) popup.findViewById(R.id.etName)).setText(name);
        tapText("确定");
    }

    @Test
    public void entersFolderOpensFileAndGoesBack() {
        // The root holds Docs and top.txt, so 2 items.
        assertEquals("2项", text(R.id.tvSize));
        tap(row("Docs"));
        assertEquals("当前位置：" + docs.getPath(), text(R.id.tvMoveAddress));
        row("a.txt");
        // Inside a folder, back goes up one level instead of closing the screen.
        tap(screen.findViewById(R.id.tvBack));
        assertEquals("当前位置：" + ext.getPath(), text(R.id.tvMoveAddress));
        tap(row("top.txt"));
        assertEquals(Intent.ACTION_VIEW, shadowOf(screen).getNextStartedActivity().getAction());
        // The format icon switches rows to the grid layout, whose llGrid part becomes visible.
        tap(screen.findViewById(R.id.ivFormat));
        assertEquals(View.VISIBLE, row("top.txt").findViewById(R.id.llGrid).getVisibility());
        // Opening a file left the current folder as it was, so back leaves the root.
        tap(screen.findViewById(R.id.tvBack));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void newFolder() {
        tap(screen.findViewById(R.id.ivAddFolder));
        name("Music");
        assertTrue(new File(ext, "Music").isDirectory());
        // Docs, top.txt and the new Music folder give 3 items.
        assertEquals("3项", text(R.id.tvSize));
    }

    @Test
    public void share() {
        act("top.txt", R.id.tvShare);
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        // Share starts a chooser wrapping an ACTION_SEND intent.
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }

    @Test
    public void copyIntoPickedFolder() {
        act("top.txt", R.id.tvCopy);
        pick(docs);
        // Copy leaves the original in place and hides the action bar when done.
        assertTrue(new File(docs, "top.txt").exists() && top.exists());
        assertEquals("复制成功", toast());
        assertEquals(View.GONE, screen.findViewById(R.id.llBottom).getVisibility());
    }

    @Test
    public void moveIntoPickedFolder() {
        act("top.txt", R.id.tvMove);
        pick(docs);
        assertTrue(new File(docs, "top.txt").exists());
        assertFalse(top.exists());
        // Moving top.txt away leaves only Docs at the root.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void deleteAfterConfirm() {
        act("top.txt", R.id.tvDelete);
        tapText("确定");
        assertFalse(top.exists());
        assertEquals("删除成功", toast());
    }

    @Test
    public void renameKeepsExtension() {
        act("top.txt", R.id.tvMore);
        tapText("重命名");
        // Only the base name is typed; the .txt extension is kept, giving notes.txt.
        name("notes");
        assertTrue(new File(ext, "notes.txt").exists());
        row("notes.txt");
    }

    @Test
    public void renameOntoTakenNameFails() throws Exception {
        File taken = add("notes.txt", "text/plain", "file");
        act("top.txt", R.id.tvMore);
        tapText("重命名");
        // notes.txt already exists, so the rename fails and both files stay.
        name("notes");
        assertEquals("重命名失败", toast());
        assertTrue(top.exists() && taken.exists());
    }

    @Test
    public void renameFolderAddsNoDot() {
        act("Docs", R.id.tvMore);
        tapText("重命名");
        name("Papers");
        // A folder gets no dot or extension added, and its contents move with it.
        assertTrue(new File(ext, "Papers/a.txt").exists());
    }

    @Test
    public void moveIntoItsOwnFolderFails() {
        act("top.txt", R.id.tvMove);
        // Picking the root, where top.txt already is, fails the move; the file and its row remain.
        pick(ext);
        assertEquals("移动失败", toast());
        assertTrue(top.exists());
        row("top.txt");
    }

    @Test
    public void renamePopupStartsWithTheCurrentName() {
        RenamePopup popup = new RenamePopup(screen);
        // Set before show so the field opens filled with the base name top.
        popup.filePath = top.getPath();
        List<String> names = new ArrayList<>();
        popup.setListener(names::add);
        new XPopup.Builder(screen).asCustom(popup).show();
        idle();
        EditText field = ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.etName);
        assertEquals("top", field.getText().toString());
        // Confirming the unchanged name is refused by toast and never reaches the listener, so
        // names ends with only notes.
        tapText("确定");
        assertEquals("新名称不能与原名称相同", toast());
        name("notes");
        assertEquals(List.of("notes"), names);
    }

    @Test
    public void compressWithTypedNameIntoPickedFolder() throws Exception {
        act("top.txt", R.id.tvMore);
        tapText("压缩");
        View popup = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tap(popup.findViewById(R.id.tvModifyLocation));
        pick(docs);
        assertEquals(docs.getPath(), ((TextView) popup.findViewById(R.id.tvDestLocation)).getText().toString());
        name("pack");
        File zip = new File(docs, "pack.zip");
        // Compression finishes later than the confirm tap, so both the file and the toast naming
        // its path are polled for.
        waitFor(zip::exists);
        waitFor(() -> toast().contains(zip.getPath()));
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            // The entry is named by the file name alone, not its full path.
            assertEquals("top.txt", in.getNextEntry().getName());
        }
    }

    @Test
    public void compressIntoDefaultFolder() throws Exception {
        act("top.txt", R.id.tvMore);
        tapText("压缩");
        name("pack");
        // Without picking a location the archive goes to compressFolder under the storage root.
        File zip = new File(PathUtils.getExternalStoragePath() + "/compressFolder/pack.zip");
        waitFor(zip::exists);
    }

    @Test
    public void info() {
        act("top.txt", R.id.tvMore);
        tapText("详情");
        // top.txt holds 7 bytes, its own name, shown as 7.000B with the extension after it.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).startsWith("top.txt 7.000B txt "));
    }
}
