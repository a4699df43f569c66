/*
 * Shared steps for the session and account tests. They open MainActivity, the login screen and
 * SafeSetActivity the way the app does, find shown fragments, and read captcha codes from the
 * replacement server using a screen's private imageCodeKey. They also fill in and submit the login
 * and password-reset forms. Several helpers change global state first: loginScreen empties
 * CommonConstant.TOKEN and clears the record of started activities, so later checks with started
 * see only what came after. The waits go through AppTest.waitFor, so a server answer that never
 * arrives fails with the given description.
 */
package com.fenbefen.QianBH.mvp.login;

import static com.fenbefen.QianBH.AppTest.waitFor;
import static com.fenbefen.QianBH.Ui.clearStarted;
import static com.fenbefen.QianBH.Ui.click;
import static com.fenbefen.QianBH.Ui.started;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fenbefen.QianBH.Accounts;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.Server;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.mvp.main.view.MainActivity;
import com.fenbefen.QianBH.mvp.main.view.MainLoginActivity;

import java.lang.reflect.Field;

import org.robolectric.Robolectric;

import qianbh.server.ReplacementServer;

/** Helpers of the session and account tests: screens as the program opens them, clicks. */
public final class Screens {
    private Screens() {
    }

    /** MainActivity as the login screens open it (after a login the token is in CommonConstant). */
    public static MainActivity main() {
        // Built and taken through setup, so its fragments and first calls run at once with
        // whatever token CommonConstant holds.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** SafeSetActivity as MineFragment's "security settings" row opens it (logged in). */
    public static com.fenbefen.QianBH.mvp.mine.view.activity.SafeSetActivity safeSet() {
        MainActivity main = main();
        // Cleared first so that started finds the SafeSetActivity that the row click launched.
        clearStarted();
        click(fragment(main, com.fenbefen.QianBH.mvp.main.view.fragment.MineFragment.class).getView().findViewById(R.id.mine_safe_tv));
        return com.fenbefen.QianBH.AppTest.open(started(com.fenbefen.QianBH.mvp.mine.view.activity.SafeSetActivity.class));
    }

    /** The fragment of the given class that the activity shows. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T fragment(FragmentActivity a, Class<T> cls) {
        // Looks only at the activity's top-level support fragments and returns the first instance
        // of the class, so nested fragments are not found.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return (T) f;
        }
        throw new AssertionError(cls.getSimpleName() + " not shown by " + a.getClass().getSimpleName());
    }

    /** A fresh MainLoginActivity with no token, as MainActivity opens it. */
    public static MainLoginActivity loginScreen() {
        // The token is emptied first, so the screen starts as logged out.
        CommonConstant.TOKEN = "";
        clearStarted();
        return Robolectric.buildActivity(MainLoginActivity.class).setup().get();
    }

    /** Waits until the screen (an activity or a fragment with field imageCodeKey) shows a captcha, returns its text. */
    public static String captcha(Object screen) {
        // A one-element array lets the lambda store the text; the condition keeps polling until
        // the server has a text for the screen's current key.
        String[] text = {null};
        waitFor("the image captcha", () -> (text[0] = ReplacementServer.captchaText(field(screen, "imageCodeKey"))) != null);
        return text[0];
    }

    /** Waits until the screen shows a captcha other than the one under oldKey, returns its text. */
    public static String newCaptcha(Object screen, String oldKey) {
        // Waits only for the key to change, then reads the text under the new key.
        waitFor("a new image captcha", () -> !field(screen, "imageCodeKey").equals(oldKey));
        return captcha(screen);
    }

    public static String field(Object o, String name) {
        try {
            // getDeclaredField searches only the object's own class, so the field must be declared
            // on the screen's class itself.
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            Object v = f.get(o);
            // A null field reads as an empty string instead of throwing.
            return v == null ? "" : v.toString();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Fills both steps of ForgetPasswordActivity (phone, SMS code, captcha; the new password twice) and submits them. */
    public static void resetPassword(Activity a, String phone, String password) {
        Accounts.type(a, R.id.phone_edit_text, phone);
        // The code is captured around the click that asks for it, before the captcha is read.
        Accounts.type(a, R.id.num_code_edit_text, Server.sms(phone, () -> click(a, R.id.get_code_text)));
        Accounts.type(a, R.id.image_code_result_edit_text, captcha(a));
        click(a, R.id.step1_next_text);
        // Step 2 is shown only after the server accepts step 1.
        waitFor("step 2", () -> a.findViewById(R.id.step2_layout).getVisibility() == View.VISIBLE);
        Accounts.type(a, R.id.password_edit_text, password);
        Accounts.type(a, R.id.confirm_password_edit_text, password);
        click(a, R.id.step2_next_text);
    }

    /** Logs the phone in with the password through the password page, as Accounts.login does. */
    public static void login(String phone, String password) {
        MainLoginActivity a = loginScreen();
        String code = captcha(fragment(a, com.fenbefen.QianBH.mvp.main.view.fragment.PasswordLoginFragment.class));
        Accounts.type(a, R.id.login_accounts_et, phone);
        Accounts.type(a, R.id.login_password_et, password);
        Accounts.type(a, R.id.login_image_code_result_et, code);
        click(a, R.id.login_tv);
        // Login finishes the activity on success, so waiting for finishing waits for the whole
        // chain of server calls.
        waitFor("login of " + phone, a::isFinishing);
        assertEquals(phone, CommonConstant.USER_PHONE);
    }
}
