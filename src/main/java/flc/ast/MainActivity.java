package flc.ast;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.jichang.yangjian.R;

import java.util.ArrayList;
import java.util.List;

import flc.ast.databinding.ActivityMainBinding;
import flc.ast.fragment.EditFragment;

/**
 * The launcher: the File and Edit tabs, and an entry for each screen that no tab opens.
 */
public class MainActivity extends BaseAc<ActivityMainBinding> {

    private final List<Fragment> mFragments = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        View[] views = {mDataBinding.tvFileTab, mDataBinding.tvEditTab, mDataBinding.tvFileTransfer,
                mDataBinding.tvCompass, mDataBinding.tvFlash, mDataBinding.tvStepCount, mDataBinding.tvTranslate,
                mDataBinding.tvBattery, mDataBinding.tvInfo, mDataBinding.tvRubbishClear, mDataBinding.tvVxClear};
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }

    @Override
    public void initData() {
        // File tab
        // Edit tab
        mFragments.add(new EditFragment());
        if (!mFragments.isEmpty()) {
            FragmentUtils.add(getSupportFragmentManager(), mFragments, R.id.flFragment, 0);
            selectTab(0);
        }
    }

    private void selectTab(int index) {
        if (index >= mFragments.size()) return;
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
        }
        // File transfer
        // Tools
        // Clean-up
    }
}
