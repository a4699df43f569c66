/*
 * Covers the main shell and what happens to the session. It checks the three tabs and their
 * switching, the last runtime permission asked for, and the notification prompt that leads to the
 * system settings. It also checks that a missing token sends the user to the login screen when
 * opening a logged-in page. Finally, it checks that an expired token makes the tabs' first calls
 * open ReloginDialogActivity and clear the token, and that its only button leads to login.
 * Ui.clearStarted comes before each action whose started activity is checked.
 */
package com.fenbefen.QianBH.mvp.main;

import static com.fenbefen.QianBH.Ui.click;
import static com.fenbefen.QianBH.mvp.login.Screens.fragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.fenbefen.QianBH.Accounts;
import com.fenbefen.QianBH.AppTest;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.Ui;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.mvp.login.Screens;
import com.fenbefen.QianBH.mvp.main.view.MainActivity;
import com.fenbefen.QianBH.mvp.main.view.MainLoginActivity;
import com.fenbefen.QianBH.mvp.main.view.ReloginDialogActivity;
import com.fenbefen.QianBH.mvp.main.view.fragment.MineFragment;
import com.fenbefen.QianBH.views.dialog.CommonDialog;
import com.fenbefen.QianBH.views.dialog.SingleBtnDialog;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The main shell, and the session: no token and an expired token. */
public class SessionTest extends AppTest {

    @Test
    public void mainShellShowsThreeTabsAsksPermissionsAndPromptsForNotifications() {
        Accounts.newUser();
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Notifications are reported as off, which is what makes MainActivity show the prompt.
        shadowOf(nm).setNotificationsEnabled(false);
        Ui.clearStarted();
        MainActivity main = Screens.main();
        TabLayout tabs = main.findViewById(R.id.main_tab);
        assertEquals("待办", tabs.getTabAt(0).getText().toString());
        assertEquals("工作台", tabs.getTabAt(1).getText().toString());
        assertEquals("我的", tabs.getTabAt(2).getText().toString());
        // The workbench tab, in the middle, is selected when the shell opens.
        assertEquals(1, tabs.getSelectedTabPosition());
        tabs.getTabAt(2).select();
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.main_view_pager)).getCurrentItem());
        // the permission requests (results are only logged): the last one asked
        assertEquals(Manifest.permission.READ_PHONE_STATE, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        // Other dialogs may be shown too, so the prompt is picked by its type.
        Dialog prompt = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof CommonDialog).findFirst().get();
        assertTrue(prompt.isShowing());
        assertEquals("温馨提示", ((TextView) prompt.findViewById(R.id.common_dialog_title_text)).getText().toString());
        Ui.clearStarted();
        prompt.findViewById(R.id.common_dialog_positive_text).performClick();
        // The positive button opens the system notification settings for the app.
        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
    }

    @Test
    public void noTokenOpensTheLoginScreen() {
        CommonConstant.TOKEN = "";
        MainActivity main = Screens.main();
        // Runs the work posted at startup before the click, so that the click meets a screen that
        // has settled.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        Ui.clearStarted();
        // With no token, the security settings row opens login instead of SafeSetActivity.
        click(fragment(main, MineFragment.class).getView().findViewById(R.id.mine_safe_tv));
        Ui.started(MainLoginActivity.class);
    }

    @Test
    public void expiredTokenOpensTheReloginDialogThenTheLoginScreen() {
        String phone = Accounts.newUser();
        // The user exists on the server, but the token sent does not match.
        CommonConstant.TOKEN = "expired-token";
        Ui.clearStarted();
        Screens.main();
        // the tabs' first calls come back with TOKEN_ERROR_CODE
        Intent relogin = Ui.started(ReloginDialogActivity.class);
        // The app drops the token when it starts the relogin dialog.
        assertEquals("", CommonConstant.TOKEN);
        ReloginDialogActivity a = open(relogin);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SingleBtnDialog && dialog.isShowing());
        // The dialog can only be left through its button.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.findViewById(R.id.single_btn_dialog_btn_text).performClick();
        Ui.started(MainLoginActivity.class);
        assertTrue(a.isFinishing());
        // The same user can log in again afterwards and gets a new token.
        Accounts.login(phone);
        assertFalse(CommonConstant.TOKEN.isEmpty());
    }
}
