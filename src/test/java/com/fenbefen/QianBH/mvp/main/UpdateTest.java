/*
 * Runs the update branch of launch through to its download. With the installed versionCode at 0,
 * the splash screen shows UpdateAppDialog, and its confirm button hands off to DownloadApkUtil.
 * The request queued in the shadowed DownloadManager is then inspected for its title, description
 * and URI. That URI is fetched over real HTTP, so the test needs the server behind it to be
 * reachable.
 */
package com.fenbefen.QianBH.mvp.main;

import static com.fenbefen.QianBH.Ui.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.fenbefen.QianBH.AppTest;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.mvp.login.Screens;
import com.fenbefen.QianBH.utils.DownloadApkUtil;
import com.fenbefen.QianBH.mvp.main.view.SplashActivity;
import com.fenbefen.QianBH.mvp.main.view.StartActivity;
import com.fenbefen.QianBH.views.dialog.UpdateAppDialog;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

/** Accepting the server's newer version downloads it through DownloadApkUtil (the system DownloadManager). */
public class UpdateTest extends AppTest {

    @Test
    public void acceptedUpdateIsDownloadedFromTheServersAddress() throws Exception {
        PackageInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        info.versionCode = 0;
        // Storage permission is granted up front, so confirming the dialog is not held up by a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        SplashActivity splash = open(shadowOf(start).getNextStartedActivity());
        waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() instanceof UpdateAppDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_text).performClick();
        toast("开始下载");
        DownloadManager dm = (DownloadManager) splash.getSystemService(Context.DOWNLOAD_SERVICE);
        // The id of the queued download is read from the private downloadId field of the
        // DownloadApkUtil singleton. It comes back as a string, is parsed to long, and is used to
        // find the request in the shadow DownloadManager.
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(dm).getRequest(Long.parseLong(Screens.field(DownloadApkUtil.getInstance(), "downloadId"))));
        assertEquals("签笔盒", request.getTitle().toString());
        assertEquals("签笔盒最新版1.0.0", request.getDescription().toString());
        // the address the server gave serves the package
        HttpURLConnection c = (HttpURLConnection) new URL(request.getUri().toString()).openConnection();
        assertEquals(200, c.getResponseCode());
        // Besides answering 200, the address must end in the package file name.
        assertTrue(request.getUri().getPath().endsWith("QianBH.apk"));
    }
}
