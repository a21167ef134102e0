// Working replacement (stubs/): StatFs of internal, primary external and removable storage, and their sizes.
package stark.common.basic.device;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class StorageUtil {

    public static StatFs getInternalMemory() {
        return new StatFs(Environment.getDataDirectory().getPath());
    }

    public static StatFs getExternalMemory() {
        return new StatFs(Environment.getExternalStorageDirectory().getPath());
    }

    /** Removable volumes other than the primary external storage; empty when there are none. */
    public static List<StatFs> getSDCardMemory(Context context) {
        List<StatFs> list = new ArrayList<>();
        File[] dirs = context.getExternalFilesDirs(null);
        if (dirs == null) return list;
        String primary = Environment.getExternalStorageDirectory().getAbsolutePath();
        for (File dir : dirs) {
            if (dir == null || dir.getAbsolutePath().startsWith(primary)) continue;
            try {
                if (Environment.isExternalStorageRemovable(dir)) list.add(new StatFs(dir.getPath()));
            } catch (IllegalArgumentException ignored) {
                // Not a known storage volume.
            }
        }
        return list;
    }

    public static String getTotalMemorySize(Context context, StatFs statFs) {
        return Formatter.formatFileSize(context, statFs.getBlockCountLong() * statFs.getBlockSizeLong());
    }

    public static String getAvailableMemorySize(Context context, StatFs statFs) {
        return Formatter.formatFileSize(context, statFs.getAvailableBlocksLong() * statFs.getBlockSizeLong());
    }
}
