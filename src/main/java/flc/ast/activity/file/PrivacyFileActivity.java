/*
 * Lists four categories of files kept in the app's "privacyFolder" (pictures, videos, audio and
 * other), each with a count. From here the user can open category details, search, settings and a
 * file picker. getData builds the four rows from getDataCount, which rescans the folder on every
 * call. It runs once in initData and again whenever a "javac.broadcast.history.data.change"
 * broadcast arrives, such as the one sent after a deletion in the detail screen. A row's adapter
 * position doubles as the category type passed to the detail screen.
 */
package flc.ast.activity.file;

import com.blankj.utilcode.util.CollectionUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jichang.yangjian.R;

import flc.ast.BaseAc;
import flc.ast.adapter.ClassifyAdapter;
import flc.ast.bean.ClassifyBean;
import flc.ast.databinding.ActivityPrivacyFileBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.MimeUtils;
import stark.common.basic.utils.StkPermissionHelper;

public class PrivacyFileActivity extends BaseAc<ActivityPrivacyFileBinding> {

    private ClassifyAdapter mClassifyAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_privacy_file;
    }

    @Override
    public void initData() {
        getData();
    }

    private void getData() {
        // The row order 0 to 3 must match getDataCount's types and the detail screen's type index,
        // because a tapped row's position is sent as that type.
        List<ClassifyBean> classifyBeans = new ArrayList<>();
        classifyBeans.add(new ClassifyBean(R.drawable.jmwjtp, getString(R.string.pic_text1), getDataCount(0)));
        classifyBeans.add(new ClassifyBean(R.drawable.jmwjsp, getString(R.string.video_text1), getDataCount(1)));
        classifyBeans.add(new ClassifyBean(R.drawable.jmwjyp, getString(R.string.audio_text1), getDataCount(2)));
        classifyBeans.add(new ClassifyBean(R.drawable.jmwjwj, getString(R.string.doc_text1), getDataCount(3)));
        mClassifyAdapter.setList(classifyBeans);
    }

    // type: 0 pictures, 1 videos, 2 audio, 3 other files
    private int getDataCount(int type) {
        int count = 0;
        // This is the same folder path the detail screen builds. A missing folder, an empty folder
        // or a type outside 0 to 3 all return 0.
        String savePath = PathUtils.getFilesPathExternalFirst() + "/privacyFolder";
        if (FileUtils.isFileExists(savePath)) {
            List<File> list = FileUtils.listFilesInDir(savePath);
            if (!CollectionUtils.isEmpty(list)) {
                switch (type) {
                    case 0:
                        for (File file : list) {
                            if (MimeUtils.isImgMimeType(file.getPath())) {
                                count++;
                            }
                        }
                        break;
                    case 1:
                        for (File file : list) {
                            if (MimeUtils.isVideoMimeType(file.getPath())) {
                                count++;
                            }
                        }
                        break;
                    case 2:
                        for (File file : list) {
                            if (MimeUtils.isAudioMimeType(file.getPath())) {
                                count++;
                            }
                        }
                        break;
                    case 3:
                        for (File file : list) {
                            // Other means matching none of the three mime checks, so the four
                            // counts split every listed entry exactly once. For example, 2 jpg, 1
                            // mp4 and 1 txt give 2, 1, 0 and 1.
                            if (!MimeUtils.isAudioMimeType(file.getPath()) && !MimeUtils.isImgMimeType(file.getPath()) && !MimeUtils.isVideoMimeType(file.getPath())) {
                                count++;
                            }
                        }
                        break;
                }
            }
        }
        return count;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlEv1Container);
        getStartEvent5(mDataBinding.rlEv5Container);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvMoveTo.setOnClickListener(this);
        mDataBinding.tvSet.setOnClickListener(this);
        mClassifyAdapter = new ClassifyAdapter();
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvList.setAdapter(mClassifyAdapter);
        mClassifyAdapter.setOnItemClickListener(this);
        mDataBinding.ivSearch.setOnClickListener(this);
        // receiver is a field initializer, so it already exists when it is registered here. It
        // stays registered until onDestroy.
        IntentFilter filter = new IntentFilter("javac.broadcast.history.data.change");
        registerReceiver(receiver, filter);
    }

    /**
     * Any matching broadcast rebuilds all four rows, so the counts follow files added or removed
     * on other screens.
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            getData();
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so the receiver does not outlive the activity.
        unregisterReceiver(receiver);
    }

    @Override
    public void onClick(View v) {
        if (!FastClickUtil.isFastClick()) {
            if (v.getId() == R.id.ivBack) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        Class clazz = null;
        if (id == R.id.ivSearch) {
            clazz = PrivacySearchActivity.class;
        } else if (id == R.id.tvMoveTo) {
            // Picking files needs the manage-external-storage permission, and SelFileActivity
            // opens only once that is granted. The return skips the generic start below.
            StkPermissionHelper.reqManageExternalStoragePermission()
                    .reqPermissionDesc(getString(R.string.select_local_file_req_tips))
                    .callback(new StkPermissionHelper.ACallback() {
                        @Override
                        public void onGranted() {
                            startActivity(SelFileActivity.class);
                        }
                    }).request();
            return;
        } else if (id == R.id.tvSet) {
            clazz = PrivacySettingActivity.class;
        }
        // clazz stays null when the id matches none of the branches, and then nothing is started.
        if (clazz != null) {
            startActivity(clazz);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof ClassifyAdapter) {
            // Row position 0 to 3 becomes the detail screen's category type.
            PrivacyFileDetailActivity.start(mContext, position);
        }
    }
}
