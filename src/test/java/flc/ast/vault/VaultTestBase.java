/*
 * Shared setup for Robolectric tests of the password-protected file vault. Each test starts with
 * utilcode preferences cleared. openVault stores a password before the password screen opens,
 * types the same value and follows the tap to the vault screen. rowText reads a list row back as
 * one string, and vault and write put test files into the vault folder.
 */
package flc.ast.vault;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SPUtils;
import com.jichang.yangjian.R;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import flc.ast.TestSupport;
import flc.ast.activity.file.InputPwdActivity;
import flc.ast.activity.file.PrivacyFileActivity;

/** What the vault tests share: opening the vault, typing, row texts and the vault folder. */
@RunWith(RobolectricTestRunner.class)
public abstract class VaultTestBase extends TestSupport {

    /**
     * The Robolectric application of the running test, used for strings and system services.
     */
    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static String str(int id) {
        return app().getString(id);
    }

    /** utilcode keeps its preferences across tests: each test starts with none. */
    @Before
    public void freshApp() {
        SPUtils.getInstance().clear();
    }

    /** The screen the vault entry on the launcher's File tab opens. */
    static <T extends Activity> T fromLauncher(Class<T> cls) {
        return fromLauncher(R.id.ivPrivacyFile, cls);
    }

    /** The vault, opened from the launcher with its password abc123. */
    static PrivacyFileActivity openVault() {
        // Stored before the password screen starts, so the value is already there whatever the
        // screen reads when it is created.
        SPUtils.getInstance().put("password", "abc123");
        InputPwdActivity input = fromLauncher(InputPwdActivity.class);
        type(input, R.id.pwd1, "abc123");
        tap(input, R.id.tvNext);
        return next(input, PrivacyFileActivity.class);
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        // Runs pending main-thread work, so anything the text change posts has happened before the
        // caller's next step.
        idle();
    }

    /**
     * Joins the text of every TextView in the row, one space after each, then trims the string; a
     * row showing "a.txt" and "12 KB" gives "a.txt 12 KB".
     */
    static String rowText(RecyclerView list, int position) {
        StringBuilder sb = new StringBuilder();
        collect(row(list, position), sb);
        return sb.toString().trim();
    }

    /**
     * Walks the view tree depth-first, parent before children, so texts come out in layout order.
     */
    private static void collect(View view, StringBuilder sb) {
        if (view instanceof TextView) sb.append(((TextView) view).getText()).append(' ');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), sb);
        }
    }

    static File vault() {
        // The vault folder, privacyFolder, inside the app's files directory, with external storage
        // tried first.
        return new File(PathUtils.getFilesPathExternalFirst() + "/privacyFolder");
    }

    static File write(File dir, String name) throws IOException {
        // Creates the folder if it is missing; an existing folder is fine, since the result is not
        // checked.
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The file holds its own name as bytes, so "a.txt" holds 5 bytes, and tests can tell
            // files apart by their content.
            out.write(name.getBytes());
        }
        return file;
    }

    /**
     * Sets the all-files-access app-op to allowed for this app's uid, as if the user had granted
     * it in settings.
     */
    static void allowAllFiles() {
        ((AppOpsManager) app().getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app().getPackageName(),
                AppOpsManager.MODE_ALLOWED);
    }
}
