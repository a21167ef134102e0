/*
 * Runs a timed progress sequence on a circular bar when ivClear is tapped, then hides the bar,
 * shows a success tip and sends a broadcast. mHandler drives mRunnable, which counts its runs in
 * mDuration and reposts itself every second until the sixth run ends it. onDestroy cancels any
 * pending run.
 */
package flc.ast.activity.clear;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.jichang.yangjian.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityRubbishClearBinding;

import java.util.Random;

import stark.common.basic.utils.FastClickUtil;

public class RubbishClearActivity extends BaseAc<ActivityRubbishClearBinding> {

    private Handler mHandler;
    private int mDuration;
    private boolean mHasEnd;

    /**
     * The first run comes 500 ms after the tap and later runs follow every 1000 ms, so the end
     * arrives about 5500 ms after the tap.
     */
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
            // Runs 1 to 4 show the base step plus per: run 2 with per 5 gives 45 on the bar and
            // 45% in the text. Run 5 shows 100.
            switch (mDuration) {
                case 1:
                    mDataBinding.circleBar.setProgressNum(20 + per, 0);
                    mDataBinding.tvPercent.setText((20 + per) + "%");
                    break;
                case 2:
                    mDataBinding.circleBar.setProgressNum(40 + per, 0);
                    mDataBinding.tvPercent.setText((40 + per) + "%");
                    break;
                case 3:
                    mDataBinding.circleBar.setProgressNum(60 + per, 0);
                    mDataBinding.tvPercent.setText((60 + per) + "%");
                    break;
                case 4:
                    mDataBinding.circleBar.setProgressNum(80 + per, 0);
                    mDataBinding.tvPercent.setText((80 + per) + "%");
                    break;
                case 5:
                    mDataBinding.circleBar.setProgressNum(100, 0);
                    mDataBinding.tvPercent.setText("100%");
                    break;
                default:
                    stopClear();
                    mDataBinding.circleContainer.setVisibility(View.GONE);
                    mDataBinding.tvSuccessTips.setVisibility(View.VISIBLE);
                    mHasEnd = true;
                    // An implicit broadcast with the action string rubbish, delivered to whatever
                    // receivers are registered for that action.
                    Intent intent = new Intent("rubbish");
                    sendBroadcast(intent);
                    break;
            }
            // Only the finishing run skips the repost, which ends the chain.
            if (!mHasEnd) {
                mHandler.postDelayed(mRunnable, 1000);
            }
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_rubbish_clear;
    }

    @Override
    public void initView() {
        mHandler = new Handler();
        mDataBinding.titleBar.ivBack.setOnClickListener(this);
        mDataBinding.titleBar.tvTitle.setText(R.string.rubbish_clear_title);
        mDataBinding.ivClear.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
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
            // GONE removes the button from layout and from taps, so the chain cannot be started
            // twice.
            mDataBinding.ivClear.setVisibility(View.GONE);
            startClear();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a pending run so it cannot update the binding or broadcast after destruction.
        stopClear();
    }
}
