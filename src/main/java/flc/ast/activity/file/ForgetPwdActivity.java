/*
 * Lets the user replace the stored password after answering the two security questions kept in
 * SPUtils. initView shows the stored questions. The next button checks both answers against the
 * stored ones, then validates the new password, saves it under the "password" key and closes the
 * screen. Any failed check shows a toast naming the first failure.
 */
package flc.ast.activity.file;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.jichang.yangjian.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityForgetPwdBinding;

import com.blankj.utilcode.util.SPUtils;

import stark.common.basic.utils.FastClickUtil;

public class ForgetPwdActivity extends BaseAc<ActivityForgetPwdBinding> {

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        mDataBinding.tvBack.setOnClickListener(this);
        mDataBinding.tvCancel.setOnClickListener(this);
        mDataBinding.tvNext.setOnClickListener(this);

        String question1 = SPUtils.getInstance().getString("question1", "");
        String question2 = SPUtils.getInstance().getString("question2", "");
        mDataBinding.tvQuestion1.setText(question1);
        mDataBinding.tvQuestion2.setText(question2);
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        int id = v.getId();
        if (id == R.id.tvBack || id == R.id.tvCancel) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvNext) {
            int strId;
            // Both answers must be non-empty after trimming; because stored answers default to an
            // empty string, no input can pass when no answers were ever saved.
            if (!TextUtils.isEmpty(mDataBinding.etAnswer1.getText().toString().trim()) && !TextUtils.isEmpty(mDataBinding.etAnswer2.getText().toString().trim())) {
                String answer1 = SPUtils.getInstance().getString("answer1", "");
                String answer2 = SPUtils.getInstance().getString("answer2", "");
                // Checks run in a fixed order and only the first failure is reported: answer 1,
                // answer 2, empty new password, then format.
                if (!answer1.equals(mDataBinding.etAnswer1.getText().toString().trim())) {
                    strId = R.string.question_1_no_equal_tips;
                } else if (!answer2.equals(mDataBinding.etAnswer2.getText().toString().trim())) {
                    strId = R.string.question_2_no_equal_tips;
                } else if (TextUtils.isEmpty(mDataBinding.password.getText().toString().trim())) {
                    strId = R.string.new_pwd_no_input_tips;
                } else if (isPasswordValid(mDataBinding.password.getText().toString().trim())) {
                    SPUtils.getInstance().put("password", mDataBinding.password.getText().toString().trim());
                    ToastUtils.showShort(R.string.pwd_modify_success_tips);
                    onBackPressed();
                    return;
                } else {
                    strId = R.string.new_pwd_no_legal_tips;
                }
            } else {
                strId = R.string.answer_no_input_tips;
            }
            ToastUtils.showShort(strId);
        }
    }

    /**
     * The lookahead requires at least one letter, e.g. "abc123" passes, "123456" fails for lacking
     * a letter, "abc12" is too short and "abc_123" fails on the underscore.
     */
    public boolean isPasswordValid(String password) {
        // 密码长度应该在6到16位之间
        // 密码可以包含字母和数字，但必须有字母
        String regex = "^(?=.*[a-zA-Z])[a-zA-Z0-9]{6,16}$";
        return password.matches(regex);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_forget_pwd;
    }
}
