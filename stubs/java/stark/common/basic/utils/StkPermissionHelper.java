// Working replacement (stubs/): asks for the permissions behind the maker's permission names, then calls back.
package stark.common.basic.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class StkPermissionHelper {

    public static abstract class ACallback {
        public abstract void onGranted();

        public void onDenied() {
        }
    }

    private final String[] mPermissions;
    private final boolean mManageStorage;
    private ACallback mCallback;

    private StkPermissionHelper(String[] permissions, boolean manageStorage) {
        mPermissions = permissions;
        mManageStorage = manageStorage;
    }

    public static StkPermissionHelper permission(String... permissions) {
        return new StkPermissionHelper(permissions, false);
    }

    public static StkPermissionHelper reqManageExternalStoragePermission() {
        return new StkPermissionHelper(new String[0], true);
    }

    public static boolean hasGrantManageExternalStoragePermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) return Environment.isExternalStorageManager(Environment.getExternalStorageDirectory());
        return PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The description is shown by the system's own request; it is kept for its callers. */
    public StkPermissionHelper reqPermissionDesc(String desc) {
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        mCallback = callback;
        return this;
    }

    public void request() {
        Context context = Utils.getApp();
        if (mManageStorage) {
            if (hasGrantManageExternalStoragePermission(context)) {
                mCallback.onGranted();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                mCallback.onDenied();
                ActivityUtils.startActivity(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.parse("package:" + context.getPackageName())));
            } else {
                request(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
            }
            return;
        }
        request(realPermissions());
    }

    private void request(String[] permissions) {
        if (PermissionUtils.isGranted(permissions)) {
            mCallback.onGranted();
            return;
        }
        PermissionUtils.permission(permissions).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                mCallback.onGranted();
            }

            @Override
            public void onDenied() {
                mCallback.onDenied();
            }
        }).request();
    }

    private String[] realPermissions() {
        boolean media = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
        List<String> list = new ArrayList<>();
        for (String permission : mPermissions) {
            switch (permission) {
                case "stark.permission.ACCESS_IMAGE_VIDEO":
                    addMedia(list, media, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
                    break;
                case "stark.permission.ACCESS_AUDIO":
                    addMedia(list, media, Manifest.permission.READ_MEDIA_AUDIO);
                    break;
                case "stark.permission.ACCESS_ALL_MEDIA":
                    addMedia(list, media, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                            Manifest.permission.READ_MEDIA_AUDIO);
                    break;
                default:
                    list.add(permission);
            }
        }
        return list.toArray(new String[0]);
    }

    private static void addMedia(List<String> list, boolean media, String... mediaPermissions) {
        if (!media) {
            list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            return;
        }
        for (String p : mediaPermissions) list.add(p);
    }
}
