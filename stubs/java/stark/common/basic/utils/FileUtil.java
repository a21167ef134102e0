// Working replacement (stubs/): new file paths under the app's own files folder.
package stark.common.basic.utils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

public class FileUtil {

    /** A path in folder (such as "/myRecord") that no file has yet, named by the time, with the extension ext (".png"). */
    public static String generateFilePath(String folder, String ext) {
        return timedPath(generateFilePathByName(folder, ""), ext);
    }

    /** prefix + the time + ext, moved on a millisecond while a file has that path. */
    static String timedPath(String prefix, String ext) {
        long time = System.currentTimeMillis();
        while (FileUtils.isFileExists(prefix + time + ext)) time++;
        return prefix + time + ext;
    }

    /** The path of fileName in folder; the folder is created when missing. */
    public static String generateFilePathByName(String folder, String fileName) {
        String dir = PathUtils.getFilesPathExternalFirst() + folder;
        FileUtils.createOrExistsDir(dir);
        return dir + "/" + fileName;
    }
}
