/*
 * Tests fingerprint login against Robolectric's fingerprint and biometric-prompt shadows. sensor
 * sets what the device reports. turnOn flips the switch in SafeSetActivity for the logged-in user
 * and waits until the replacement server holds the new state. touchSensor opens the fingerprint
 * page through the login-way dialog and starts the prompt, whose outcome the test then sets with
 * ShadowBiometricPrompt. The order matters: the sensor must be set before the switch is flipped,
 * and fingerprint login must be turned on before logging out to the login screen.
 */
package com.fenbefen.QianBH.mvp.login;

import static com.fenbefen.QianBH.Ui.click;
import static com.fenbefen.QianBH.mvp.login.Screens.fragment;
import static com.fenbefen.QianBH.Ui.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.widget.Switch;

import com.fenbefen.QianBH.Accounts;
import com.fenbefen.QianBH.AppTest;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.Ui;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.mvp.main.view.MainActivity;
import com.fenbefen.QianBH.mvp.main.view.MainLoginActivity;
import com.fenbefen.QianBH.mvp.main.view.fragment.FingerLoginFragment;
import com.fenbefen.QianBH.mvp.mine.view.activity.SafeSetActivity;

import org.junit.Test;

import qianbh.server.ReplacementServer;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

/** Fingerprint login (the sensor is Robolectric's fingerprint shadow), after SafeSetActivity turned it on. */
public class FingerLoginTest extends AppTest {

    private static void sensor(boolean hardware, boolean enrolled) {
        // The shadow that the app's FingerprintManager lookups see is the one behind this
        // application's service.
        FingerprintManager fm = (FingerprintManager) RuntimeEnvironment.getApplication().getSystemService(Context.FINGERPRINT_SERVICE);
        ShadowFingerprintManager shadow = Shadow.extract(fm);
        shadow.setIsHardwareDetected(hardware);
        // The enrolled state is a count of default fingerprints: one or none.
        shadow.setDefaultFingerprints(enrolled ? 1 : 0);
    }

    /** Opens the fingerprint page through the login-way dialog and touches the sensor icon. */
    private static FingerLoginFragment touchSensor(MainLoginActivity a) {
        // The text switches login way and opens a dialog; the fingerprint option is then chosen
        // from the latest dialog shown.
        click(a, R.id.switch_login_text);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.finger_login_text));
        FingerLoginFragment page = fragment(a, FingerLoginFragment.class);
        click(page.getView().findViewById(R.id.finger_image));
        return page;
    }

    private static void turnOn(boolean on) {
        SafeSetActivity safe = Screens.safeSet();
        ((Switch) safe.findViewById(R.id.safe_set_finger_switch)).setChecked(on);
        // The server keeps the state per phone, so the key uses CommonConstant.USER_PHONE, which
        // is set by the login before.
        waitFor("fingerprint login " + on + " on the server", () -> (on ? "on" : "off").equals(ReplacementServer.state("finger:" + CommonConstant.USER_PHONE)));
    }

    @Test
    public void fingerprintTurnedOnInSafeSetLogsIn() {
        // Must come before turnOn, because SafeSetActivity refuses to turn the switch on without
        // hardware and an enrolled finger.
        sensor(true, true);
        String phone = Accounts.newUser();
        turnOn(true);
        MainLoginActivity a = Screens.loginScreen();
        touchSensor(a);
        // A successful local match leads the app to log in with the server and start MainActivity,
        // which leaves the user's token in CommonConstant.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        Ui.started(MainActivity.class);
        assertEquals(phone, CommonConstant.USER_PHONE);
        assertFalse(CommonConstant.TOKEN.isEmpty());
    }

    @Test
    public void fingerprintRefusedWithoutSensorOrEnrolledFingerOrAfterTurningOff() {
        Accounts.newUser();
        sensor(false, false);
        SafeSetActivity safe = Screens.safeSet();
        Switch finger = safe.findViewById(R.id.safe_set_finger_switch);
        finger.setChecked(true);
        toast("您的手机不支持指纹功能");
        // The app sets the switch back off after refusing.
        assertFalse(finger.isChecked());
        sensor(true, false);
        finger.setChecked(true);
        toast("您还没有录入指纹，请先录入指纹");
        assertFalse(finger.isChecked());
        sensor(true, true);
        turnOn(true);
        // Turned on and then off again, so the server has fingerprint login off although the
        // device would still match.
        turnOn(false);
        MainLoginActivity a = Screens.loginScreen();
        touchSensor(a);
        // A failed attempt only shows a toast and keeps the prompt open, so the successful attempt
        // that follows is in the same session.
        ShadowBiometricPrompt.failCurrentSessionOnce();
        toast("指纹识别失败，请重试");
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        // The local match succeeds but the server refuses, and the login screen stays open.
        toast("指纹登录未开启，请使用密码登录");
        assertFalse(a.isFinishing());
    }
}
