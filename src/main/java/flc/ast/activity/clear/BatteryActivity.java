/*
 * Shows the battery level, the charging status and an hour-and-minute estimate built from the
 * level. When ivClear is tapped, it plays a timed progress sequence. initView registers a battery
 * listener that sets mHour from the level and fills the texts; mMinute is drawn once. Tapping
 * ivClear hides the button and starts mRunnable through mHandler. The runnable reschedules itself
 * until its sixth run, which adds one hour and shows the success state, and onDestroy removes any
 * pending run.
 */
package flc.ast.activity.clear;

import android.os.BatteryManager;
import android.os.Handler;
import android.view.View;

import com.jichang.yangjian.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityBatteryBinding;

import java.util.Random;

import stark.common.basic.device.BatteryUtil;
import stark.common.basic.utils.FastClickUtil;

public class BatteryActivity extends BaseAc<ActivityBatteryBinding> {

    /**
     * Created in initView; startClear and stopClear do nothing while it is null.
     */
    private Handler mHandler;
    /**
     * Counts runnable runs: runs 1 to 5 set the bar, and any later run finishes the sequence.
     */
    private int mDuration;
    /**
     * Set from the battery level tier, and raised by one when the sequence finishes.
     */
    private int mHour;
    /**
     * A random minute from 0 to 59, drawn once in initView and reused in every time text.
     */
    private int mMinute;
    private boolean mHasEnd;

    /**
     * The first run comes 500 ms after the tap and later runs follow every 1000 ms, so the sixth,
     * finishing run lands near 5500 ms.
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
            // Example: a run with mDuration 3 and per 7 sets progress 67, and run 5 always sets
            // exactly 100.
            mDuration++;
            Random random = new Random();
            int per = random.nextInt(10);//随机的进度偏移
            mHasEnd = false;
            switch (mDuration) {
                case 1:
                    mDataBinding.sbProgress.setProgress(20 + per);
                    break;
                case 2:
                    mDataBinding.sbProgress.setProgress(40 + per);
                    break;
                case 3:
                    mDataBinding.sbProgress.setProgress(60 + per);
                    break;
                case 4:
                    mDataBinding.sbProgress.setProgress(80 + per);
                    break;
                case 5:
                    mDataBinding.sbProgress.setProgress(100);
                    break;
                default:
                    // Adds one hour, so 10 h 37 min becomes 11 h 37 min in both texts. A later
                    // battery callback sets mHour from its tier again, replacing that extra hour.
                    stopClear();
                    mHour++;
                    mDataBinding.tvUseTime.setText(getString(R.string.use_text) + mHour + getString(R.string.hour_text) + mMinute + getString(R.string.minute_text));
                    mDataBinding.tvRemainTime.setText(mHour + getString(R.string.hour_text) + mMinute + getString(R.string.minute_text));
                    mDataBinding.rootLayout.setBackgroundResource(R.drawable.dcglbj);
                    mDataBinding.tvSuccessTips.setVisibility(View.VISIBLE);
                    mHasEnd = true;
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
        return R.layout.activity_battery;
    }

    @Override
    public void initView() {
        mHandler = new Handler();
        Random random = new Random();
        mMinute = random.nextInt(60);
        mDataBinding.titleBar.ivBack.setOnClickListener(this);
        mDataBinding.titleBar.tvTitle.setText(R.string.battery_manager_title);

        BatteryUtil.registerBatteryStateChangedListener(mContext, new BatteryUtil.OnBatteryStatusChangedListener() {
            @Override
            public void onBatteryStatusChanged(BatteryUtil.BatteryInfo batteryInfo) {
                mDataBinding.tvPercentSmall.setText(batteryInfo.getLevel() + "%");
                mDataBinding.tvPercent.setText(batteryInfo.getLevel() + "%");
                // Tiers: below 20 gives 3 h, below 40 gives 8, below 60 gives 10, below 80 gives
                // 15, and up to 100 gives 26. A level outside 0 to 100 keeps the previous mHour,
                // which starts at 0.
                if (batteryInfo.getLevel() >= 0 && batteryInfo.getLevel() < 20) {
                    mHour = 3;
                } else if (batteryInfo.getLevel() >= 20 && batteryInfo.getLevel() < 40) {
                    mHour = 8;
                } else if (batteryInfo.getLevel() >= 40 && batteryInfo.getLevel() < 60) {
                    mHour = 10;
                } else if (batteryInfo.getLevel() >= 60 && batteryInfo.getLevel() < 80) {
                    mHour = 15;
                } else if (batteryInfo.getLevel() >= 80 && batteryInfo.getLevel() <= 100) {
                    mHour = 26;
                }
                mDataBinding.tvUseTime.setText(getString(R.string.use_text) + mHour + getString(R.string.hour_text) + mMinute + getString(R.string.minute_text));
                mDataBinding.tvRemainTime.setText(mHour + getString(R.string.hour_text) + mMinute + getString(R.string.minute_text));
                String[] array = getResources().getStringArray(R.array.battery_type);
                String tempType = "";
                // Status codes map to array entries out of order: full uses entry 2, while
                // discharging and not charging use entries 3 and 4. Any other code leaves the
                // status text empty. battery_type needs at least five entries.
                switch (batteryInfo.getStatus()) {
                    case BatteryManager.BATTERY_STATUS_UNKNOWN:
                        tempType = array[0];
                        break;
                    case BatteryManager.BATTERY_STATUS_CHARGING:
                        tempType = array[1];
                        break;
                    case BatteryManager.BATTERY_STATUS_DISCHARGING:
                        tempType = array[3];
                        break;
                    case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                        tempType = array[4];
                        break;
                    case BatteryManager.BATTERY_STATUS_FULL:
                        tempType = array[2];
                        break;
                }
                mDataBinding.tvStatus.setText(tempType);
            }
        });
        mDataBinding.ivClear.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        // Clicks that FastClickUtil reports as too quick are dropped; ivClear goes on to the base
        // class handler.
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
            // Hiding the button stops it from taking more taps, so the runnable chain starts only
            // once.
            mDataBinding.ivClear.setVisibility(View.INVISIBLE);
            startClear();
        }
    }

    @Override
    public void onDestroy() {
        // Removing the pending runnable keeps it from touching the binding after destruction.
        super.onDestroy();
        stopClear();
    }
}
