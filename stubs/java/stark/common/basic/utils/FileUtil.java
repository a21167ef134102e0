// Working replacement (stubs/): new file paths under the app's own files folder.
package stark.common.basic.utils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

public class FileUtil {

    /** A new path in folder (such as "/myRecord") named by the current time, with the extension ext (".png"). */
    public static String generateFilePath(String folder, String ext) {
        return generateFilePathByName(folder, System.currentTimeMillis() + ext);
    }

    /** The path of fileName in folder; the folder is created when missing. */
    public static String generateFilePathByName(String folder, String fileName) {
        String dir = PathUtils.getFilesPathExternalFirst() + folder;
        FileUtils.createOrExistsDir(dir);
        return dir + "/" + fileName;
    }
}
