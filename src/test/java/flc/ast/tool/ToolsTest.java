/*
 * Robolectric tests of the tool screens opened from the launcher: a compass driven by
 * accelerometer and magnetic readings, a flashlight gated on the camera permission, a step counter
 * with a target, and a translator whose language pick triggers a translation that fails. Sensors
 * are added to the shadow SensorManager before a screen opens, and feed sends a reading to the
 * registered listeners and then idles so the screen's updates land before asserting.
 */
package flc.ast.tool;

import static flc.ast.TestSupport.fromLauncher;
import static flc.ast.TestSupport.idle;
import static flc.ast.TestSupport.tap;
import static flc.ast.TestSupport.text;
import static flc.ast.TestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.blankj.utilcode.util.FlashlightUtils;
import com.jichang.yangjian.R;
import com.stark.translator.SelLanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

import flc.ast.activity.tool.CompassActivity;
import flc.ast.activity.tool.FlashActivity;
import flc.ast.activity.tool.StepCountActivity;
import flc.ast.activity.tool.TransferActivity;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    /**
     * Shadow of the application's sensor manager, used both to add sensors and to send events.
     */
    static ShadowSensorManager sensors() {
        return shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE));
    }

    /**
     * Added before the screen launches so the screen can find the sensor when it starts.
     */
    static Sensor addSensor(int type) {
        Sensor sensor = ShadowSensor.newInstance(type);
        sensors().addSensor(sensor);
        return sensor;
    }

    static void feed(Sensor sensor, float... values) {
        sensors().sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).build());
        // Runs posted main-thread work so UI changes made for the event are visible to the
        // asserts.
        idle();
    }

    @Test
    public void compassTurnsDialAndShowsDirection() {
        Sensor acc = addSensor(Sensor.TYPE_ACCELEROMETER);
        Sensor mag = addSensor(Sensor.TYPE_MAGNETIC_FIELD);
        CompassActivity activity = fromLauncher(R.id.tvCompass, CompassActivity.class);
        // Gravity along z alone means the phone lies flat face up.
        feed(acc, 0, 0, 9.81f);
        // For these readings the standard rotation-matrix azimuth is atan2(1, 0), 90 degrees,
        // matching the expected east label.
        feed(mag, -30, 0, -40);
        assertEquals("东90度", text(activity, R.id.tvCompassValue));
        // The dial turns by an animation set on the compass image.
        assertNotNull(activity.findViewById(R.id.ivCompass).getAnimation());
    }

    @Test
    public void flashAsksCameraThenTogglesTorch() {
        Application app = RuntimeEnvironment.getApplication();
        FlashActivity activity = fromLauncher(R.id.tvFlash, FlashActivity.class);
        View light = activity.findViewById(R.id.ivLight);
        assertEquals(View.GONE, light.getVisibility());

        // Without the camera permission a tap leaves the torch off and the light hidden.
        tap(activity, R.id.ivFlash);
        assertFalse(FlashlightUtils.isFlashlightOn());
        assertEquals(View.GONE, light.getVisibility());

        // Granted on the application, so the next tap turns the torch on and selects the button.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        tap(activity, R.id.ivFlash);
        assertTrue(FlashlightUtils.isFlashlightOn());
        assertEquals(View.VISIBLE, light.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tvTitle).getVisibility());
        assertTrue(activity.findViewById(R.id.ivFlash).isSelected());

        tap(activity, R.id.ivFlash);
        assertFalse(FlashlightUtils.isFlashlightOn());
        assertEquals(View.GONE, light.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvTitle).getVisibility());
    }

    @Test
    public void stepCounterShowsFiguresAndTarget() {
        Sensor counter = addSensor(Sensor.TYPE_STEP_COUNTER);
        StepCountActivity activity = fromLauncher(R.id.tvStepCount, StepCountActivity.class);
        feed(counter, 500);
        // The counter reading is cumulative: 520 minus the first reading 500 gives 20 steps today.
        feed(counter, 520);
        assertEquals("20", text(activity, R.id.tvTodayStep));
        assertEquals("0.01", text(activity, R.id.tvKm));
        assertEquals("0.8", text(activity, R.id.tvKilocalorie));
        assertEquals("0秒", text(activity, R.id.tvTalkTime));

        // An empty target is refused by toast.
        tap(activity, R.id.tvSet);
        assertEquals("请输入目标步数", toast());
        ((TextView) activity.findViewById(R.id.etTargetStep)).setText("8000");
        tap(activity, R.id.tvSet);
        assertEquals("目标步数：8000", text(activity, R.id.tvTargetStep));
    }

    @Test
    public void translatorPicksLanguageAndShowsFailure() {
        TransferActivity activity = fromLauncher(R.id.tvTranslate, TransferActivity.class);
        ((TextView) activity.findViewById(R.id.etContent)).setText("你好");

        tap(activity, R.id.tvResultLan);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The language list is built from the intent the translator started for a result.
        SelLanActivity selLan = Robolectric.buildActivity(SelLanActivity.class, pick).setup().get();
        ListView list = (ListView) ((ViewGroup) selLan.findViewById(android.R.id.content)).getChildAt(0);
        // Position 2 with id 2 is the third language, shown as 日语 once the result returns.
        list.performItemClick(null, 2, 2);
        assertEquals(Activity.RESULT_OK, shadowOf(selLan).getResultCode());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, shadowOf(selLan).getResultIntent());
        // Idles so the result handler and the translation it starts run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("日语", text(activity, R.id.tvResultLan));
        // Changing the language translated again; the translator fails and its reason shows.
        assertEquals("翻译服务不可用", toast());
        // The dialog shown during translation is no longer showing after the failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Clearing recorded toasts makes the next check see only a toast raised by the tap.
        ShadowToast.reset();
        tap(activity, R.id.ivTransfer);
        assertEquals("翻译服务不可用", toast());
    }
}
