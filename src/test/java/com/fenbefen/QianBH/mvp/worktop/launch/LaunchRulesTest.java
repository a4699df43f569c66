/*
 * Checks the refusals on the launch path. An account with no copies left gets a dialog whose
 * positive button leads to the package screen. A missing file, missing signers, an empty contract
 * name, and bad signer fields each get a toast, and the signer form stays open. tap spaces out
 * repeated clicks on the same view so the app's click throttle does not swallow them; its record
 * of last taps is static and shared by both tests.
 */
package com.fenbefen.QianBH.mvp.worktop.launch;

import static com.fenbefen.QianBH.Ui.text;
import static com.fenbefen.QianBH.Ui.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;

import com.fenbefen.QianBH.Accounts;
import com.fenbefen.QianBH.AppTest;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.Server;
import com.fenbefen.QianBH.mvp.mine.view.activity.PackageActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.AddPersonSignerActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.MultiLaunchContractActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.SubmitSignInfoActivity;
import com.fenbefen.QianBH.views.dialog.CommonDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The rules the launch rests on: contract copies, files, the contract name, signers. */
public class LaunchRulesTest extends AppTest {

    /**
     * Weak keys let entries for destroyed views drop out; only the latest tap time per view is
     * kept.
     */
    private static final java.util.Map<View, Long> LAST_TAP = new java.util.WeakHashMap<>();

    /** Taps a view, waiting out the throttle of the app's click binding (one click per 2 s per view). */
    private static void tap(Activity a, int id) {
        View v = a.findViewById(id);
        Long last = LAST_TAP.get(v);
        if (last != null) {
            try {
                // Waits until 2100 ms have passed since the last tap on the same view, 100 ms past
                // the throttle; last tap at 1000 and now 1500 gives a sleep of 1600, and a
                // negative wait is clamped to 0.
                Thread.sleep(Math.max(0, last + 2100 - System.currentTimeMillis()));
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        v.performClick();
        LAST_TAP.put(v, System.currentTimeMillis());
        AppTest.waitFor("the tap", () -> true);
    }

    @Test
    public void aSubjectWithoutCopiesGetsTheRechargePrompt() {
        String other = Accounts.newPhone();
        Steps.verifiedUser("王五");
        // the ten copies the registration gives, spent on ten contracts launched with the app's call
        for (int i = 0; i < 10; i++) Server.launch("用完" + i, "赵六", other);
        MultiLaunchContractActivity launch = LaunchAndSignTest.launchScreen();
        assertEquals("0份", text(launch, R.id.available_sign_number_text));
        assertEquals(View.VISIBLE, launch.findViewById(R.id.go_charge_text).getVisibility());
        tap(launch, R.id.next_text);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof CommonDialog && d.isShowing());
        assertEquals("合约份数不够，请充值", ((android.widget.TextView) d.findViewById(R.id.common_dialog_content_text)).getText().toString());
        d.findViewById(R.id.common_dialog_positive_text).performClick();
        Steps.opened(PackageActivity.class);
    }

    @Test
    public void missingFilesNameAndSignersAreRefused() {
        Steps.verifiedUser("钱七");
        MultiLaunchContractActivity launch = LaunchAndSignTest.launchScreen();
        // With no file added, next is refused with the upload toast.
        tap(launch, R.id.next_text);
        toast("请至少上传一份文件");
        LaunchAndSignTest.addAppDocument(launch, "采购合同.pdf");
        tap(launch, R.id.next_text);
        SubmitSignInfoActivity info = Steps.opened(SubmitSignInfoActivity.class);
        // the launcher signs too by default; without it one signer is needed
        ((CheckBox) info.findViewById(R.id.launcher_sign_check_box)).setChecked(false);
        tap(info, R.id.launch_contract_button);
        toast("请至少添加1个签约方");
        // With the name emptied, the refusal toast is expected to equal the name field's hint.
        Accounts.type(info, R.id.contract_name_edit_text, "");
        tap(info, R.id.launch_contract_button);
        toast(((android.widget.EditText) info.findViewById(R.id.contract_name_edit_text)).getHint().toString());

        tap(info, R.id.add_person_signer_text);
        AddPersonSignerActivity add = Steps.opened(AddPersonSignerActivity.class);
        tap(add, R.id.confirm_text);
        // With an empty name, the form's refusal toast is expected to equal the name field's hint.
        toast(((android.widget.TextView) add.findViewById(R.id.person_name_auto_text)).getHint().toString());
        Accounts.type(add, R.id.person_name_auto_text, "孙八");
        // A ten-digit number is refused with the phone toast, and the form must not finish.
        Accounts.type(add, R.id.person_phone_auto_text, "1390000000");
        tap(add, R.id.confirm_text);
        toast("请输入正确的手机号码");
        assertTrue(!add.isFinishing());
    }
}
