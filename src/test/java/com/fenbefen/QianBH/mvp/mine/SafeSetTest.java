/*
 * Exercises the safe-settings screen's rows against the test server: login password change, sign
 * password set/change/reset, the SMS sign switch and log out, login history, and identity switch.
 * The helper row opens whichever screen a row of SafeSetActivity launches, and setSignPassword and
 * modifySignPassword build on it. The sign-password row leads to the set screen until a password
 * exists and to the modify screen after that. State kept in the static fields of CommonConstant
 * (TOKEN, SIGN_TYPE, USER_IDENTIFY, SUBJECTS_NAME) is asserted directly. Results that another
 * screen would return are handed back by hand with Robolectric's receiveResult.
 */
package com.fenbefen.QianBH.mvp.mine;

import static com.fenbefen.QianBH.Ui.click;
import static com.fenbefen.QianBH.mvp.login.Screens.fragment;
import static com.fenbefen.QianBH.mvp.login.Screens.safeSet;
import static com.fenbefen.QianBH.Server.sms;
import static com.fenbefen.QianBH.Ui.rows;
import static com.fenbefen.QianBH.Ui.toast;
import static com.fenbefen.QianBH.Accounts.type;
import static com.fenbefen.QianBH.mvp.login.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.fenbefen.QianBH.Accounts;
import com.fenbefen.QianBH.AppTest;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.Server;
import com.fenbefen.QianBH.Ui;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.mvp.login.Screens;
import com.fenbefen.QianBH.mvp.login.view.activity.ForgetPasswordActivity;
import com.fenbefen.QianBH.mvp.main.view.MainActivity;
import com.fenbefen.QianBH.mvp.main.view.MainLoginActivity;
import com.fenbefen.QianBH.mvp.main.view.fragment.MineFragment;
import com.fenbefen.QianBH.mvp.mine.view.activity.ChangePwdActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.HistoryLoginDetailsActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.HistoryLoginDevicesActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.ModifyVerifyPasswordActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.SafeSetActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.SwitchIdentityActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.SetVerifyPasswordActivity;
import com.fenbefen.QianBH.views.dialog.loadingDialog.ShapeLoadingDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Change login password, sign password, sign type and log out, login history, switch identity. */
public class SafeSetTest extends AppTest {

    /** Opens the screen a SafeSetActivity row leads to. */
    private static <T extends Activity> T row(int id, Class<T> cls) {
        // A fresh safe-settings screen is opened on each call, so each helper starts from the row
        // layout the server currently backs.
        SafeSetActivity safe = safeSet();
        // Clearing the recorded starts makes Ui.started below return the intent of this click, not
        // of an earlier one.
        Ui.clearStarted();
        click(safe, id);
        return open(Ui.started(cls));
    }

    private static void setSignPassword(String pwd) {
        // With no sign password yet, this row leads to the set screen; once a password exists it
        // leads to ModifyVerifyPasswordActivity instead.
        SetVerifyPasswordActivity a = row(R.id.safe_set_sign_pwd_layout, SetVerifyPasswordActivity.class);
        type(a, R.id.set_verify_code_edit_text, pwd);
        type(a, R.id.set_verify_code_again_edit_text, pwd);
        // sms performs the get-code click and returns the code sent to CommonConstant.USER_PHONE,
        // which is then typed into the code field.
        type(a, R.id.code_edit_text, sms(CommonConstant.USER_PHONE, () -> click(a, R.id.get_code_text)));
        click(a, R.id.confirm_set_text);
        toast("签署密码设置成功");
        // A successful set closes the screen.
        assertTrue(a.isFinishing());
    }

    /**
     * The finishing check is left to callers because the helper is also used for refused changes,
     * where the screen stays open.
     */
    private static ModifyVerifyPasswordActivity modifySignPassword(String old, String pwd, String done) {
        ModifyVerifyPasswordActivity a = row(R.id.safe_set_sign_pwd_layout, ModifyVerifyPasswordActivity.class);
        type(a, R.id.original_password_edit_text, old);
        type(a, R.id.new_password_edit_text, pwd);
        type(a, R.id.confirm_new_password_edit_text, pwd);
        click(a, R.id.next_step_text);
        toast(done);
        return a;
    }

    @Test
    public void changedLoginPasswordLogsIn() {
        String phone = Accounts.newUser();
        ChangePwdActivity a = row(R.id.safe_set_change_pwd_layout, ChangePwdActivity.class);
        type(a, R.id.change_pwd_old_pwd_et, Accounts.PASSWORD);
        type(a, R.id.change_pwd_new_pwd_et, "new12345");
        type(a, R.id.change_pwd_again_pwd_et, "new12345");
        click(a, R.id.change_pwd_next_tv);
        toast("密码修改成功");
        assertTrue(a.isFinishing());
        // Logging in with the new password proves the server stored it.
        Screens.login(phone, "new12345");
    }

