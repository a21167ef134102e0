package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import stark.common.basic.utils.FastClickUtil;

/** What the tests of every area share: the launcher and the screens it opens, taps, waiting, lists and toasts. */
public class TestSupport {

    /**
     * Work handed to RxJava's io scheduler from now on waits in the returned list instead of
     * running; RxJavaPlugins.reset() ends the hold, and startHeld runs what was held.
     */
    public static List<Runnable> holdIo() {
        List<Runnable> held = new ArrayList<>();
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(held::add));
        return held;
    }

    /** Ends the io hold and runs the held work, each on a worker thread of its own. */
    public static void startHeld(List<Runnable> held) {
        RxJavaPlugins.reset();
        for (Runnable work : held) new Thread(work).start();
    }

    /** The launcher, its start-up work run. */
    public static MainActivity launcher() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    /** The launcher with the tab behind tabId shown. */
    public static MainActivity launcher(int tabId) {
        MainActivity main = launcher();
        main.findViewById(tabId).performClick();
        idle();
        return main;
    }

    /** The screen a launcher entry opens. */
    public static <T extends Activity> T fromLauncher(int entryId, Class<T> cls) {
        return open(launcher(), entryId, cls);
    }

    /** Taps view id in from and builds the screen it starts, checking it is the expected one. */
    public static <T extends Activity> T open(Activity from, int id, Class<T> cls) {
        tap(from, id);
        return next(from, cls);
    }

    /** Builds the screen that from started last, checking it is the expected one. */
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !cls.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + cls.getSimpleName() + " but got " + intent);
        }
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * A tap the double-tap guard lets through: the guard keeps its last tap across tests while the
     * clock starts anew, so the clock first moves on until the guard would take a tap, then well past it.
     */
    public static void tap(View view) {
        while (FastClickUtil.isFastClick()) ShadowSystemClock.advanceBy(Duration.ofMillis(600));
        ShadowSystemClock.advanceBy(Duration.ofMillis(600));
        view.performClick();
        idle();
    }

    public static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /** Taps the view showing text in the latest dialog. */
    public static void tapText(String text) {
        tap(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text));
    }

    /** The first view under view that shows text, or null. */
    public static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of the latest toast, "" when none (utilcode's toasts carry it in their own view). */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? "" : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the background work is done (at most 5 s). */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        if (!done.getAsBoolean()) throw new AssertionError("timed out");
    }

    /** The row of a list laid out on a phone-sized screen. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Lays the list out wide enough for every item of a tool strip. */
    public static RecyclerView layOut(View root, int rvId) {
        idle();
        RecyclerView rv = root.findViewById(rvId);
        rv.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 2000, rv.getMeasuredHeight());
        return rv;
    }

    /** Taps the item at position of the list. */
    public static void clickItem(View root, int rvId, int position) {
        layOut(root, rvId).findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }
}
