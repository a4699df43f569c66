package com.fenbefen.QianBH.mvp.worktop.launch;

import com.fenbefen.QianBH.Server;

import com.fenbefen.QianBH.Ui;

import static com.fenbefen.QianBH.Ui.text;
import static org.junit.Assert.assertEquals;

import com.fenbefen.QianBH.Accounts;
import com.fenbefen.QianBH.AppTest;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.mvp.worktop.view.activity.ContractDetailActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.RefuseReasonActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** F3 from the contract detail: the launcher rescinds one contract, the signer rejects another (a reason is required). */
public class RefuseRescindTest extends AppTest {

    /** Taps the detail's action, types the reason in RefuseReasonActivity and hands it back. */
    private static void reason(ContractDetailActivity detail, int action, String reason) {
        detail.findViewById(action).performClick();
        Steps.result(detail, Ui.started(RefuseReasonActivity.class), r -> {
            Accounts.type(r, R.id.refuse_content_edit_text, reason);
            r.findViewById(R.id.text_next).performClick();
        });
    }

    @Test
    public void launcherRescindsAndSignerRejectsWithAReason() throws InterruptedException {
        String signer = Steps.verifiedUser("冯二");
        Steps.verifiedUser("陈三");
        Server.launch("拒签合同", "冯二", signer);
        Server.launch("撤销合同", "冯二", signer);

        ContractDetailActivity sent = LaunchAndSignTest.firstContractOf(R.id.worktop_wait_him_sign_layout);
        assertEquals("撤销合同", text(sent, R.id.contract_name_text));
        reason(sent, R.id.contract_detail_rescind_text, "条款有误");
        waitFor("the rescinded state", () -> text(sent, R.id.contract_state_text).equals("已撤销"));

        Accounts.login(signer);
        ContractDetailActivity mine = LaunchAndSignTest.waitingForMe();
        assertEquals("拒签合同", text(mine, R.id.contract_name_text));
        reason(mine, R.id.contract_detail_refuse_text, "");
        waitFor("the refusal", () -> "请输入拒签原因".equals(ShadowToast.getTextOfLatestToast()));
        Ui.pause(); // the button's click throttle
        reason(mine, R.id.contract_detail_refuse_text, "金额不对");
        waitFor("the rejected state", () -> text(mine, R.id.contract_state_text).equals("已拒签"));
    }
}
