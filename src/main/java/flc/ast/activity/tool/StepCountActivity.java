/*
 * Shows live step statistics from StepCounterService. The service is started when the view is
 * built, this screen registers as its change listener in initData and removes itself in onDestroy,
 * and each update rewrites four stat labels. A separate field lets the user type a target step
 * count, which is only echoed into a label.
 */
package flc.ast.activity.tool;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.jichang.yangjian.R;
import com.stark.stepcounter.lib.StepCounterService;
import com.stark.stepcounter.lib.StepSportInfo;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityStepCountBinding;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StatusBarUtils;

public class StepCountActivity extends BaseAc<ActivityStepCountBinding> implements StepCounterService.StepChangeListener {

    @Override
    public int onCreate() {
        return R.layout.activity_step_count;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initData so updates stop reaching this screen once it is
        // gone. The two calls must stay paired.
        StepCounterService.delListener(this);
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.titleContainer);
        StatusBarUtils.setSystemStatusTextColor(false, this);
        mDataBinding.backImage.setOnClickListener(this);
        StepCounterService.start(this);
        mDataBinding.tvSet.setOnClickListener(this);
    }

    @Override
    public void initData() {
        StepCounterService.addListener(this);
    }

    @Override
    public void onClick(View view) {
        if (!FastClickUtil.isFastClick()) {
            if (view.getId() == R.id.ivBack) {
                onBackPressed();
            } else {
                super.onClick(view);
            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvSet) {
            // An empty field shows a toast instead. Otherwise the text goes through Long.valueOf,
            // so it has to be a decimal whole number within long range.
            if (!TextUtils.isEmpty(mDataBinding.targetStepEdit.getText().toString())) {
                Long step = Long.valueOf(mDataBinding.targetStepEdit.getText().toString());
                // The target is only displayed here and is not handed to the service.
                mDataBinding.targetStepText.setText(getString(R.string.target_text) + step);
            } else {
                ToastUtils.showShort(R.string.no_input_step_tips);
            }
        }
    }

    @Override
    public void onStepChanged(@NonNull StepSportInfo stepSportInfo) {
        // Adding an empty string turns each numeric value into text. Only the duration gets a unit
        // suffix.
        mDataBinding.todayStepText.setText(stepSportInfo.stepCount + "");
        mDataBinding.kmText.setText(stepSportInfo.distance + "");
        mDataBinding.kilocalorieText.setText(stepSportInfo.calorie + "");
        mDataBinding.talkTimeText.setText(stepSportInfo.duration + "秒");
    }
}
