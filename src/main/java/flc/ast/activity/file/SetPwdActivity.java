/*
 * Collects a new password typed twice, checks it, and hands it on to the security-question screen
 * in set (not modify) mode. Taps on the back and cancel controls close the screen, other taps pass
 * to the base class, and the next control runs the checks in onClickCallback.
 */
package flc.ast.activity.file;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.jichang.yangjian.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivitySetPwdBinding;

import stark.common.basic.utils.FastClickUtil;

public class SetPwdActivity extends BaseAc<ActivitySetPwdBinding> {


    @Override
    public int onCreate() {
        return R.layout.activity_set_pwd;
    }

    @Override
    public void initView() {
        mDataBinding.backText.setOnClickListener(this);
        mDataBinding.nextText.setOnClickListener(this);
        mDataBinding.cancelText.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    /**
     * 密码合法性判断：长度为6-16位，可以支持大小写、数字、可以单一或组合使用，同时不能为纯数字
     */
    public boolean isPasswordValid(String password) {
        // The lookahead needs at least one ASCII letter, and the class allows only ASCII letters
        // and digits, 6 to 16 long: "abc123" passes, "123456" fails for lacking a letter, and
        // "abc12" fails for being five long.
        String regex = "^(?=.*[a-zA-Z])[a-zA-Z0-9]{6,16}$";

        return password.matches(regex);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.tvNext) {
            // Checks run in order and stop at the first failure: either field blank after
            // trimming, then the two entries differing, then the pattern rule.
            if (TextUtils.isEmpty(mDataBinding.password1View.getText().toString().trim()) ||
                    TextUtils.isEmpty(mDataBinding.password2View.getText().toString().trim())) {
                ToastUtils.showShort(R.string.no_input_pwd_tips);
            } else if (!mDataBinding.password1View.getText().toString().trim().equals(mDataBinding.password2View.getText().toString().trim())) {
                ToastUtils.showShort(R.string.two_no_equal_tips);
            } else if (!isPasswordValid(mDataBinding.password1View.getText().toString().trim())) {
                ToastUtils.showShort(R.string.no_legal_tips);
            } else {
                SetSecureQuestionActivity.start(mContext, mDataBinding.password1View.getText().toString().trim(), false);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // A tap that follows the previous one too quickly is dropped before any routing.
        if (FastClickUtil.isFastClick()) {
            return;
        }

        int id = view.getId();

        if (id == R.id.tvBack || id == R.id.tvCancel) {
            onBackPressed();
        } else {
            super.onClick(view);
        }
    }
}
