/*
 * Shows installed apps from each ApkBean's package name, using AppUtils for the icon, name,
 * version and apk size. The shared selectMode flag shows either a per-item selection mark or a
 * delete button, never both.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jichang.yangjian.R;

import flc.ast.bean.ApkBean;
import flc.ast.databinding.ItemApkManagerStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class ApkManagerAdapter extends BaseDBRVAdapter<ApkBean, ItemApkManagerStyleBinding> {
    /**
     * Shared by all rows. Rows only change mode when they are rebound.
     */
    public boolean selectMode;

    public ApkManagerAdapter() {
        super(R.layout.item_apk_manager_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemApkManagerStyleBinding> holder, ApkBean apkBean) {
        super.convert(holder, apkBean);
        ItemApkManagerStyleBinding dataBinding = holder.getDataBinding();

        dataBinding.ivIcon.setImageDrawable(AppUtils.getAppIcon(apkBean.pkgName));
        dataBinding.tvName.setText(AppUtils.getAppName(apkBean.pkgName));
        // The label is followed directly by the version name, with no separator, and then by three
        // spaces and the installed apk's size.
        dataBinding.tvVersion.setText(getContext().getString(R.string.version_text) + AppUtils.getAppVersionName(apkBean.pkgName)
                + "   " + FileUtils.getSize(AppUtils.getAppPath(apkBean.pkgName)));
        // Each branch sets both views' visibility, so a recycled row never shows the mark and the
        // delete button together.
        if (selectMode) {
            dataBinding.ivSelector.setSelected(apkBean.isSelected());
            dataBinding.ivSelector.setVisibility(View.VISIBLE);
            dataBinding.ivDelete.setVisibility(View.GONE);
        } else {
            dataBinding.ivDelete.setVisibility(View.VISIBLE);
            dataBinding.ivSelector.setVisibility(View.GONE);
        }
    }
}
