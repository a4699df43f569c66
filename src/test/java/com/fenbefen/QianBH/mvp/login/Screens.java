package com.fenbefen.QianBH.mvp.login;

import static com.fenbefen.QianBH.AppTest.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.mvp.main.view.MainActivity;
import com.fenbefen.QianBH.mvp.main.view.MainLoginActivity;

import java.lang.reflect.Field;

import static org.robolectric.Shadows.shadowOf;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import qianbh.server.ReplacementServer;

/** Helpers of the session and account tests: screens as the program opens them, clicks, toasts. */
public final class Screens {
    private Screens() {
    }

    /** MainActivity as the login screens open it (after a login the token is in CommonConstant). */
    public static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** SafeSetActivity as MineFragment's "security settings" row opens it (logged in). */
    public static com.fenbefen.QianBH.mvp.mine.view.activity.SafeSetActivity safeSet() {
        MainActivity main = main();
        clearStarted();
        click(fragment(main, com.fenbefen.QianBH.mvp.main.view.fragment.MineFragment.class).getView().findViewById(R.id.mine_safe_tv));
        return com.fenbefen.QianBH.AppTest.open(started(com.fenbefen.QianBH.mvp.mine.view.activity.SafeSetActivity.class));
    }

    /** The fragment of the given class that the activity shows. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T fragment(FragmentActivity a, Class<T> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return (T) f;
        }
        throw new AssertionError(cls.getSimpleName() + " not shown by " + a.getClass().getSimpleName());
    }

    /** A fresh MainLoginActivity with no token, as MainActivity opens it. */
    public static MainLoginActivity loginScreen() {
        CommonConstant.TOKEN = "";
        clearStarted();
        return Robolectric.buildActivity(MainLoginActivity.class).setup().get();
    }

    /** Waits until the screen (an activity or a fragment with field imageCodeKey) shows a captcha, returns its text. */
    public static String captcha(Object screen) {
        String[] text = {null};
        waitFor("the image captcha", () -> (text[0] = ReplacementServer.captchaText(field(screen, "imageCodeKey"))) != null);
        return text[0];
    }

    /** Waits until the screen shows a captcha other than the one under oldKey, returns its text. */
    public static String newCaptcha(Object screen, String oldKey) {
        waitFor("a new image captcha", () -> !field(screen, "imageCodeKey").equals(oldKey));
        return captcha(screen);
    }

    /** Waits until an activity of the class is started (skipping others started meanwhile) and returns its intent. */
    public static Intent started(Class<? extends Activity> cls) {
        Intent[] found = {null};
        waitFor("a started " + cls.getSimpleName(), () -> {
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Forgets the activities started so far (Robolectric keeps one list for the whole application). */
    public static void clearStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drop it
        }
    }

    public static String field(Object o, String name) {
        try {
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            Object v = f.get(o);
            return v == null ? "" : v.toString();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Clicks a view; the app throttles clicks per view to one per 2 s, so a repeated click waits that out. */
    public static void click(View v) {
        Object last = v.getTag(R.id.toolbar_layout);
        if (last != null) {
            long wait = (Long) last + 2100 - System.currentTimeMillis();
            if (wait > 0) {
                try {
                    Thread.sleep(wait);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        }
        v.setTag(R.id.toolbar_layout, System.currentTimeMillis());
        v.performClick();
    }

    public static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    /** Waits for the toast the code shows. */
    public static void toast(String text) {
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
    }

    /** Runs the request (a click) and returns the new SMS code the server then sent to the phone (it writes it to its log). */
    public static String sms(String phone, Runnable request) {
        String before = ReplacementServer.lastSmsCode(phone);
        request.run();
        waitFor("an SMS code for " + phone, () -> ReplacementServer.lastSmsCode(phone) != null && !ReplacementServer.lastSmsCode(phone).equals(before));
        return ReplacementServer.lastSmsCode(phone);
    }

    /** Logs the phone in with the password through the password page, as Accounts.login does. */
    public static void login(String phone, String password) {
        MainLoginActivity a = loginScreen();
        String code = captcha(fragment(a, com.fenbefen.QianBH.mvp.main.view.fragment.PasswordLoginFragment.class));
        type(a, R.id.login_accounts_et, phone);
        type(a, R.id.login_password_et, password);
        type(a, R.id.login_image_code_result_et, code);
        click(a, R.id.login_tv);
        waitFor("login of " + phone, a::isFinishing);
        assertEquals(phone, CommonConstant.USER_PHONE);
    }
}