    @Test
    public void changeLoginPasswordRefusesBadNewMismatchAndWrongOld() {
        Accounts.newUser();
        ChangePwdActivity a = row(R.id.safe_set_change_pwd_layout, ChangePwdActivity.class);
        type(a, R.id.change_pwd_old_pwd_et, Accounts.PASSWORD);
        // A new password made only of digits fails the letters-and-digits format check before
        // anything else is compared.
        type(a, R.id.change_pwd_new_pwd_et, "12345678");
        click(a, R.id.change_pwd_next_tv);
        toast("请输入8~16位字母数字组合密码");
        type(a, R.id.change_pwd_new_pwd_et, "new12345");
        // The format is now valid, but the confirmation differs by one digit.
        type(a, R.id.change_pwd_again_pwd_et, "new12346");
        click(a, R.id.change_pwd_next_tv);
        toast("两次输入密码不一致");
        // Both new fields now match and only the old password is wrong, which only the server can
        // detect.
        type(a, R.id.change_pwd_old_pwd_et, "old12345");
        type(a, R.id.change_pwd_again_pwd_et, "new12345");
        click(a, R.id.change_pwd_next_tv);
        toast("原密码错误");
        // After all three refusals the screen is still open.
        assertFalse(a.isFinishing());
    }

    @Test
    public void signPasswordIsSetChangedAndResetThroughForgot() {
        String phone = Accounts.newUser();
        setSignPassword("123456");
        // the server checks the old password: the one set above
        modifySignPassword("123456", "654321", "签署密码修改成功");
        // The row now opens the modify screen, and its forget link leads to the reset flow.
        ModifyVerifyPasswordActivity m = row(R.id.safe_set_sign_pwd_layout, ModifyVerifyPasswordActivity.class);
        Ui.clearStarted();
        click(m, R.id.forget_verify_password_text);
        ForgetPasswordActivity f = open(Ui.started(ForgetPasswordActivity.class));
        Screens.resetPassword(f, phone, "112233");
        toast("签署密码重置成功");
        assertTrue(f.isFinishing());
        // The password set through the reset is the one the modify screen accepts as the old one.
        assertTrue(modifySignPassword("112233", "445566", "签署密码修改成功").isFinishing());
    }

    @Test
    public void signPasswordRefusesMismatchMissingCodeWrongCodeWrongOldAndNonDigits() {
        Accounts.newUser();
        SetVerifyPasswordActivity a = row(R.id.safe_set_sign_pwd_layout, SetVerifyPasswordActivity.class);
        type(a, R.id.set_verify_code_edit_text, "123456");
        type(a, R.id.set_verify_code_again_edit_text, "123457");
        click(a, R.id.confirm_set_text);
        toast("两次输入的密码不相同");
        type(a, R.id.set_verify_code_again_edit_text, "123456");
        click(a, R.id.confirm_set_text);
        // Matching passwords move the check on to the missing SMS code.
        toast("验证码为空");
        String sent = sms(CommonConstant.USER_PHONE, () -> click(a, R.id.get_code_text));
        // The code typed is chosen to differ from the one sent: 000000 unless 000000 was sent, in
        // which case 111111.
        type(a, R.id.code_edit_text, sent.equals("000000") ? "111111" : "000000");
        click(a, R.id.confirm_set_text);
        toast("短信验证码错误或已过期");
        // A real password is set so that the two modify refusals below have an old password to
        // compare against.
        setSignPassword("123456");
        modifySignPassword("999999", "654321", "原签署密码错误");
        modifySignPassword("123456", "abcdef", "签署密码为6位数字");
    }

