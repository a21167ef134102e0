/*
 * Hosts the File and Edit tab fragments in one container and switches between them by showing one
 * and hiding the other. The same click handler also opens one screen per entry view. initView
 * registers the activity as click listener on eleven views, and onClickCallback tells them apart
 * by id. initData creates the two fragments once, adds both to the container and shows the File
 * tab.
 */
package flc.ast;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.jichang.yangjian.R;

import java.util.ArrayList;
import java.util.List;

import flc.ast.activity.clear.BatteryActivity;
import flc.ast.activity.clear.InfoActivity;
import flc.ast.activity.clear.RubbishClearActivity;
import flc.ast.activity.clear.VxClearActivity;
import flc.ast.activity.tool.CompassActivity;
import flc.ast.activity.tool.FlashActivity;
import flc.ast.activity.tool.StepCountActivity;
import flc.ast.activity.tool.TransferActivity;
import flc.ast.activity.transfer.FileTransferActivity;
import flc.ast.databinding.ActivityMainBinding;
import flc.ast.fragment.EditFragment;
import flc.ast.fragment.FileFragment;

/**
 * The launcher: the File and Edit tabs, and an entry for each screen that no tab opens.
 */
public class MainActivity extends BaseAc<ActivityMainBinding> {

    /**
     * Index 0 holds FileFragment and index 1 holds EditFragment. selectTab and onClickCallback
     * depend on this order.
     */
    private final List<Fragment> mFragments = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        // Only the views listed here get the activity as click listener, so a new branch in
        // onClickCallback also needs its view added to this array.
        View[] views = {mDataBinding.tvFileTab, mDataBinding.tvEditTab, mDataBinding.tvFileTransfer,
                mDataBinding.tvCompass, mDataBinding.tvFlash, mDataBinding.tvStepCount, mDataBinding.tvTranslate,
                mDataBinding.tvBattery, mDataBinding.tvInfo, mDataBinding.tvRubbishClear, mDataBinding.tvVxClear};
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }

    @Override
    public void initData() {
        mFragments.add(new FileFragment());
        mFragments.add(new EditFragment());
        // Both fragments are added to flFragment in one transaction, with index 0 as the one
        // shown. Later tab switches only show and hide them and never re-add them.
        FragmentUtils.add(getSupportFragmentManager(), mFragments, R.id.flFragment, 0);
        selectTab(0);
    }

    /**
     * Shows the fragment at index and hides the other. The tab views' selected state follows it,
     * so an index other than 0 or 1 leaves both tabs unselected.
     */
    private void selectTab(int index) {
        FragmentUtils.showHide(index, mFragments);
        mDataBinding.tvFileTab.setSelected(index == 0);
        mDataBinding.tvEditTab.setSelected(index == 1);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tvFileTab) {
            selectTab(0);
        } else if (id == R.id.tvEditTab) {
            selectTab(1);
        } else if (id == R.id.tvFileTransfer) {
            startActivity(FileTransferActivity.class);
        } else if (id == R.id.tvCompass) {
            startActivity(CompassActivity.class);
        } else if (id == R.id.tvFlash) {
            startActivity(FlashActivity.class);
        } else if (id == R.id.tvStepCount) {
            startActivity(StepCountActivity.class);
        } else if (id == R.id.tvTranslate) {
            startActivity(TransferActivity.class);
        } else if (id == R.id.tvBattery) {
            startActivity(BatteryActivity.class);
        } else if (id == R.id.tvInfo) {
            startActivity(InfoActivity.class);
        } else if (id == R.id.tvRubbishClear) {
            startActivity(RubbishClearActivity.class);
        } else if (id == R.id.tvVxClear) {
            startActivity(VxClearActivity.class);
        }
    }
}
