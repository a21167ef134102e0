/*
 * Launches the real launcher activity under Robolectric, walks the decor view tree to collect the
 * texts of all visible text views, prints them and checks that two entry labels are among them. A
 * second test taps each of nine entries in turn and checks, through the activity's shadow, which
 * activity class each tap starts. Entry ids and screen classes are paired by index.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jichang.yangjian.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import flc.ast.activity.clear.BatteryActivity;
import flc.ast.activity.clear.InfoActivity;
import flc.ast.activity.clear.RubbishClearActivity;
import flc.ast.activity.clear.VxClearActivity;
import flc.ast.activity.tool.CompassActivity;
import flc.ast.activity.tool.FlashActivity;
import flc.ast.activity.tool.StepCountActivity;
import flc.ast.activity.tool.TransferActivity;
import flc.ast.activity.transfer.FileTransferActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** The start command: launches the launcher and prints what its screen shows. */
    @Test
    public void start() {
        // setup() takes the activity through create, start and resume, so its layout is in place.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        System.out.println("Launcher screen: " + String.join(" | ", texts));
        // Labels must match a view's whole text exactly.
        assertTrue(texts.contains("文件传输"));
        assertTrue(texts.contains("编辑"));
    }

    @Test
    public void entriesOpenTheirScreens() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The two arrays must keep the same length and order: tapping ids[i] must start
        // screens[i].
        int[] ids = {R.id.tvFileTransfer, R.id.tvCompass, R.id.tvFlash, R.id.tvStepCount, R.id.tvTranslate,
                R.id.tvBattery, R.id.tvInfo, R.id.tvRubbishClear, R.id.tvVxClear};
        Class<?>[] screens = {FileTransferActivity.class, CompassActivity.class, FlashActivity.class,
                StepCountActivity.class, TransferActivity.class, BatteryActivity.class, InfoActivity.class,
                RubbishClearActivity.class, VxClearActivity.class};
        // getNextStartedActivity removes the intent it returns, so each pass sees only its own
        // tap. A tap that starts nothing yields null and fails the test.
        for (int i = 0; i < ids.length; i++) {
            activity.findViewById(ids[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    static void collectTexts(View view, List<String> texts) {
        // A hidden view prunes its whole subtree; both INVISIBLE and GONE count as hidden.
        if (view.getVisibility() != View.VISIBLE) return;
        // Views with empty text are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // The walk is depth-first in child order, so the printed list follows layout order.
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), texts);
        }
    }
}
