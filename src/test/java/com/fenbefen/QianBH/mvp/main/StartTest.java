/*
 * Drives the app's launch chain under Robolectric: StartActivity hands over to SplashActivity,
 * which either continues to MainActivity or first shows UpdateAppDialog. The private splash()
 * helper asserts the first hop and opens the splash screen, and each test then follows one branch
 * from there. The test that expects the dialog sets the installed versionCode to 0 before calling
 * splash(), so the value is already in place when SplashActivity starts.
 */
package com.fenbefen.QianBH.mvp.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.fenbefen.QianBH.AppTest;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.mvp.main.view.MainActivity;
import com.fenbefen.QianBH.mvp.main.view.SplashActivity;
import com.fenbefen.QianBH.mvp.main.view.StartActivity;
import com.fenbefen.QianBH.views.dialog.UpdateAppDialog;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** StartActivity → SplashActivity (the app version from the server) → MainActivity. */
public class StartTest extends AppTest {

    private SplashActivity splash() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // StartActivity must have started the splash screen and finished itself. The returned
        // SplashActivity is opened from that exact Intent.
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(start.isFinishing());
        return open(next);
    }

    @Test
    public void sameVersionGoesOnToMainWithTheWorktopTabSelected() {
        // waitForStarted waits for the splash screen to start its next activity, instead of
        // reading the Intent at once.
        Intent main = waitForStarted(splash());
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MainActivity activity = open(main);
        TabLayout tabs = activity.findViewById(R.id.main_tab);
        assertEquals(3, tabs.getTabCount());
        // The main screen has three tabs, and position 1 is selected rather than the first.
        assertEquals(1, tabs.getSelectedTabPosition());
    }

    @Test
    public void olderInstalledVersionIsOfferedTheServersUpdate() throws Exception {
        PackageInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        // The versionCode is changed in the shadow package manager's mutable PackageInfo, before
        // splash() creates the splash screen.
        info.versionCode = 0;
        SplashActivity splash = splash();
        waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() instanceof UpdateAppDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // While the dialog is showing, the splash screen has started nothing. Only closing the
        // dialog moves on to MainActivity.
        assertTrue(shadowOf(splash).getNextStartedActivity() == null);
        dialog.findViewById(R.id.close_image).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
