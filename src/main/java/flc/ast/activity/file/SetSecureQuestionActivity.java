/*
 * Sets or edits two security questions and their answers and saves them, together with the
 * password passed in, to the default SPUtils store. start packs the password into the "data" extra
 * and the mode flag into "type", and initView reads them back. In modify mode initView preloads
 * the stored questions and answers; otherwise it shows the first entry of each question array.
 * Tapping a question opens a bottom list that rewrites that question's text. On next, both answers
 * must be non-empty and pass isInputValid before all five values are written, and the screen then
 * closes itself and the earlier password screen.
 */
package flc.ast.activity.file;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.jichang.yangjian.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivitySetSecureQuestionBinding;

import com.blankj.utilcode.util.SPUtils;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

public class SetSecureQuestionActivity extends BaseAc<ActivitySetSecureQuestionBinding> {

    /**
     * Password from the "data" extra, saved unchanged under the "password" key on success; null if
     * the extra was absent.
     */
    private String mSetPwd;

    /**
     * True when editing existing questions; it decides the title, the preloaded values and which
     * earlier screen is finished after saving.
     */
    private boolean mModifyQuestion;

    @Override
    public int onCreate() {
        return R.layout.activity_set_secure_question;
    }

    @Override
    public void initView() {
        // 16位字符长度
        InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(16);
        // The same filter instance serves both answer fields, capping each at 16 characters before
        // isInputValid's weighted count is applied.
        mDataBinding.answer1View.setFilters(new InputFilter[]{lengthFilter});
        mDataBinding.answer2View.setFilters(new InputFilter[]{lengthFilter});
        mSetPwd = getIntent().getStringExtra("data");
        mModifyQuestion = getIntent().getBooleanExtra("type", false);
        if (mModifyQuestion) {
            mDataBinding.titleText.setText(R.string.modify_question_title);
            // Empty-string defaults leave the fields blank when nothing has been saved yet.
            String question1 = SPUtils.getInstance().getString("question1", "");
            String question2 = SPUtils.getInstance().getString("question2", "");
            String answer1 = SPUtils.getInstance().getString("answer1", "");
            String answer2 = SPUtils.getInstance().getString("answer2", "");
            mDataBinding.question1View.setText(question1);
            mDataBinding.question2View.setText(question2);
            mDataBinding.answer1View.setText(answer1);
            mDataBinding.answer2View.setText(answer2);
        } else {
            mDataBinding.titleText.setText(R.string.set_pwd_secure_title);
            mDataBinding.question1View.setText(getResources().getStringArray(R.array.question_arr1)[0]);
            mDataBinding.question2View.setText(getResources().getStringArray(R.array.question_arr2)[0]);
        }
        mDataBinding.question1View.setOnClickListener(this);
        mDataBinding.question2View.setOnClickListener(this);
        mDataBinding.titleText.setOnClickListener(this);
        mDataBinding.nextText.setOnClickListener(this);
        mDataBinding.cancelText.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.tvQuestion1) {
            showQuestionListPopup(getResources().getStringArray(R.array.question_arr1), mDataBinding.question1View);
        } else if (id == R.id.tvQuestion2) {
            showQuestionListPopup(getResources().getStringArray(R.array.question_arr2), mDataBinding.question2View);
        } else if (id == R.id.tvNext) {
            if (TextUtils.isEmpty(mDataBinding.answer1View.getText().toString().trim()) ||
                    TextUtils.isEmpty(mDataBinding.answer2View.getText().toString().trim())) {
                ToastUtils.showShort(R.string.no_input_answer_tips);
            } else if (isInputValid(mDataBinding.answer1View.getText().toString().trim())
                    && isInputValid(mDataBinding.answer2View.getText().toString().trim())) {
                // Questions are read back from the text views, so they hold whatever the bottom
                // list last set or what initView preloaded.
                SPUtils.getInstance().put("question1", mDataBinding.question1View.getText().toString().trim());
                SPUtils.getInstance().put("question2", mDataBinding.question2View.getText().toString().trim());
                SPUtils.getInstance().put("answer1", mDataBinding.answer1View.getText().toString().trim());
                SPUtils.getInstance().put("answer2", mDataBinding.answer2View.getText().toString().trim());
                SPUtils.getInstance().put("password", mSetPwd);
                if (mModifyQuestion) {
                    ToastUtils.showShort(R.string.pwd_modify_success_tips);
                    // This screen closes first, then the screen that started the flow is finished
                    // by class, so the user returns past both.
                    onBackPressed();
                    com.blankj.utilcode.util.ActivityUtils.finishActivity(InputPwdActivity.class);
                } else {
                    ToastUtils.showShort(R.string.pwd_set_success_tips);
                    onBackPressed();
                    com.blankj.utilcode.util.ActivityUtils.finishActivity(SetPwdActivity.class);
                }
            } else {
                // Reached when both answers are non-empty but at least one fails the weighted
                // length rule.
                ToastUtils.showShort(R.string.plese_input_2_char_tips);
            }
        }
    }

    /**
     * 判断字符是否为汉字
     */
    private boolean isChinese(char c) {
        // UnicodeScript needs API 24; on older devices every character counts as non-Han, so each
        // weighs one unit in isInputValid.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN;
        }
        return false;
    }

    /**
     * 判断输入是否合法：汉字按2位计算，总长度为3-16位，或者正好是2个汉字
     */
    public boolean isInputValid(String input) {
        int chineseCount = 0;
        // Each Han character adds one more to the plain length, so it weighs two, checked one
        // UTF-16 unit at a time: "ab" gives 2 and fails, "abc" gives 3 and passes, one Han
        // character gives 2 and fails, two give 4 and pass, eight give 16 and pass, nine give 18
        // and fail.
        int totalLength = input.length();
        for (int i = 0; i < input.length(); i++) {
            if (isChinese(input.charAt(i))) {
                chineseCount++;
                totalLength++;
            }
        }
        // 汉字按2位计算后的总长度
        if (totalLength >= 3 && totalLength <= 16) {
            return true;
        }
        // 全部是中文类型
        if (chineseCount == 2 && chineseCount == input.length()) {
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View view) {
        // Taps arriving too soon after the previous one are ignored before any routing.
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

    private void showQuestionListPopup(String[] questions, TextView textView) {
        // The chosen entry's text replaces the label, and that label's text is what
        // onClickCallback later saves as the question.
        new XPopup.Builder(mContext).asBottomList(getString(R.string.select_question_title), questions, new OnSelectListener() {
            @Override
            public void onSelect(int position, String text) {
                textView.setText(text);
            }
        }).show();
    }

    public static void start(Context context, String setPwd, boolean type) {
        // Extra keys must match those read in initView: "data" for the password and "type" for the
        // mode flag.
        Intent intent = IntentUtil.getIntent(context, SetSecureQuestionActivity.class);
        intent.putExtra("data", setPwd);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
