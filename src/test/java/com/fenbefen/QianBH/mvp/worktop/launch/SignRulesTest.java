/*
 * Drives a signer through the signing confirmation dialog twice. First it asks for an SMS code and
 * types a code that is certainly wrong, so the signature is refused and the sign screen stays
 * open. Then it reopens the same dialog and goes to set a signing password, where a mismatched
 * repeat is rejected before a matching one is saved with a real SMS code. Back in the dialog, the
 * password panel is shown and the new password completes the signing.
 */
package com.fenbefen.QianBH.mvp.worktop.launch;

import static com.fenbefen.QianBH.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.fenbefen.QianBH.Accounts;
import com.fenbefen.QianBH.AppTest;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.Server;
import com.fenbefen.QianBH.Ui;
import com.fenbefen.QianBH.mvp.worktop.view.activity.ContractDetailActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.SetVerifyPasswordActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.SignContractActivity;

import org.junit.Test;

/** The signing confirmation: a wrong SMS code is refused; without a signing password one is set first, then used. */
public class SignRulesTest extends AppTest {

    @Test
    public void wrongCodeIsRefusedThenTheSignerSetsAndUsesASigningPassword() throws InterruptedException {
        String signer = Steps.verifiedUser("周九");
        // verifiedUser logs each new account in, so this second account is the one logged in while
        // the contract is launched.
        Steps.verifiedUser("吴十");
        Server.launch("借款合同", "周九", signer);
        // Switching back to the signer makes the contract waiting for them the one the detail
        // screen shows.
        Accounts.login(signer);
        ContractDetailActivity detail = LaunchAndSignTest.waitingForMe();
        assertEquals("借款合同", text(detail, R.id.contract_name_text));
        detail.findViewById(R.id.contract_detail_check_text).performClick();
        SignContractActivity sign = Steps.opened(SignContractActivity.class);

        Dialog d = LaunchAndSignTest.placeSignature(sign);
        d.findViewById(R.id.select_code_verify_way_text).performClick();
        // Server.sms returns the code sent to the signer when the get-code click inside the lambda
        // runs.
        String code = Server.sms(signer, () -> d.findViewById(R.id.get_code_text).performClick());
        ((EditText) d.findViewById(R.id.code_edit_text)).setText(code.equals("000000") ? "111111" : "000000");
        d.findViewById(R.id.code_verify_confirm_text).performClick();
        Ui.toast("短信验证码错误或已过期");
        assertFalse(sign.isFinishing());

        Ui.pause(); // the sign button's click throttle
        sign.findViewById(R.id.sign_contract_text).performClick();
        // The same Dialog instance is shown again, so its views are still reached through d.
        waitFor("the verify dialog again", () -> d.isShowing());
        d.findViewById(R.id.set_password_verify_text).performClick();
        // Steps.result runs these steps in the password screen, waits for it to finish and hands
        // its result back to sign.
        Steps.result(sign, Ui.started(SetVerifyPasswordActivity.class), p -> {
            Accounts.type(p, R.id.set_verify_code_edit_text, "135790");
            // 135791 differs from 135790 in its last digit, so confirming must fail on the
            // mismatch even with the placeholder code "1".
            Accounts.type(p, R.id.set_verify_code_again_edit_text, "135791");
            Accounts.type(p, R.id.code_edit_text, "1");
            p.findViewById(R.id.confirm_set_text).performClick();
            Ui.toast("两次输入的密码不相同");
            Accounts.type(p, R.id.set_verify_code_again_edit_text, "135790");
            Accounts.type(p, R.id.code_edit_text, Server.sms(signer, () -> p.findViewById(R.id.get_code_text).performClick()));
            Ui.pause();
            p.findViewById(R.id.confirm_set_text).performClick();
        });
        // After the password is set, the dialog must show again with its password panel visible,
        // not the code panel.
        waitFor("the password panel", () -> d.isShowing() && d.findViewById(R.id.password_verify_layout).getVisibility() == View.VISIBLE);
        ((EditText) d.findViewById(R.id.password_edit_text)).setText("135790");
        d.findViewById(R.id.password_verify_confirm_text).performClick();
        LaunchAndSignTest.signed(sign);
    }
}
