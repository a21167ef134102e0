/*
 * Lists the installed non-system apps and lets the user mark them for sending. Selections go into
 * the shared SelectedFileStore singleton, which other fragments also write to; this fragment's
 * entries carry type 4 and use the package name as their path. Each tap or select-all changes both
 * the ApkBean selected flags and the store. clickAllOrNot then recomputes the host
 * SendFileActivity's mAppSelectAll and calls refreshAllSelect(3), and refreshDataCount updates the
 * activity's totals. initView creates the adapter and the store reference that every other method
 * relies on.
 */
package flc.ast.fragment.transfer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jichang.yangjian.R;
import com.stark.apkextract.lib.model.AeUtil;

import flc.ast.activity.transfer.SendFileActivity;
import flc.ast.adapter.ApkManagerAdapter;
import flc.ast.bean.ApkBean;
import flc.ast.bean.SelectFileBean;
import flc.ast.databinding.FragmentAppBinding;
import flc.ast.store.SelectedFileStore;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

public class AppFragment extends BaseNoModelFragment<FragmentAppBinding> {


    private ApkManagerAdapter mApkAdapter;
    /**
     * The shared selection list: entries from this screen sit beside entries from the other send
     * fragments and are told apart only by their type code.
     */
    private SelectedFileStore mInstance;

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Flips the row's flag and then toggles the matching store entry; the two stay in step
        // only if they agreed before the click.
        ApkBean selBean = mApkAdapter.getItem(position);
        boolean sel = !mApkAdapter.getItem(position).isSelected();
        selBean.setSelected(sel);
        mApkAdapter.notifyDataSetChanged();
        {
            // index counts store entries up to the match, and the match is by path alone, whatever
            // the type. Example: with store [song URI, com.a.b], a click on com.a.b stops at index
            // 1 and removes that entry.
            int index = -1;
            boolean hasSel = false;
            for (SelectFileBean selectFileBean : mInstance.selectedFiles) {
                index++;
                if (mApkAdapter.getItem(position).pkgName.equals(selectFileBean.getPath())) {
                    hasSel = true;
                    break;
                }
            }
            if (hasSel) {
                mInstance.selectedFiles.remove(index);
            } else {
                SelectFileBean fileBean = new SelectFileBean();
                fileBean.setType(4);
                // AppUtils gives the name and, through the installed APK file, the size in bytes.
                fileBean.setName(AppUtils.getAppName(mApkAdapter.getItem(position).pkgName));
                fileBean.setPath(mApkAdapter.getItem(position).pkgName);
                AppUtils.AppInfo apkInfo = AppUtils.getAppInfo(mApkAdapter.getItem(position).pkgName);
                // Size is the byte length of the installed APK file; File.length returns 0 if that
                // path does not exist.
                File apkFile = new File(apkInfo.getPackagePath());
                fileBean.setSize(apkFile.length());
                mInstance.selectedFiles.add(fileBean);
            }
        }
        // Recomputes the select-all flag before the activity recounts.
        clickAllOrNot();
        ((SendFileActivity) mContext).refreshDataCount(mInstance);
    }

    /**
     * Both branches first drop every type-4 entry, so select-all after a partial selection adds
     * each app once instead of duplicating those already chosen.
     */
    public void selectAllOrNot(boolean select) {
        if (select) {
            Iterator<SelectFileBean> iterator = mInstance.selectedFiles.iterator();
            while (iterator.hasNext()) {
                SelectFileBean selectFileBean = iterator.next();
                if (selectFileBean.getType() == 4) {
                    iterator.remove();
                }
            }
            // Each entry is built the same way as in a single click, one for every listed app.
            for (ApkBean appBean : mApkAdapter.getData()) {
                SelectFileBean fileBean = new SelectFileBean();
                fileBean.setType(4);
                fileBean.setName(AppUtils.getAppName(appBean.pkgName));
                fileBean.setPath(appBean.pkgName);
                AppUtils.AppInfo apkInfo = AppUtils.getAppInfo(appBean.pkgName);
                File apkFile = new File(apkInfo.getPackagePath());
                fileBean.setSize(apkFile.length());
                mInstance.selectedFiles.add(fileBean);
                appBean.setSelected(select);
            }
        } else {
            Iterator<SelectFileBean> iterator = mInstance.selectedFiles.iterator();
            while (iterator.hasNext()) {
                SelectFileBean selectFileBean = iterator.next();
                if (selectFileBean.getType() == 4) {
                    iterator.remove();
                }
            }
            for (ApkBean appBean : mApkAdapter.getData()) {
                appBean.setSelected(select);
            }
        }
        mApkAdapter.notifyDataSetChanged();
        clickAllOrNot();
        ((SendFileActivity) mContext).refreshDataCount(mInstance);
    }

    private void clickAllOrNot() {
        // Any unselected row sets hasNotSel; an empty list leaves it false, so mAppSelectAll
        // becomes true when there are no apps.
        boolean hasNotSel = false;
        for (ApkBean appBean : mApkAdapter.getData()) {
            if (!appBean.isSelected()) {
                hasNotSel = true;
            }
        }
        if (hasNotSel) {
            ((SendFileActivity) mContext).mAppSelectAll = false;
        } else {
            ((SendFileActivity) mContext).mAppSelectAll = true;
        }
        ((SendFileActivity) mContext).refreshAllSelect(3);
    }

    /**
     * Package names are fetched off the UI thread; each ApkBean gets only its package name here,
     * and its selected flag starts at its default.
     */
    private void loadApks() {
        showDialog(getString(R.string.loading));
        RxUtil.create(new RxUtil.Callback<List<String>>() {
            @Override
            public void doBackground(ObservableEmitter<List<String>> emitter) {
                emitter.onNext(AeUtil.getNoSystemInstalledPackageNames());
            }

            @Override
            public void accept(List<String> list) {
                // The loading dialog is dismissed with a delay argument of 500 before the list is
                // shown.
                dismissDialog(500);
                if (list != null && list.size() > 0) {
                    List<ApkBean> mApkBeanList = new ArrayList<>();
                    for (String apk : list) {
                        ApkBean bean = new ApkBean();
                        bean.pkgName = apk;
                        mApkBeanList.add(bean);
                    }
                    mDataBinding.nsvData.setVisibility(View.VISIBLE);
                    mDataBinding.tvNotData.setVisibility(View.GONE);
                    mApkAdapter.setNewInstance(mApkBeanList);
                } else {
                    mDataBinding.nsvData.setVisibility(View.GONE);
                    mDataBinding.tvNotData.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void initData() {
        loadApks();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.rlEv5Container);
        // Has to run before any click or select-all, since every selection method reads mInstance
        // and mApkAdapter.
        mInstance = SelectedFileStore.getInstance();

        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mApkAdapter = new ApkManagerAdapter();
        mDataBinding.rvList.setAdapter(mApkAdapter);
        mApkAdapter.selectMode = true;
        // Taps on rows are routed to this fragment's onItemClickCallback.
        mApkAdapter.setOnItemClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_app;
    }

}
