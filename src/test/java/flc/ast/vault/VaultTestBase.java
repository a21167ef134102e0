package flc.ast.vault;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SPUtils;
import com.jichang.yangjian.R;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import flc.ast.MainActivity;
import flc.ast.activity.file.InputPwdActivity;
import flc.ast.activity.file.PrivacyFileActivity;
import stark.common.basic.utils.FastClickUtil;

/** What the vault tests share: starting screens, taps, typing, waiting and the vault folder. */
@RunWith(RobolectricTestRunner.class)
public abstract class VaultTestBase {

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static String str(int id) {
        return app().getString(id);
    }

    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Builds the screen that activity started last, checking it is the expected one. */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !cls.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + cls.getSimpleName() + " but got " + intent);
        }
        return start(cls, intent);
    }

    /**
     * On a phone utilcode's file provider hands it the application before any screen starts; here
     * each test has a new application, so it is handed over here. The clock starts anew for each
     * test while the double-tap guard keeps its last tap, so the clock is moved past that tap.
     * utilcode keeps its preferences across tests too: each test starts with none.
     */
    @Before
    public void freshApp() {
        SPUtils.getInstance().clear();
        while (FastClickUtil.isFastClick()) ShadowSystemClock.advanceBy(Duration.ofMillis(500));
    }

    /** The screen the vault entry on the launcher's File tab opens. */
    static <T extends Activity> T fromLauncher(Class<T> cls) {
        MainActivity main = start(MainActivity.class, null);
        tap(main, R.id.ivPrivacyFile);
        return next(main, cls);
    }

    /** The vault, opened from the launcher with its password abc123. */
    static PrivacyFileActivity openVault() {
        SPUtils.getInstance().put("password", "abc123");
        InputPwdActivity input = fromLauncher(InputPwdActivity.class);
        type(input, R.id.pwd1, "abc123");
        tap(input, R.id.tvNext);
        return next(input, PrivacyFileActivity.class);
    }

    /** A tap, well after the previous one so the double-tap guard lets it through. */
    static void tap(View view) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(600));
        view.performClick();
        idle();
    }

    static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of the last toast (utilcode's toasts carry it in their own view). */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the background work shows its result (at most 5 s). */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        if (!done.getAsBoolean()) throw new AssertionError("timed out");
    }

    /** The row views a list shows, after a layout pass. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String rowText(RecyclerView list, int position) {
        StringBuilder sb = new StringBuilder();
        collect(row(list, position), sb);
        return sb.toString().trim();
    }

    private static void collect(View view, StringBuilder sb) {
        if (view instanceof TextView) sb.append(((TextView) view).getText()).append(' ');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), sb);
        }
    }

    static File vault() {
        return new File(PathUtils.getFilesPathExternalFirst() + "/privacyFolder");
    }

    static File write(File dir, String name) throws IOException {
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(name.getBytes());
        }
        return file;
    }

    static void allowAllFiles() {
        ((AppOpsManager) app().getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app().getPackageName(),
                AppOpsManager.MODE_ALLOWED);
    }
}
