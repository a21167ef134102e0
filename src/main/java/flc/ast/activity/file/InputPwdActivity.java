/*
 * Asks for the stored password before going on to either the private file list or, in modify mode,
 * the security-question setup. start passes the mode in the "type" extra and initView reads it
 * into mHasModify. The next button compares the trimmed input with the "password" value in
 * SPUtils. A mismatch reveals the error text, and any further typing hides it again.
 */
package flc.ast.activity.file;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.jichang.yangjian.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityInputPwdBinding;

import com.blankj.utilcode.util.SPUtils;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

public class InputPwdActivity extends BaseAc<ActivityInputPwdBinding> {

    /**
     * Set from the "type" extra; when true, a correct password leads to SetSecureQuestionActivity
     * instead of PrivacyFileActivity.
     */
    private boolean mHasModify;

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlEv1Container);
        mHasModify = getIntent().getBooleanExtra("type", false);
        mDataBinding.tvBack.setOnClickListener(this);
        mDataBinding.tvCancel.setOnClickListener(this);
        mDataBinding.tvForgetPwd.setOnClickListener(this);
        mDataBinding.tvNext.setOnClickListener(this);
        mDataBinding.pwd1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mDataBinding.tvError.setVisibility(View.INVISIBLE);
            }
        });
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
        int id = v.getId();
        if (id == R.id.tvForgetPwd) {
            startActivity(ForgetPwdActivity.class);
        } else if (id == R.id.tvNext) {
            // Empty input only shows a toast; because the stored value defaults to an empty
            // string, non-empty input can never match when no password was saved.
            if (!TextUtils.isEmpty(mDataBinding.pwd1.getText().toString().trim())) {
                String password = SPUtils.getInstance().getString("password", "");
                if (mDataBinding.pwd1.getText().toString().trim().equals(password)) {
                    if (mHasModify) {
                        SetSecureQuestionActivity.start(mContext, password, true);
                    } else {
                        startActivity(PrivacyFileActivity.class);
                    }
                    // Called after the next screen is launched, so this prompt is backed out of
                    // rather than left beneath it.
                    onBackPressed();
                } else {
                    mDataBinding.tvError.setVisibility(View.VISIBLE);
                }
            } else {
                ToastUtils.showShort(R.string.please_input_pwd);
            }
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_input_pwd;
    }

    /**
     * hasModify is stored under the same "type" key that initView reads back.
     */
    public static void start(Context context, Boolean hasModify) {
        Intent intent = IntentUtil.getIntent(context, InputPwdActivity.class);
        intent.putExtra("type", hasModify);
        context.startActivity(intent);
    }
}
