// Working replacement (stubs/): compass heading from the accelerometer and magnetic-field sensors.
package stark.common.basic.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.blankj.utilcode.util.Utils;

/** Shared compass source: start(listener) registers the sensors, stop() releases them. */
public class CompassUtil implements SensorEventListener {

    public interface IListener {
        void onAngleChanged(int oldAngle, int newAngle);
    }

    private static CompassUtil sInstance;

    public static synchronized CompassUtil getInstance() {
        if (sInstance == null) sInstance = new CompassUtil();
        return sInstance;
    }

    private IListener mListener;
    private float[] mGravity;
    private float[] mGeomagnetic;
    private int mAngle;
    private boolean mHasAngle;

    private CompassUtil() {
    }

    private SensorManager sensorManager() {
        return (SensorManager) Utils.getApp().getSystemService(Context.SENSOR_SERVICE);
    }

    /** Replaces any earlier listener; angles are reported as 0..359 degrees clockwise from north. */
    public void start(IListener listener) {
        stop();
        mListener = listener;
        mAngle = 0;
        mHasAngle = false;
        SensorManager sm = sensorManager();
        if (sm == null) return;
        Sensor acc = sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        Sensor mag = sm.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        if (acc != null) sm.registerListener(this, acc, SensorManager.SENSOR_DELAY_UI);
        if (mag != null) sm.registerListener(this, mag, SensorManager.SENSOR_DELAY_UI);
    }

    public void stop() {
        mListener = null;
        mGravity = null;
        mGeomagnetic = null;
        SensorManager sm = sensorManager();
        if (sm != null) sm.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor == null) return;
        int type = event.sensor.getType();
        if (type == Sensor.TYPE_ACCELEROMETER) mGravity = event.values.clone();
        else if (type == Sensor.TYPE_MAGNETIC_FIELD) mGeomagnetic = event.values.clone();
        else return;
        if (mGravity == null || mGeomagnetic == null) return;
        float[] r = new float[9];
        if (!SensorManager.getRotationMatrix(r, null, mGravity, mGeomagnetic)) return;
        float[] orientation = new float[3];
        SensorManager.getOrientation(r, orientation);
        int angle = ((int) Math.round(Math.toDegrees(orientation[0])) % 360 + 360) % 360;
        if (mHasAngle && angle == mAngle) return;
        mHasAngle = true;
        int old = mAngle;
        mAngle = angle;
        IListener listener = mListener;
        if (listener != null) listener.onAngleChanged(old, angle);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
