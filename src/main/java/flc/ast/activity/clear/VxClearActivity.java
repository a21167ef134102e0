/*
 * Lists four entries from a string array and, after ivClear is tapped, steps a highlight through
 * the list while a progress bar rises. It ends with a success background and tip. initView builds
 * the adapter and handler and resets the counters, and initData then fills the list. mRunnable
 * advances mDuration once per run, first 500 ms after the tap and then every 1000 ms, and its
 * sixth run ends the chain. onDestroy cancels any pending run.
 */
package flc.ast.activity.clear;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jichang.yangjian.R;

import flc.ast.BaseAc;
import flc.ast.adapter.InfoAdapter;
import flc.ast.bean.ClearBean;
import flc.ast.databinding.ActivityVxClearBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import stark.common.basic.utils.FastClickUtil;

public class VxClearActivity extends BaseAc<ActivityVxClearBinding> {

    private Handler mHandler;
    private int mDuration;
    private InfoAdapter mInfoAdapter;
    private boolean mHasEnd;

    /**
     * Pairs consecutive clear_arr entries, 0 with 1 through 6 with 7, into four ClearBean items,
     * so the array needs at least eight entries. It uses mInfoAdapter, which exists only after
     * initView.
     */
    private void getInfoData() {
        List<ClearBean> arrayList = new ArrayList<>();

        String[] array = getResources().getStringArray(R.array.clear_arr);
        arrayList.add(new ClearBean(array[0], array[1]));
        arrayList.add(new ClearBean(array[2], array[3]));
        arrayList.add(new ClearBean(array[4], array[5]));
        arrayList.add(new ClearBean(array[6], array[7]));
        mInfoAdapter.setList(arrayList);
    }

    private void startClear() {
        if (mHandler != null) {
            mHandler.postDelayed(mRunnable, 500);
        }
    }

    private void stopClear() {
        if (mHandler != null) {
            mHandler.removeCallbacks(mRunnable);
        }
    }

    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            mDuration++;
            Random random = new Random();
            int per = random.nextInt(10);//随机的进度偏移
            mHasEnd = false;
            // Run n sets selectedPosition to n minus 1 and rebinds every row, so the highlight
            // follows the count. For example, run 3 with per 4 selects position 2 and sets
            // progress 64.
            switch (mDuration) {
                case 1:
                    mInfoAdapter.selectedPosition = 0;
                    mInfoAdapter.notifyDataSetChanged();
                    mDataBinding.sbProgress.setProgress(20 + per);
                    break;
                case 2:
                    mInfoAdapter.selectedPosition = 1;
                    mInfoAdapter.notifyDataSetChanged();
                    mDataBinding.sbProgress.setProgress(40 + per);
                    break;
                case 3:
                    mInfoAdapter.selectedPosition = 2;
                    mInfoAdapter.notifyDataSetChanged();
                    mDataBinding.sbProgress.setProgress(60 + per);
                    break;
                case 4:
                    mInfoAdapter.selectedPosition = 3;
                    mInfoAdapter.notifyDataSetChanged();
                    mDataBinding.sbProgress.setProgress(80 + per);
                    break;
                case 5:
                    mInfoAdapter.selectedPosition = 4;
                    mInfoAdapter.notifyDataSetChanged();
                    mDataBinding.sbProgress.setProgress(100);
                    break;
                default:
                    // This is the finishing run: it removes any queued copy, and mHasEnd stops the
                    // repost below.
                    stopClear();
                    mDataBinding.llTips.setVisibility(View.GONE);
                    mDataBinding.rootLayout.setBackgroundResource(R.drawable.wxzqwcbj);
                    mDataBinding.tvSuccessTips.setVisibility(View.VISIBLE);
                    mHasEnd = true;
                    break;
            }
            if (!mHasEnd) {
                mHandler.postDelayed(mRunnable, 1000);
            }
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_vx_clear;
    }

    @Override
    public void initView() {
        // Resets the run count and end flag before any run can start.
        mHasEnd = false;
        mDuration = 0;
        mHandler = new Handler();
        mDataBinding.includeClearStyle.ivBack.setOnClickListener(this);
        mDataBinding.includeClearStyle.tvTitle.setText(R.string.vx_clear_title);
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mInfoAdapter = new InfoAdapter();
        mDataBinding.rvList.setAdapter(mInfoAdapter);
        mInfoAdapter.setOnItemClickListener(this);

        mDataBinding.ivClear.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getInfoData();
    }

    @Override
    public void onClick(View v) {
        // Clicks reported as too quick are dropped; ivClear is passed to the base class handler.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivClear) {
            // Removing the button from view stops further taps, so the chain starts only once per
            // screen.
            mDataBinding.ivClear.setVisibility(View.GONE);
            startClear();
        }
    }

    @Override
    public void onDestroy() {
        // Cancels a pending run so it cannot touch the adapter or binding after destruction.
        super.onDestroy();
        stopClear();
    }
}
