// Working replacement (stubs/): new paths in the app's private work folder.
package stark.common.basic.utils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

public class WorkPathUtil {

    /** A new .jpg path, named by the current time, in the private folder "work" (created when missing). */
    public static String generateJpgFilePath() {
        String dir = PathUtils.getInternalAppFilesPath() + "/work";
        FileUtils.createOrExistsDir(dir);
        return dir + "/" + System.currentTimeMillis() + ".jpg";
    }
}
