/*
 * Screen for changing the stored password. The old value typed in the first field must equal the
 * "password" entry kept through SPUtils. If it does, the trimmed second field replaces that entry,
 * provided it passes isPasswordValid. Back and cancel clicks call onBackPressed, and other clicks
 * go to the base class. Every outcome of the next button ends in a short toast.
 */
package flc.ast.activity.file;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.jichang.yangjian.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityModifyPwdBinding;

import com.blankj.utilcode.util.SPUtils;

import stark.common.basic.utils.FastClickUtil;

public class ModifyPwdActivity extends BaseAc<ActivityModifyPwdBinding> {
    @Override
    public int onCreate() {
        return R.layout.activity_modify_pwd;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlEv1Container);
        mDataBinding.tvBack.setOnClickListener(this);
        mDataBinding.tvNext.setOnClickListener(this);
        mDataBinding.tvCancel.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    // 6 to 16 letters or digits, at least one of them a letter
    public boolean isPasswordValid(String password) {
        // The lookahead needs a letter somewhere, and the class and count limit the whole string.
        // For example, "abc123" passes, "123456" fails for having no letter, and "abc12" fails for
        // having only 5 characters.
        return password.matches("^(?=.*[a-zA-Z])[a-zA-Z0-9]{6,16}$");
    }

    @Override
    public void onClick(View v) {
        // A click for which FastClickUtil.isFastClick reports true is dropped before any handling.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.tvBack || v.getId() == R.id.tvCancel) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvNext) {
            // Both fields must hold something other than spaces before the stored value is read.
            if (TextUtils.isEmpty(mDataBinding.pwd1View.getText().toString().trim()) || TextUtils.isEmpty(mDataBinding.pwd2View.getText().toString().trim())) {
                ToastUtils.showShort(R.string.no_input_pwd_tips);
                return;
            }
            String pwd = SPUtils.getInstance().getString("password", "");
            // The old password is compared exactly as typed, while the new one is trimmed.
            if (mDataBinding.pwd1View.getText().toString().equals(pwd)) {
                // The trimmed text is what gets validated and saved, as the entry screen compares
                // trimmed input.
                if (isPasswordValid(mDataBinding.pwd2View.getText().toString().trim())) {
                    SPUtils.getInstance().put("password", mDataBinding.pwd2View.getText().toString().trim());
                    ToastUtils.showShort(R.string.pwd_modify_success_tips1);
                } else {
                    ToastUtils.showShort(R.string.no_legal_tips);
                }
                return;
            }
            ToastUtils.showShort(R.string.old_pwd_no_equal_tips);
        }
    }
}