    @Test
    public void signTypeNeedsASignPasswordAndLogOutEndsTheSession() {
        String phone = Accounts.newUser();
        SafeSetActivity safe = safeSet();
        Switch sms = safe.findViewById(R.id.safe_set_sms_switch);
        // The switch starts checked, and turning it off is refused while no sign password exists,
        // leaving SIGN_TYPE at 1.
        assertTrue(sms.isChecked());
        sms.setChecked(false);
        toast("请先设置签署密码");
        assertEquals(1, CommonConstant.SIGN_TYPE);
        setSignPassword("123456");
        // A new screen is opened so the switch reflects the state after the password was set.
        safe = safeSet();
        sms = safe.findViewById(R.id.safe_set_sms_switch);
        assertFalse(sms.isChecked());
        // Checked maps to SIGN_TYPE 1 and unchecked maps to 2, as the two settings below show.
        sms.setChecked(true);
        toast("设置成功");
        assertEquals(1, CommonConstant.SIGN_TYPE);
        // the reply makes each Mine tab reload the user's data, SIGN_TYPE with it: those answers come first
        waitFor("the Mine tabs reloaded", () -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ShapeLoadingDialog && d.isShowing()));
        sms.setChecked(false);
        toast("设置成功");
        assertEquals(2, CommonConstant.SIGN_TYPE);
        // the server keeps it: a new login reads it back
        Accounts.login(phone);
        assertEquals(2, CommonConstant.SIGN_TYPE);
        // log out: the session ends on the server and MainActivity opens the login screen
        MainActivity main = Screens.main();
        safe = safeSet();
        // The token is kept so that, once logout has cleared it locally, it can be restored to
        // show the server no longer accepts it.
        String token = CommonConstant.TOKEN;
        Ui.clearStarted();
        click(safe, R.id.safe_set_quit_tv);
        toast("已退出登录");
        assertTrue(safe.isFinishing());
        assertEquals("", CommonConstant.TOKEN);
        // Ui.started checks that logout launched the login screen.
        Ui.started(MainLoginActivity.class);
        CommonConstant.TOKEN = token;
        // Opening a screen that calls the server with the restored token brings the not-logged-in
        // toast.
        open(new Intent(main, HistoryLoginDevicesActivity.class));
        toast("未登录或者登录已失效");
    }

    @Test
    public void loginHistoryShowsTheDeviceAndItsLoginsAndDeletesThem() {
        String phone = Accounts.newUser();
        // The extra login gives the device two logins, the registration's and this one.
        Accounts.login(phone);
        HistoryLoginDevicesActivity devices = row(R.id.safe_set_login_history_layout, HistoryLoginDevicesActivity.class);
        RecyclerView list = devices.findViewById(R.id.history_recycler);
        waitFor("the devices", () -> rows(list) == 1);
        Ui.clearStarted();
        Ui.row(list, 0).performClick();
        Intent details = Ui.started(HistoryLoginDetailsActivity.class);
        HistoryLoginDetailsActivity a = open(details);
        RecyclerView logins = a.findViewById(R.id.history_recycler);
        waitFor("the two logins", () -> rows(logins) == 2);
        click(a, R.id.right_text);
        // The latest dialog is the delete confirmation, and its positive button confirms the
        // delete.
        ShadowDialog.getLatestDialog().findViewById(R.id.common_dialog_positive_text).performClick();
        toast("删除成功");
        assertTrue(a.isFinishing());
        // The details screen's result is delivered to the devices screen by hand, and the devices
        // list then empties.
        shadowOf(devices).receiveResult(details, shadowOf(a).getResultCode(), null);
        assertEquals(0, rows(list));
        // the server dropped both: after one more login the device shows that login only
        Accounts.login(phone);
        HistoryLoginDevicesActivity again = row(R.id.safe_set_login_history_layout, HistoryLoginDevicesActivity.class);
        RecyclerView now = again.findViewById(R.id.history_recycler);
        waitFor("the device", () -> rows(now) == 1);
        Ui.clearStarted();
        Ui.row(now, 0).performClick();
        HistoryLoginDetailsActivity one = open(Ui.started(HistoryLoginDetailsActivity.class));
        RecyclerView last = one.findViewById(R.id.history_recycler);
        waitFor("its logins", () -> rows(last) > 0);
        assertEquals(1, rows(last));
    }

    @Test
    public void switchIdentityFromPersonToCompanyShowsTheCompany() {
        // The real name is verified first; it is the name the person row must show.
        Server.verify(Accounts.newUser(), "张测试");
        // A six-digit slice of the clock makes the company name unique for each run.
        String company = "测试科技" + System.nanoTime() % 1000000 + "有限公司";
        Server.company(company, "张测试");
        // permissions granted before: androidx hands fragments' results out in the order asked, so an
        // unanswered permission request of MainActivity's start would take the result meant for the tab
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        // Tab index 2 is the Mine tab.
        MainActivity main = Screens.main();
        ((TabLayout) main.findViewById(R.id.main_tab)).getTabAt(2).select();
        MineFragment mine = fragment(main, MineFragment.class);
        Ui.clearStarted();
        click(mine.getView().findViewById(R.id.mine_change_Identity_type));
        Intent intent = Ui.started(SwitchIdentityActivity.class);
        SwitchIdentityActivity a = open(intent);
        RecyclerView list = a.findViewById(R.id.identity_recycler);
        // Two subjects are expected: the person first, then the company.
        waitFor("the subjects", () -> rows(list) == 2);
        assertEquals("张测试", ((TextView) Ui.row(list, 0).findViewById(R.id.user_sub_name_text)).getText().toString());
        assertEquals(company, ((TextView) Ui.row(list, 1).findViewById(R.id.user_sub_name_text)).getText().toString());
        Ui.row(list, 1).performClick();
        // Tapping the company row only selects it; right_text confirms the choice and closes the
        // screen.
        click(a, R.id.right_text);
        assertTrue(a.isFinishing());
        // Switching sets USER_IDENTIFY to 2 and SUBJECTS_NAME to the company.
        assertEquals(2, CommonConstant.USER_IDENTIFY);
        assertEquals(company, CommonConstant.SUBJECTS_NAME);
        // MainActivity gets the switch screen's result code and intent by hand, which makes the
        // Mine tab show the company.
        shadowOf(main).receiveResult(intent, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
        TextView name = mine.getView().findViewById(R.id.mine_name_tv);
        waitFor("the company on the mine tab", () -> company.equals(name.getText().toString()));
        // This label must be the company form, as the test expects after the switch.
        assertEquals("印章管理", ((TextView) mine.getView().findViewById(R.id.mine_seal_text)).getText().toString());
    }
}
