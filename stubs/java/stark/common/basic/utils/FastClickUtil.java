// Working replacement (stubs/): the maker's double-tap guard.
package stark.common.basic.utils;

import android.os.SystemClock;

public class FastClickUtil {
    private static final long MIN_INTERVAL = 500;
    private static long sLastClick = -MIN_INTERVAL;

    /** True when this click comes within 500 ms after the last accepted one. */
    public static boolean isFastClick() {
        long now = SystemClock.uptimeMillis();
        if (now >= sLastClick && now - sLastClick < MIN_INTERVAL) return true;
        sLastClick = now;
        return false;
    }
}
