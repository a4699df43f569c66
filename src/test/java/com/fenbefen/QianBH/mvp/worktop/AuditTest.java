/*
 * Drives an administrator's audit of a member's contract end to end through the screens: the
 * worktop's wait-check counter, the waiting list, the contract detail and the audit screen with
 * its SMS confirmation. The Contracts.audit fixture prepares the contract and its administrator.
 * Each screen is opened from the intent its predecessor started, so the steps must run in order. A
 * wrong code is tried first and must leave the audit screen open. A real code then passes the
 * audit and the detail reloads into the signing state.
 */
package com.fenbefen.QianBH.mvp.worktop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbefen.QianBH.AppTest;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.Server;
import com.fenbefen.QianBH.Ui;
import com.fenbefen.QianBH.mvp.main.view.MainActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.ContractDetailActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.OperateWaiCheckContractActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.WaitCheckContractsActivity;
import com.fenbefen.QianBH.views.dialog.ConfirmVerifyDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The contracts waiting for my audit, and the detail's audit (pass with the SMS code). */
public class AuditTest extends AppTest {

    @Test
    public void adminFindsTheMembersContractAndPassesItsAudit() {
        // The fixture's admin account is used later to receive the SMS code; the wait-check
        // counter below must read exactly "1", so this contract is the only one waiting.
        Contracts.Audit a = Contracts.audit("D5审核");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("wait-check count 1", () -> ((TextView) main.findViewById(R.id.worktop_wait_check_num_text)).getText().toString().equals("1"));
        // Called with null before each click whose started intent is read back, so the later
        // Contracts.started(main) reflects what this click opened.
        Contracts.started(null);
        main.findViewById(R.id.worktop_wait_check_layout).performClick();
        Intent next = Contracts.started(main);
        assertEquals(WaitCheckContractsActivity.class.getName(), next.getComponent().getClassName());
        WaitCheckContractsActivity list = open(next);
        RecyclerView rows = list.findViewById(R.id.wait_check_recycler);
        waitFor("the contract to audit", () -> Ui.rows(rows) == 1);
        Contracts.started(null);
        Contracts.clickRow(rows, 0);
        ContractDetailActivity detail = open(Contracts.started(list));
        waitFor("the audit button", () -> Ui.text(detail, R.id.contract_detail_check_text).equals("审核合约"));
        assertEquals("待审核", Ui.text(detail, R.id.contract_state_text));

        ContractDetailTest.click(detail, R.id.contract_detail_check_text);
        Intent audit = Contracts.started(detail);
        assertEquals(OperateWaiCheckContractActivity.class.getName(), audit.getComponent().getClassName());
        OperateWaiCheckContractActivity op = open(audit);
        ContractDetailTest.click(op, R.id.check_contract_pass_text);
        // The pass button brings up a ConfirmVerifyDialog rather than passing at once; the test
        // waits for it, since it may appear only after the click is processed.
        waitFor("the verify dialog", () -> ShadowDialog.getLatestDialog() instanceof ConfirmVerifyDialog);
        Dialog d = ShadowDialog.getLatestDialog();
        // The all-zero code has to be rejected: the audit screen must stay open and show the
        // expired-or-wrong toast.
        confirmWith(d, "000000");
        Ui.toast("短信验证码错误或已过期");
        assertTrue(!op.isFinishing());

        ContractDetailTest.click(op, R.id.check_contract_pass_text);
        // The same dialog instance d is shown again, so the wait checks only that the latest
        // dialog is showing, and d is reused below.
        waitFor("the verify dialog again", () -> ShadowDialog.getLatestDialog().isShowing());
        // Server.sms receives the action that taps "get code" and returns the code sent to the
        // admin's phone, which is then typed into the dialog.
        confirmWith(d, Server.sms(a.admin, () -> d.findViewById(R.id.get_code_text).performClick()));
        waitFor("the audit to pass", op::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(op).getResultCode());
        // The audit and detail activities are driven separately, so the detail receives the
        // audit's RESULT_OK by hand; that result is what makes the detail reload and show the new
        // state.
        shadowOf(detail).receiveResult(audit, Activity.RESULT_OK, null);
        waitFor("the contract to go to signing", () -> Ui.text(detail, R.id.contract_state_text).equals("签署中"));
    }

    /**
     * Fills the dialog's code field and presses confirm; what follows, a toast or the screen
     * finishing, is checked by the caller.
     */
    private static void confirmWith(Dialog d, String code) {
        ((EditText) d.findViewById(R.id.code_edit_text)).setText(code);
        d.findViewById(R.id.code_verify_confirm_text).performClick();
    }
}
