/*
 * Creates test users through the app's own register and password-login screens driven by
 * Robolectric, reading the SMS code and the image captcha from ReplacementServer. newUser chains
 * newPhone, register and login. register must come before login, because login types the fixed
 * PASSWORD that register set. Each step clicks the screen's button and then uses AppTest.waitFor
 * until the activity finishes, which happens once the server's reply is handled.
 */
package com.fenbefen.QianBH;

import static com.fenbefen.QianBH.AppTest.waitFor;

import android.app.Activity;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.mvp.login.view.activity.RegisterActivity;
import com.fenbefen.QianBH.mvp.main.view.MainLoginActivity;
import com.fenbefen.QianBH.mvp.main.view.fragment.PasswordLoginFragment;

import java.lang.reflect.Field;

import java.util.concurrent.atomic.AtomicLong;

import org.robolectric.Robolectric;

import qianbh.server.ReplacementServer;

/**
 * Accounts for the tests, made the way a person makes them: through the app's own register and
 * password-login screens against the replacement server. login stores the token and user state as
 * the app does.
 */
public final class Accounts {
    public static final String PASSWORD = "abc12345";
    /**
     * Starts at a clock-dependent offset; the counter keeps the numbers unique within one JVM.
     */
    private static final AtomicLong NEXT = new AtomicLong(System.nanoTime() % 100000000L);

    private Accounts() {
    }

    /** A phone number no test used before in this JVM. */
    public static String newPhone() {
        // Eight digits after 139, e.g. counter 123 gives 13900000123; the modulo wraps after 10^8
        // numbers.
        return String.format("139%08d", NEXT.incrementAndGet() % 100000000L);
    }

    /** Registers the phone with PASSWORD through RegisterActivity (SMS code read from the server's log). */
    public static void register(String phone) {
        RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(a, R.id.register_accounts_et, phone);
        a.findViewById(R.id.register_get_verity_code_tv).performClick();
        // The click only sends the request; the code exists once the server has handled it.
        waitFor("the SMS code for " + phone, () -> ReplacementServer.lastSmsCode(phone) != null);
        type(a, R.id.register_verify_code_et, ReplacementServer.lastSmsCode(phone));
        type(a, R.id.register_password_et, PASSWORD);
        a.findViewById(R.id.register_tv).performClick();
        waitFor("registration of " + phone, a::isFinishing);
    }

    /** Logs in through MainLoginActivity's password page (image captcha read from the server). */
    public static void login(String phone) {
        // Cleared so that the login screen starts logged out, with no earlier user's token.
        CommonConstant.TOKEN = "";
        MainLoginActivity a = Robolectric.buildActivity(MainLoginActivity.class).setup().get();
        // the captcha the password page shows (the code page has its own)
        String[] captcha = {null};
        // The captcha key arrives asynchronously, so this polls until PasswordLoginFragment holds
        // one; the array lets the lambda hand the text out.
        waitFor("the image captcha", () -> (captcha[0] = captchaShownBy(a)) != null);
        type(a, R.id.login_accounts_et, phone);
        type(a, R.id.login_password_et, PASSWORD);
        type(a, R.id.login_image_code_result_et, captcha[0]);
        a.findViewById(R.id.login_tv).performClick();
        // The screen finishes only on a successful login, so a rejected login times out here with
        // the last toast in the message.
        waitFor("login of " + phone, a::isFinishing);
    }

    /** A new account, registered and logged in. Returns its phone number. */
    public static String newUser() {
        String phone = newPhone();
        register(phone);
        login(phone);
        return phone;
    }

    /** The text of the image captcha that the password-login page of the activity shows, or null. */
    public static String captchaShownBy(FragmentActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof PasswordLoginFragment) {
                try {
                    // Reads the private field by reflection; if the field is renamed, this fails
                    // with an AssertionError.
                    Field key = PasswordLoginFragment.class.getDeclaredField("imageCodeKey");
                    key.setAccessible(true);
                    Object k = key.get(f);
                    return k == null ? null : ReplacementServer.captchaText((String) k);
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(e);
                }
            }
        }
        // Null when no PasswordLoginFragment is attached yet, which waitFor treats as not ready.
        return null;
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }
}
