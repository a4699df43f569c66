/*
 * Tests logging in to a PC by scanning a QR code. scan opens the worktop's scan popup, opens
 * CaptureActivity, and checks that it starts the barcode library's scanner. It then answers the
 * scanner with the given text, in place of a camera, and expects CaptureActivity to finish. A
 * login code of JSON with a guid leads to ScanQrCodeLoginActivity. There the server state under
 * "pclogin:" plus the guid goes from scanned to authorized or cancelled, and any other code only
 * shows a toast and starts nothing.
 */
package com.fenbefen.QianBH.zxing;

import static com.fenbefen.QianBH.Ui.click;
import static com.fenbefen.QianBH.mvp.login.Screens.fragment;
import static com.fenbefen.QianBH.Ui.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.fenbefen.QianBH.Accounts;
import com.fenbefen.QianBH.AppTest;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.Ui;
import com.fenbefen.QianBH.mvp.login.Screens;
import com.fenbefen.QianBH.mvp.login.view.activity.ScanQrCodeLoginActivity;
import com.fenbefen.QianBH.mvp.main.view.MainActivity;
import com.fenbefen.QianBH.mvp.main.view.fragment.WorkTopFragment;

import java.util.UUID;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import qianbh.server.ReplacementServer;

/** The worktop's scan entry, the scanner (no camera: the test answers its result), PC login authorized. */
public class ScanLoginTest extends AppTest {

    /** Opens CaptureActivity from the worktop's scan popup and answers the scanner with the text. */
    private static CaptureActivity scan(String text) {
        // Granting the camera permission keeps the scan entry from stopping to ask for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = Screens.main();
        // Clearing the started activities makes Ui.started below find the CaptureActivity started
        // by this scan, not an earlier one.
        Ui.clearStarted();
        click(fragment(main, WorkTopFragment.class).getView().findViewById(R.id.scan_qrcode_image));
        waitFor("the scan popup", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.scan_code_text).performClick();
        CaptureActivity capture = open(Ui.started(CaptureActivity.class));
        // CaptureActivity must start the barcode library's scanner for a result, as the next line
        // checks.
        Intent scanner = shadowOf(capture).getNextStartedActivityForResult().intent;
        assertEquals("com.journeyapps.barcodescanner.CaptureActivity", scanner.getComponent().getClassName());
        // Cleared again, so a later Ui.started sees only what the scan result itself starts.
        Ui.clearStarted();
        // The scanned text is handed back in the SCAN_RESULT extra.
        shadowOf(capture).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", text));
        assertTrue(capture.isFinishing());
        return capture;
    }

    @Test
    public void scannedLoginCodeIsAuthorized() {
        Accounts.newUser();
        String guid = UUID.randomUUID().toString();
        // A login code is JSON carrying a guid and a key; a fresh guid keeps each test's server
        // state separate.
        CaptureActivity capture = scan("{\"guid\":\"" + guid + "\",\"key\":\"k1\"}");
        ScanQrCodeLoginActivity a = open(Ui.started(ScanQrCodeLoginActivity.class));
        // Opening the screen must first report the scan to the server.
        waitFor("the scan reported", () -> "scanned".equals(ReplacementServer.state("pclogin:" + guid)));
        click(a, R.id.confirm_authorize_text);
        waitFor("the login authorized", () -> "authorized".equals(ReplacementServer.state("pclogin:" + guid)));
        waitFor("the screen closed", a::isFinishing);
    }

    @Test
    public void otherCodesAreNotLoginsAndCancelAuthorizesNothing() {
        Accounts.newUser();
        // A URL is not a login code, so it must be refused with a toast.
        CaptureActivity capture = scan("https://example.com/not-a-login");
        toast("无法识别的二维码");
        assertEquals(null, shadowOf(capture).getNextStartedActivity());
        String guid = UUID.randomUUID().toString();
        // A second scan, this time with a login code, tests cancelling.
        scan("{\"guid\":\"" + guid + "\",\"key\":\"k1\"}");
        ScanQrCodeLoginActivity a = open(Ui.started(ScanQrCodeLoginActivity.class));
        waitFor("the scan reported", () -> "scanned".equals(ReplacementServer.state("pclogin:" + guid)));
        click(a, R.id.cancel_authorize_text);
        // Cancelling moves the state to cancelled, never to authorized.
        waitFor("the login cancelled", () -> "cancelled".equals(ReplacementServer.state("pclogin:" + guid)));
        waitFor("the screen closed", a::isFinishing);
    }
}
