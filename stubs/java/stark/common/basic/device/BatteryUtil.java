// Working replacement (stubs/): battery level/status from the sticky ACTION_BATTERY_CHANGED broadcast.
package stark.common.basic.device;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public class BatteryUtil {

    public interface OnBatteryStatusChangedListener {
        void onBatteryStatusChanged(BatteryInfo batteryInfo);
    }

    public static class BatteryInfo {
        private final int level;
        private final int status;

        public BatteryInfo(int level, int status) {
            this.level = level;
            this.status = status;
        }

        /** Charge in percent (level * 100 / scale). */
        public int getLevel() {
            return level;
        }

        /** BatteryManager.BATTERY_STATUS_*: 1 unknown, 2 charging, 3 discharging, 4 not charging, 5 full. */
        public int getStatus() {
            return status;
        }
    }

    /**
     * Registers a receiver that reports the sticky battery state at once and every change after.
     * When the context is a LifecycleOwner (an activity) the receiver is unregistered on its destroy.
     */
    public static void registerBatteryStateChangedListener(Context context, final OnBatteryStatusChangedListener listener) {
        final BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                if (listener == null || intent == null) return;
                int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
                int percent = level < 0 || scale <= 0 ? -1 : level * 100 / scale;
                listener.onBatteryStatusChanged(new BatteryInfo(percent,
                        intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN)));
            }
        };
        final Context ctx = context;
        if (ctx instanceof LifecycleOwner) {
            ((LifecycleOwner) ctx).getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    try {
                        ctx.unregisterReceiver(receiver);
                    } catch (IllegalArgumentException ignored) {
                    }
                }
            });
        }
        ctx.registerReceiver(receiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }
}
