/*
 * Robolectric tests of the vault password screens check what each screen shows or toasts and what
 * lands in the default SPUtils keys password, question1, question2, answer1 and answer2. They
 * cover first-time setup, unlocking, resetting through the security answers, leaving the entry
 * screen, and changing the password and questions from settings. Every test but first use seeds
 * those keys through storeVault, so it starts from an existing vault.
 */
package flc.ast.vault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.jichang.yangjian.R;

import org.junit.Test;

import flc.ast.activity.file.ForgetPwdActivity;
import flc.ast.activity.file.InputPwdActivity;
import flc.ast.activity.file.ModifyPwdActivity;
import flc.ast.activity.file.PrivacyFileActivity;
import flc.ast.activity.file.PrivacySettingActivity;
import flc.ast.activity.file.SetPwdActivity;
import flc.ast.activity.file.SetSecureQuestionActivity;

public class PasswordTest extends VaultTestBase {

    /**
     * The same default store the screens save to, which the assertions read back.
     */
    static SPUtils sp() {
        return SPUtils.getInstance();
    }

    /** A vault whose password is abc123, with both questions answered. */
    static void storeVault() {
        sp().put("password", "abc123");
        sp().put("question1", "Q1");
        sp().put("question2", "Q2");
        sp().put("answer1", "red");
        sp().put("answer2", "blue");
    }

    @Test
    public void firstUseSetsPasswordAndQuestions() {
        SetPwdActivity setPwd = fromLauncher(SetPwdActivity.class);
        type(setPwd, R.id.pwd1, "abc123");
        type(setPwd, R.id.pwd2, "abc124");
        tap(setPwd, R.id.tvNext);
        assertEquals(str(R.string.two_no_equal_tips), toast());
        // An all-digit six-character password is refused with the no_legal tip, while abc123
        // passes.
        type(setPwd, R.id.pwd1, "123456");
        type(setPwd, R.id.pwd2, "123456");
        tap(setPwd, R.id.tvNext);
        assertEquals(str(R.string.no_legal_tips), toast());
        type(setPwd, R.id.pwd1, "abc123");
        type(setPwd, R.id.pwd2, "abc123");
        tap(setPwd, R.id.tvNext);

        SetSecureQuestionActivity question = next(setPwd, SetSecureQuestionActivity.class);
        String[] questions1 = app().getResources().getStringArray(R.array.question_arr1);
        // Tapping a question opens a picker; choosing its third entry replaces the shown question.
        tap(question, R.id.tvQuestion1);
        tapText(questions1[2]);
        assertEquals(questions1[2], text(question, R.id.tvQuestion1));
        type(question, R.id.etAnswer1, "北京");
        // A two-letter second answer is refused with the two-character tip.
        type(question, R.id.etAnswer2, "ab");
        tap(question, R.id.tvNext);
        assertEquals(str(R.string.plese_input_2_char_tips), toast());
        type(question, R.id.etAnswer2, "apple");
        tap(question, R.id.tvNext);

        assertEquals(str(R.string.pwd_set_success_tips), toast());
        assertEquals("abc123", sp().getString("password"));
        assertEquals(questions1[2], sp().getString("question1"));
        // The untouched second question keeps the first entry of its list.
        assertEquals(app().getResources().getStringArray(R.array.question_arr2)[0], sp().getString("question2"));
        assertEquals("北京", sp().getString("answer1"));
        assertEquals("apple", sp().getString("answer2"));
        assertTrue(question.isFinishing());
        // Finishing setup closes both the question screen and the password screen under it.
        assertTrue(setPwd.isFinishing());
    }

