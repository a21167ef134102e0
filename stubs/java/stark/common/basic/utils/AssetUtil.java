// Working replacement (stubs/): lists an asset folder as URIs that Glide loads ("file:///android_asset/dir/name").
package stark.common.basic.utils;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AssetUtil {

    public static List<String> getFilePathsWithAssetPrefix(Context context, String dir) {
        List<String> list = new ArrayList<>();
        try {
            String[] names = context.getAssets().list(dir);
            if (names != null) {
                for (String name : names) list.add("file:///android_asset/" + dir + "/" + name);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return list;
    }
}
