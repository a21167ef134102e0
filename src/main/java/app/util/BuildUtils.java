package app.util;

import android.os.Build;

public class BuildUtils {
    /**
     * Build.VERSION > Build.VERSION_CODES.P
     *
     * @return true if build.version_codes >= Q
     */
    public static boolean isAndroidQOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
