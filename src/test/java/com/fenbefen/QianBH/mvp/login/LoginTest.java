/*
 * Exercises the login screens against the replacement server: password login, SMS-code login,
 * registration through the agreement, and resetting a forgotten password. Each test registers a
 * fresh phone through Accounts where it needs an existing user, and opens screens through Screens.
 * It reads the captcha and SMS codes from the server, fills fields and clicks, then checks toasts,
 * the activities started and the session state in CommonConstant and SharedPrefUtil. The refusal
 * tests try a wrong input, read the toast, correct that input and go on, so each step relies on
 * the fields left by the step before.
 */
package com.fenbefen.QianBH.mvp.login;

import static com.fenbefen.QianBH.mvp.login.Screens.captcha;
import static com.fenbefen.QianBH.Ui.click;
import static com.fenbefen.QianBH.mvp.login.Screens.fragment;
import static com.fenbefen.QianBH.Server.sms;
import static com.fenbefen.QianBH.Ui.toast;
import static com.fenbefen.QianBH.Accounts.type;
import static com.fenbefen.QianBH.mvp.login.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.fenbefen.QianBH.Accounts;
import com.fenbefen.QianBH.AppTest;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.Ui;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.mvp.login.view.activity.ForgetPasswordActivity;
import com.fenbefen.QianBH.mvp.login.view.activity.ProtocolActivity;
import com.fenbefen.QianBH.mvp.login.view.activity.RegisterActivity;
import com.fenbefen.QianBH.mvp.main.view.MainActivity;
import com.fenbefen.QianBH.mvp.main.view.MainLoginActivity;
import com.fenbefen.QianBH.mvp.main.view.fragment.CodeLoginFragment;
import com.fenbefen.QianBH.mvp.main.view.fragment.PasswordLoginFragment;
import com.fenbefen.QianBH.utils.SharedPrefUtil;

import org.junit.Test;

/** Password login, SMS-code login, register, forgot login password. */
public class LoginTest extends AppTest {

    /**
     * The phone is registered but not logged in.
     */
    private static String phone() {
        String phone = Accounts.newPhone();
        Accounts.register(phone);
        return phone;
    }

    /** Waits for the registration agreement the server serves. */
    private static void agreement(ProtocolActivity protocol) {
        // getText returns a CharSequence, hence contentEquals; the title appears only once the
        // server's agreement has loaded.
        waitFor("the agreement", () -> "注册协议".contentEquals(((TextView) protocol.findViewById(R.id.protocol_title)).getText()));
    }

    @Test
    public void passwordLoginStoresTheUserAndGoesBackToMain() {
        String phone = phone();
        MainLoginActivity a = Screens.loginScreen();
        // The captcha text is read from the server under the fragment's current key before
        // anything is typed.
        String code = captcha(fragment(a, PasswordLoginFragment.class));
        type(a, R.id.login_accounts_et, phone);
        type(a, R.id.login_password_et, Accounts.PASSWORD);
        type(a, R.id.login_image_code_result_et, code);
        click(a, R.id.login_tv);
        // checkImageCode -> RSA key -> encrypted password decrypted by the server -> user info
        Ui.started(MainActivity.class);
        assertTrue(a.isFinishing());
        assertFalse(CommonConstant.TOKEN.isEmpty());
        // The token is kept in memory and also saved to preferences under TOKEN_KEY.
        assertEquals(CommonConstant.TOKEN, SharedPrefUtil.getString(a, CommonConstant.TOKEN_KEY, ""));
        assertEquals(phone, CommonConstant.USER_PHONE);
        assertEquals(phone, SharedPrefUtil.getString(a, CommonConstant.SUBJECTS_PHONE_KEY, ""));
    }

