// Working replacement (stubs/): counts today's steps from the step sensors and tells listeners.
package com.stark.stepcounter.lib;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Listens to Sensor.TYPE_STEP_COUNTER (or TYPE_STEP_DETECTOR when there is no counter). The first
 * counter reading is the baseline; later readings add their difference to today's count, which is
 * kept in SharedPreferences per day. Listeners are called on the main thread.
 */
public class StepCounterService extends Service {

    public interface StepChangeListener {
        void onStepChanged(@NonNull StepSportInfo info);
    }

    private static final String PREFS = "stk_step_counter";
    private static final String K_DAY = "day", K_STEPS = "steps", K_LAST = "lastRaw", K_FIRST = "firstTime";
    private static final List<StepChangeListener> sListeners = new CopyOnWriteArrayList<>();
    private static Counter sCounter;

    /** Starts counting at once and starts the service that keeps it going. */
    public static void start(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        startCounting(app);
        try {
            app.startService(new Intent(app, StepCounterService.class));
        } catch (RuntimeException ignored) {
            // Background-start limits: counting already runs in this process.
        }
    }

    /** Adds the listener and gives it the current figures right away. */
    public static void addListener(StepChangeListener listener) {
        if (listener == null || sListeners.contains(listener)) return;
        sListeners.add(listener);
        if (sCounter != null) deliver(listener, sCounter.info(sCounter.prefs()));
    }

    public static void delListener(StepChangeListener listener) {
        sListeners.remove(listener);
    }

    private static synchronized void startCounting(Context app) {
        stopCounting();
        Counter counter = new Counter(app);
        SensorManager sm = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        if (sm == null) return;
        Sensor sensor = sm.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        if (sensor == null) sensor = sm.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR);
        if (sensor != null) sm.registerListener(counter, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        counter.sm = sm;
        sCounter = counter;
    }

    private static synchronized void stopCounting() {
        if (sCounter != null && sCounter.sm != null) sCounter.sm.unregisterListener(sCounter);
        sCounter = null;
    }

    private static void deliver(final StepChangeListener listener, final StepSportInfo info) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            listener.onStepChanged(info);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (sListeners.contains(listener)) listener.onStepChanged(info);
            });
        }
    }

    private static final class Counter implements SensorEventListener {
        final Context app;
        SensorManager sm;

        Counter(Context app) {
            this.app = app;
        }

        SharedPreferences prefs() {
            SharedPreferences sp = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
            if (!today.equals(sp.getString(K_DAY, null))) {
                sp.edit().putString(K_DAY, today).putInt(K_STEPS, 0).putLong(K_FIRST, 0).apply();
            }
            return sp;
        }

        StepSportInfo info(SharedPreferences sp) {
            StepSportInfo info = new StepSportInfo();
            info.stepCount = sp.getInt(K_STEPS, 0);
            info.distance = Math.round(info.stepCount * 0.07) / 100.0;
            info.calorie = Math.round(info.stepCount * 0.4) / 10.0;
            long first = sp.getLong(K_FIRST, 0);
            info.duration = first == 0 ? 0 : Math.max(0, (System.currentTimeMillis() - first) / 1000);
            return info;
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            if (event.sensor == null || event.values == null || event.values.length == 0) return;
            SharedPreferences sp = prefs();
            SharedPreferences.Editor editor = sp.edit();
            int delta;
            if (event.sensor.getType() == Sensor.TYPE_STEP_COUNTER) {
                float raw = event.values[0];
                float last = sp.getFloat(K_LAST, -1f);
                // First reading is the baseline; a smaller value means the counter restarted (reboot).
                delta = last < 0 ? 0 : (int) (raw >= last ? raw - last : raw);
                editor.putFloat(K_LAST, raw);
            } else if (event.sensor.getType() == Sensor.TYPE_STEP_DETECTOR) {
                delta = 1;
            } else {
                return;
            }
            if (delta > 0) {
                editor.putInt(K_STEPS, sp.getInt(K_STEPS, 0) + delta);
                if (sp.getLong(K_FIRST, 0) == 0) editor.putLong(K_FIRST, System.currentTimeMillis());
            }
            editor.commit();
            StepSportInfo info = info(sp);
            for (StepChangeListener l : sListeners) deliver(l, info);
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (sCounter == null) startCounting(getApplicationContext());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        stopCounting();
        super.onDestroy();
    }
}
