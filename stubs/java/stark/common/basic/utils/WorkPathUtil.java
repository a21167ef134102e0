// Working replacement (stubs/): new paths in the app's private work folder.
package stark.common.basic.utils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

public class WorkPathUtil {

    /** A .jpg path that no file has yet, named by the time, in the private folder "work" (created when missing). */
    public static String generateJpgFilePath() {
        String dir = PathUtils.getInternalAppFilesPath() + "/work";
        FileUtils.createOrExistsDir(dir);
        return FileUtil.timedPath(dir + "/", ".jpg");
    }
}
