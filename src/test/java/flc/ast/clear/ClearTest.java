/*
 * Robolectric tests for BatteryActivity, InfoActivity, RubbishClearActivity and VxClearActivity,
 * each opened from the launcher with TestSupport.fromLauncher and checked through its views.
 * Battery state is fed in beforehand as a sticky battery broadcast, and timed progress is driven
 * by wait, which moves the main looper's clock forward. Each assertion therefore runs at a known
 * point in the screen's timeline. Views count as shown only when VISIBLE.
 */
package flc.ast.clear;

import static flc.ast.TestSupport.fromLauncher;
import static flc.ast.TestSupport.tap;
import static flc.ast.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jichang.yangjian.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import flc.ast.activity.clear.BatteryActivity;
import flc.ast.activity.clear.InfoActivity;
import flc.ast.activity.clear.RubbishClearActivity;
import flc.ast.activity.clear.VxClearActivity;

@RunWith(RobolectricTestRunner.class)
public class ClearTest {

    /**
     * Sends a sticky ACTION_BATTERY_CHANGED intent, so a receiver registered afterwards still gets
     * it as the latest value; it must run before the activity is launched. The screen's percentage
     * follows level/scale, so 37 of 50 is expected to show as 74%.
     */
    static void chargeTo(int level, int scale, int status) {
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, scale)
                .putExtra(BatteryManager.EXTRA_STATUS, status));
    }

    /**
     * Advances the main looper's clock by millis and runs every posted task that falls due in that
     * window. Successive calls add up, so wait(3000) twice puts the screen 6000 ms after the tap.
     */
    static void wait(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * INVISIBLE and GONE both count as not shown.
     */
    static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void batteryShowsStateAndOptimises() {
        // Level 37 on scale 50 gives the 74% expected on both percentage views below, and 15 hours
        // of use; at 100% the next test expects 26.
        chargeTo(37, 50, BatteryManager.BATTERY_STATUS_CHARGING);
        BatteryActivity activity = fromLauncher(R.id.tvBattery, BatteryActivity.class);
        assertEquals("电池管理", text(activity, R.id.tvTitle));
        assertEquals("74%", text(activity, R.id.tvPercent));
        assertEquals("74%", text(activity, R.id.tvLevel));
        assertEquals("正在充电", text(activity, R.id.tvType));
        assertTrue(text(activity, R.id.tvUserTime).startsWith("可使用15小时"));
        assertTrue(text(activity, R.id.tvUserTime1).startsWith("15小时"));

        // Optimising is checked at two moments: not finished 3000 ms after the tap, and finished
        // after 6000 ms, with the bar at 100 and the usable time raised from 15 to 16 hours.
        tap(activity, R.id.ivClear);
        wait(3000);
        assertFalse(shown(activity, R.id.tvSuccessTips));
        wait(3000);
        assertEquals(100, ((SeekBar) activity.findViewById(R.id.sbProgress)).getProgress());
        assertTrue(shown(activity, R.id.tvSuccessTips));
        assertTrue(text(activity, R.id.tvUserTime).startsWith("可使用16小时"));
    }

    @Test
    public void batteryStatusFullReadsItsName() {
        chargeTo(100, 100, BatteryManager.BATTERY_STATUS_FULL);
        BatteryActivity activity = fromLauncher(R.id.tvBattery, BatteryActivity.class);
        assertEquals("已充满", text(activity, R.id.tvType));
        assertTrue(text(activity, R.id.tvUserTime1).startsWith("26小时"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-mdpi")
    public void infoShowsDevice() {
        Application app = RuntimeEnvironment.getApplication();
        // The device id is written into secure settings before launch, so the screen must read it
        // afresh to show exactly this string.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
        chargeTo(45, 100, BatteryManager.BATTERY_STATUS_DISCHARGING);
        InfoActivity activity = fromLauncher(R.id.tvInfo, InfoActivity.class);
        assertEquals("设备信息", text(activity, R.id.tvTitle));
        assertEquals(android.os.Build.MODEL, text(activity, R.id.tvName));
        assertEquals(android.os.Build.BOARD, text(activity, R.id.tvCpu));
        assertEquals("a1b2c3d4", text(activity, R.id.tvDeviceId));
        assertTrue(text(activity, R.id.tvAllStorage).endsWith("B"));
        assertTrue(text(activity, R.id.tvInnerStorage).endsWith("B"));
        // The mdpi qualifier means one pixel per dp, so a 360dp by 640dp screen is reported as
        // 360x640 pixels.
        assertEquals("360x640", text(activity, R.id.tvRate));
        assertEquals("45%", text(activity, R.id.tvCount));
    }

    @Test
    public void rubbishCleanRunsToResult() {
        RubbishClearActivity activity = fromLauncher(R.id.tvRubbishClear, RubbishClearActivity.class);
        assertEquals("垃圾清理", text(activity, R.id.tvTitle));
        tap(activity, R.id.ivClear);
        // 600 ms into the clean the percentage must lie in [20, 30). By 4600 ms it must read 100%
        // while the clearing layout is still up, and 1000 ms later that layout is gone and the
        // success tip shows.
        wait(600);
        int first = Integer.parseInt(text(activity, R.id.tvPercent).replace("%", ""));
        assertTrue(first >= 20 && first < 30);
        wait(4000);
        assertEquals("100%", text(activity, R.id.tvPercent));
        assertTrue(shown(activity, R.id.llClearing));
        wait(1000);
        assertFalse(shown(activity, R.id.llClearing));
        assertTrue(shown(activity, R.id.tvSuccessTips));
        Application app = RuntimeEnvironment.getApplication();
        // The clean must also announce itself: the first broadcast the application sent carries
        // the action "rubbish".
        assertEquals("rubbish", shadowOf(app).getBroadcastIntents().get(0).getAction());
    }

    /**
     * getChildAt counts attached child views, which line up with adapter positions here because
     * all four rows fit without scrolling.
     */
    static boolean rowSelected(Activity activity, int row) {
        RecyclerView list = activity.findViewById(R.id.rvList);
        return ((ViewGroup) list.getChildAt(row)).findViewById(R.id.ivSelector).isSelected();
    }

    @Test
    public void vxCleanHighlightsRowsInTurn() {
        VxClearActivity activity = fromLauncher(R.id.tvVxClear, VxClearActivity.class);
        assertEquals("微信清理", text(activity, R.id.tvTitle));
        RecyclerView list = activity.findViewById(R.id.rvList);
        assertEquals(4, list.getChildCount());
        View row = list.getChildAt(1);
        assertEquals("聊天图片", ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("聊天中接收的图片", ((TextView) row.findViewById(R.id.tvContent)).getText().toString());

        tap(activity, R.id.ivClear);
        // At 1600 ms after the tap only the first row is selected. By 4600 ms all four are, but
        // the success tip only appears after 5600 ms, and the tips layout is hidden by then.
        wait(1600);
        assertTrue(rowSelected(activity, 0));
        assertFalse(rowSelected(activity, 1));
        wait(3000);
        for (int i = 0; i < 4; i++) assertTrue(rowSelected(activity, i));
        assertFalse(shown(activity, R.id.tvSuccessTips));
        wait(1000);
        assertTrue(shown(activity, R.id.tvSuccessTips));
        assertFalse(shown(activity, R.id.llTips));
    }
}
