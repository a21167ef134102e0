/*
 * Fills an app row with an icon, a name, a version line and a size, taking them from either an
 * installed package or an apk file. The shared selectMode flag picks the lookup for every row. In
 * both branches the name and version texts are marked selected at the end.
 */
package flc.ast.adapter;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jichang.yangjian.R;

import flc.ast.bean.ChildBean;
import flc.ast.databinding.ItemRvChildAppStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * In select mode the item path goes straight to AppUtils lookups. Otherwise the path is read as an
 * apk file on disk and parsed for its icon and version.
 */
public class ApkChildAdapter extends BaseDBRVAdapter<ChildBean, ItemRvChildAppStyleBinding> {
    /**
     * Shared by all rows. The meaning of each ChildBean path depends on it, so the flag and the
     * list contents have to agree.
     */
    public boolean selectMode;

    public ApkChildAdapter() {
        super(R.layout.item_rv_child_app_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvChildAppStyleBinding> holder, ChildBean childBean) {
        super.convert(holder, childBean);
        ItemRvChildAppStyleBinding dataBinding = holder.getDataBinding();
        if (selectMode) {
            dataBinding.ivIcon.setImageDrawable(AppUtils.getAppIcon(childBean.getPath()));
            dataBinding.tvName.setText(AppUtils.getAppName(childBean.getPath()));
            // The version line is the label, a colon, the version name, six spaces and then the
            // size of the installed package's apk file. The separate size view repeats that same
            // size.
            dataBinding.tvVersion.setText(getContext().getString(R.string.version_text) + ":" + AppUtils.getAppVersionName(childBean.getPath())
                    + "      " + FileUtils.getSize(AppUtils.getAppPath(childBean.getPath())));
            dataBinding.tvSize.setText(FileUtils.getSize(AppUtils.getAppPath(childBean.getPath())));
        } else {
            // Read the icon from the apk file itself
            String path = childBean.getPath();
            PackageManager packageManager = getContext().getPackageManager();
            // Returns null when the file cannot be parsed as a package. In that case the icon
            // stays null and the version part is left empty.
            PackageInfo packageInfo = packageManager.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);
            Drawable icon = null;
            if (packageInfo != null) {
                ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                // Pointing both source dirs at the archive lets loadIcon read resources from the
                // uninstalled file. Without them the lookup has no apk to open.
                applicationInfo.sourceDir = path;
                applicationInfo.publicSourceDir = path;
                // Decoding a large icon can run out of memory. Catching the error leaves this row
                // without an icon instead of ending the app.
                try {
                    icon = applicationInfo.loadIcon(packageManager);
                } catch (OutOfMemoryError e) {
                    Log.e("ApkIconLoader", e.toString());
                }
            }
            // Setting null also clears any icon a recycled view holder still shows from an earlier
            // row.
            dataBinding.ivIcon.setImageDrawable(icon);
            dataBinding.tvName.setText(FileUtils.getFileName(childBean.getPath()));
            dataBinding.tvVersion.setText(getContext().getString(R.string.version_text) + ":" + (packageInfo == null ? "" : packageInfo.versionName)
                    + "      " + FileUtils.getSize(childBean.getPath()));
            dataBinding.tvSize.setText(FileUtils.getSize(childBean.getPath()));
            Log.e("test", "convert: "+childBean.getPath());
        }
        // A TextView set to marquee ellipsizing only scrolls while it is selected, so long names
        // and version lines can scroll into view.
        dataBinding.tvName.setSelected(true);
        dataBinding.tvVersion.setSelected(true);
    }
}
