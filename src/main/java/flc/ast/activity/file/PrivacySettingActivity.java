/*
 * A settings screen with two rows: one opens ModifyPwdActivity, the other starts InputPwdActivity
 * with true as its flag. The back text closes the screen.
 */
package flc.ast.activity.file;

import android.view.View;

import com.jichang.yangjian.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPrivacySettingBinding;

import stark.common.basic.utils.FastClickUtil;

public class PrivacySettingActivity extends BaseAc<ActivityPrivacySettingBinding> {
    @Override
    public int onCreate() {
        return R.layout.activity_privacy_setting;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlEv1Container);
        mDataBinding.tvBack.setOnClickListener(this);
        mDataBinding.rlModifyPwd.setOnClickListener(this);
        mDataBinding.rlModifySecureQuestion.setOnClickListener(this);
    }


    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped before any row can act.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.tvBack) {
            onBackPressed();
        } else {
            // Taps other than back go to BaseAc; both row views are registered with this activity
            // in initView.
            super.onClick(v);
        }
    }

    /**
     * Handles the two rows registered in initView; any other id does nothing.
     */
    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.rlModifyPwd:
                startActivity(ModifyPwdActivity.class);
                break;
            case R.id.rlModifySecureQuestion:
                InputPwdActivity.start(mContext, true);
                break;
        }
    }
}