    @Test
    public void passwordLoginRefusesBadInputWrongCaptchaAndWrongPassword() {
        String phone = phone();
        MainLoginActivity a = Screens.loginScreen();
        PasswordLoginFragment page = fragment(a, PasswordLoginFragment.class);
        String code = captcha(page);
        // The current captcha key is kept so that the replacement shown after the server refuses
        // can be told apart.
        String key = Screens.field(page, "imageCodeKey");
        // Ten digits, one short of a phone number.
        type(a, R.id.login_accounts_et, "1380013800");
        click(a, R.id.login_tv);
        toast("请输入正确的手机号码");
        type(a, R.id.login_accounts_et, phone);
        click(a, R.id.login_tv);
        toast("请输入图形验证码");
        type(a, R.id.login_image_code_result_et, code);
        type(a, R.id.login_password_et, "abcdefgh");
        click(a, R.id.login_tv);
        toast("请输入8~16位字母数字组合密码");
        // a wrong captcha is refused by the server and a new one is shown
        type(a, R.id.login_password_et, Accounts.PASSWORD);
        // Picks a code that is sure to differ from the real one: "1111" if the real one is "0000",
        // otherwise "0000".
        type(a, R.id.login_image_code_result_et, code.equals("0000") ? "1111" : "0000");
        click(a, R.id.login_tv);
        toast("图形验证码错误");
        // The refused captcha is spent, so the password check needs the newly shown one.
        String next = Screens.newCaptcha(page, key);
        // a wrong password is refused with the server's message
        type(a, R.id.login_password_et, "wrong1234");
        type(a, R.id.login_image_code_result_et, next);
        click(a, R.id.login_tv);
        toast("账号或密码错误");
        assertFalse(a.isFinishing());
        // loginScreen cleared the token, and no login succeeded.
        assertEquals("", CommonConstant.TOKEN);
    }

    @Test
    public void smsCodeLoginGoesBackToMain() {
        String phone = phone();
        MainLoginActivity a = Screens.loginScreen();
        CodeLoginFragment page = fragment(a, CodeLoginFragment.class);
        View v = page.getView();
        String code = captcha(page);
        type(v, R.id.login_accounts_et, phone);
        // sms runs the click and returns the code that the server sent to this phone.
        type(v, R.id.login_verify_code_et, sms(phone, () -> click(v.findViewById(R.id.login_get_verity_code_tv))));
        type(v, R.id.login_image_code_result_et, code);
        click(v.findViewById(R.id.login_tv));
        Ui.started(MainActivity.class);
        assertEquals(phone, CommonConstant.USER_PHONE);
        assertFalse(CommonConstant.TOKEN.isEmpty());
    }

    @Test
    public void smsCodeLoginRefusesAnUnknownPhoneAndAWrongCode() {
        String phone = phone();
        MainLoginActivity a = Screens.loginScreen();
        CodeLoginFragment page = fragment(a, CodeLoginFragment.class);
        View v = page.getView();
        // A newly made phone that was never registered.
        type(v, R.id.login_accounts_et, Accounts.newPhone());
        click(v.findViewById(R.id.login_get_verity_code_tv));
        toast("该手机号未注册");
        type(v, R.id.login_accounts_et, phone);
        String sent = sms(phone, () -> click(v.findViewById(R.id.login_get_verity_code_tv)));
        // Same trick as for the captcha: a six-digit code that differs from the one sent.
        type(v, R.id.login_verify_code_et, sent.equals("000000") ? "111111" : "000000");
        type(v, R.id.login_image_code_result_et, captcha(page));
        click(v.findViewById(R.id.login_tv));
        toast("短信验证码错误或已过期");
        assertFalse(a.isFinishing());
    }