    @Test
    public void passwordOpensVaultAndAnswersResetIt() {
        storeVault();
        InputPwdActivity input = fromLauncher(InputPwdActivity.class);
        type(input, R.id.pwd1, "abc124");
        tap(input, R.id.tvNext);
        assertEquals(View.VISIBLE, input.findViewById(R.id.tvError).getVisibility());
        type(input, R.id.pwd1, "abc123");
        // Editing the field hides the error again before any new tap.
        assertEquals(View.INVISIBLE, input.findViewById(R.id.tvError).getVisibility());
        tap(input, R.id.tvNext);
        next(input, PrivacyFileActivity.class);
        assertTrue(input.isFinishing());

        InputPwdActivity again = fromLauncher(InputPwdActivity.class);
        tap(again, R.id.tvForgetPwd);
        ForgetPwdActivity forget = next(again, ForgetPwdActivity.class);
        assertEquals("Q1", text(forget, R.id.tvQuestion1));
        assertEquals("Q2", text(forget, R.id.tvQuestion2));
        type(forget, R.id.etAnswer1, "red");
        type(forget, R.id.etAnswer2, "green");
        type(forget, R.id.password, "xyz789");
        tap(forget, R.id.tvNext);
        // One wrong answer blocks the reset and leaves the old password in place.
        assertEquals(str(R.string.question_2_no_equal_tips), toast());
        assertEquals("abc123", sp().getString("password"));
        type(forget, R.id.etAnswer2, "blue");
        tap(forget, R.id.tvNext);
        assertEquals(str(R.string.pwd_modify_success_tips), toast());
        assertEquals("xyz789", sp().getString("password"));
        assertTrue(forget.isFinishing());
    }

    @Test
    public void entryScreenBackAndCancelLeaveIt() {
        storeVault();
        InputPwdActivity input = fromLauncher(InputPwdActivity.class);
        // Cancel and back each just finish the entry screen.
        tap(input, R.id.tvCancel);
        assertTrue(input.isFinishing());
        InputPwdActivity again = fromLauncher(InputPwdActivity.class);
        tap(again, R.id.tvBack);
        assertTrue(again.isFinishing());
    }

    @Test
    public void settingsChangePasswordAndQuestions() {
        storeVault();
        PrivacyFileActivity vault = openVault();
        tap(vault, R.id.tvSet);
        PrivacySettingActivity setting = next(vault, PrivacySettingActivity.class);
        tap(setting, R.id.rlModifyPwd);
        ModifyPwdActivity modify = next(setting, ModifyPwdActivity.class);
        type(modify, R.id.pwd1, "abc999");
        // The wrong old password is rejected first; the new one, typed with spaces around it, is
        // then stored as new123, so the input is trimmed.
        type(modify, R.id.pwd2, " new123 ");
        tap(modify, R.id.tvNext);
        assertEquals(str(R.string.old_pwd_no_equal_tips), toast());
        type(modify, R.id.pwd1, "abc123");
        tap(modify, R.id.tvNext);
        assertEquals(str(R.string.pwd_modify_success_tips1), toast());
        assertEquals("new123", sp().getString("password"));

        tap(setting, R.id.rlModifySecureQuestion);
        // Changing the questions first asks for the current password again.
        InputPwdActivity input = next(setting, InputPwdActivity.class);
        type(input, R.id.pwd1, "new123");
        tap(input, R.id.tvNext);
        SetSecureQuestionActivity question = next(input, SetSecureQuestionActivity.class);
        // The question screen reopens titled for editing, filled with the stored first question
        // and answer.
        assertEquals(str(R.string.modify_question_title), text(question, R.id.tvBack));
        assertEquals("Q1", text(question, R.id.tvQuestion1));
        assertEquals("red", text(question, R.id.etAnswer1));
        String[] questions2 = app().getResources().getStringArray(R.array.question_arr2);
        tap(question, R.id.tvQuestion2);
        tapText(questions2[1]);
        type(question, R.id.etAnswer2, "tiger");
        tap(question, R.id.tvNext);
        assertEquals(str(R.string.pwd_modify_success_tips), toast());
        assertEquals(questions2[1], sp().getString("question2"));
        assertEquals("tiger", sp().getString("answer2"));
        // Saving new questions leaves the password as it was.
        assertEquals("new123", sp().getString("password"));
        assertTrue(question.isFinishing());
    }
}
