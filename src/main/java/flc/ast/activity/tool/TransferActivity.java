/*
 * Translates the typed text into a chosen language. The source language is always auto-detected
 * and the target starts as English. Tapping the target label opens SelLanActivity for a result,
 * and onActivityResult stores the new code, relabels the view and translates again. translate
 * shows a progress dialog, and its callback dismisses it before showing either the translated text
 * or the failure reason.
 */
package flc.ast.activity.tool;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.jichang.yangjian.R;
import com.stark.translator.SelLanActivity;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityTransferBinding;

import stark.common.basic.retrofit.IReqRetCallback;

import com.stark.translator.Translator;

import stark.common.basic.utils.FastClickUtil;
import stark.common.other.LanCode;
import stark.common.other.bean.TranslateRet;

public class TransferActivity extends BaseAc<ActivityTransferBinding> {

    /**
     * Target language, passed both to the picker and to the translator.
     */
    private LanCode mCurSelLanCode = LanCode.EN;
    /**
     * Request code that ties the picker launch in onClickCallback to the branch in
     * onActivityResult.
     */
    private static final int REQ_SEL_LANCODE = 1;

    @Override
    public int onCreate() {
        return R.layout.activity_transfer;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.titleContainer);
        mDataBinding.backImage.setOnClickListener(this);
        mDataBinding.resultLanguageText.setOnClickListener(this);
        mDataBinding.transferImage.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_SEL_LANCODE) {
            // A cancelled pick keeps the current target.
            if (resultCode != RESULT_OK) return;
            LanCode selLanCode = (LanCode) data.getSerializableExtra("type");
            // Picking the same code again skips a repeat translation.
            if (mCurSelLanCode == selLanCode) return;
            mCurSelLanCode = selLanCode;
            mDataBinding.resultLanguageText.setText(selLanCode.getName());
            translate();
        }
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
        int id = view.getId();
        if (id == R.id.ivTransfer) {
            translate();
        } else if (id == R.id.tvResultLan) {
            SelLanActivity.startForRet(this, mCurSelLanCode, REQ_SEL_LANCODE);
        }
    }

    private void translate() {
        // Nothing is sent for empty text. The dialog is shown only after this check, so an early
        // return never leaves a dialog open.
        if (TextUtils.isEmpty(mDataBinding.contentEdit.getText().toString()) || mCurSelLanCode == null)
            return;
        showDialog(getString(R.string.translating));
        Translator.getInstance().translate(this,
            mDataBinding.contentEdit.getText().toString(),
            LanCode.AUTO,
            mCurSelLanCode,
            new IReqRetCallback<TranslateRet>() {
                @Override
                public void onResult(boolean isSuccess, String failReason, @Nullable TranslateRet result) {
                    dismissDialog();
                    // Success is judged by a non-null result rather than by the isSuccess flag.
                    // The dialog is closed first on both paths.
                    if (result != null) {
                        mDataBinding.resultText.setText(result.getResult());
                    } else {
                        ToastUtils.showShort(failReason);
                    }
                }
            });
    }
}