    @Test
    public void registerFromTheAgreementThenLogInWithTheNewAccount() {
        MainLoginActivity login = Screens.loginScreen();
        click(login, R.id.login_register_tv);
        // open starts the intent that the login screen fired, so the test gets the real
        // ProtocolActivity.
        ProtocolActivity protocol = open(Ui.started(ProtocolActivity.class));
        agreement(protocol);
        click(protocol, R.id.protocol_agree_tv);
        RegisterActivity register = open(Ui.started(RegisterActivity.class));
        String phone = Accounts.newPhone();
        type(register, R.id.register_accounts_et, phone);
        type(register, R.id.register_verify_code_et, sms(phone, () -> click(register, R.id.register_get_verity_code_tv)));
        type(register, R.id.register_password_et, Accounts.PASSWORD);
        // Cleared so that the check after registering sees only the activity started by the
        // register click.
        Ui.clearStarted();
        click(register, R.id.register_tv);
        toast("注册成功");
        Ui.started(MainLoginActivity.class);
        // The new account can log in with the password chosen at registration.
        Screens.login(phone, Accounts.PASSWORD);
    }

    @Test
    public void closingTheAgreementGoesBackToLoginAndRegisterRefusesATakenPhoneAndAWrongCode() {
        MainLoginActivity login = Screens.loginScreen();
        click(login, R.id.login_register_tv);
        ProtocolActivity protocol = open(Ui.started(ProtocolActivity.class));
        agreement(protocol);
        // base_function2 is the title-bar button that closes the agreement.
        click(protocol, R.id.base_function2);
        assertTrue(protocol.isFinishing());
        Ui.started(MainLoginActivity.class);
        String taken = phone();
        Ui.clearStarted();
        // RegisterActivity is opened directly here, without going through the agreement.
        RegisterActivity a = open(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), RegisterActivity.class));
        type(a, R.id.register_accounts_et, taken);
        click(a, R.id.register_get_verity_code_tv);
        toast("该手机号已注册");
        String phone = Accounts.newPhone();
        type(a, R.id.register_accounts_et, phone);
        String sent = sms(phone, () -> click(a, R.id.register_get_verity_code_tv));
        type(a, R.id.register_verify_code_et, sent.equals("000000") ? "111111" : "000000");
        type(a, R.id.register_password_et, Accounts.PASSWORD);
        click(a, R.id.register_tv);
        toast("短信验证码错误或已过期");
        assertFalse(a.isFinishing());
    }

    @Test
    public void forgottenLoginPasswordIsResetAndTheNewOneLogsIn() {
        String phone = phone();
        MainLoginActivity login = Screens.loginScreen();
        click(login, R.id.login_forget_pwd_tv);
        ForgetPasswordActivity a = open(Ui.started(ForgetPasswordActivity.class));
        // The new password has 12 characters and mixes letters and digits.
        Screens.resetPassword(a, phone, "xyz98765abcd");
        toast("密码重置成功，请重新登录");
        assertTrue(a.isFinishing());
        Screens.login(phone, "xyz98765abcd");
    }

    @Test
    public void forgottenPasswordRefusesMismatchAndAnUnregisteredPhone() {
        ForgetPasswordActivity a = open(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ForgetPasswordActivity.class)
                .putExtra("passwordType", 54));
        type(a, R.id.phone_edit_text, "1380013800");
        click(a, R.id.get_code_text);
        // Getting a code checks the phone's length first, then whether it is registered.
        toast("请输入11位手机号码");
        type(a, R.id.phone_edit_text, Accounts.newPhone());
        click(a, R.id.get_code_text);
        toast("该手机号未注册");
        // Step 1 accepts any code for this phone; the unregistered phone is refused only when step
        // 2 is submitted.
        type(a, R.id.num_code_edit_text, "123456");
        type(a, R.id.image_code_result_edit_text, captcha(a));
        click(a, R.id.step1_next_text);
        waitFor("step 2", () -> a.findViewById(R.id.step2_layout).getVisibility() == View.VISIBLE);
        type(a, R.id.password_edit_text, "xyz98765");
        type(a, R.id.confirm_password_edit_text, "xyz98764");
        click(a, R.id.step2_next_text);
        // The two passwords differ in the last digit, and this is checked before any call to the
        // server.
        toast("请确认两次输入密码一致");
        type(a, R.id.confirm_password_edit_text, "xyz98765");
        click(a, R.id.step2_next_text);
        toast("该手机号未注册");
        assertFalse(a.isFinishing());
    }
}
