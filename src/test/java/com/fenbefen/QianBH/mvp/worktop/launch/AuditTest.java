/*
 * Walks a company contract through a failed audit. Three verified users act as signer, member and
 * administrator. The member is added to the company as staff and launches a contract as the
 * company. The administrator opens it from the worktop's waiting list, fails it with a reason and
 * confirms with an SMS code, after which the contract's state line changes.
 */
package com.fenbefen.QianBH.mvp.worktop.launch;

import static com.fenbefen.QianBH.Ui.text;
import static org.junit.Assert.assertEquals;

import com.fenbefen.QianBH.Accounts;
import com.fenbefen.QianBH.AppTest;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.Server;
import com.fenbefen.QianBH.Ui;
import com.fenbefen.QianBH.mvp.worktop.view.activity.ContractDetailActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.OperateWaiCheckContractActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.RefuseReasonActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.WaitCheckContractsActivity;
import com.fenbefen.QianBH.views.dialog.ConfirmVerifyDialog;

import com.google.gson.JsonObject;

import org.junit.Test;

/** Audit: a member's company contract waits for the administrator, who fails it (worktop's AuditTest passes one). */
public class AuditTest extends AppTest {

    private static ContractDetailActivity firstToAudit() {
        // The first row of the waiting-for-audit list is opened, so the administrator must have
        // only this one contract waiting.
        return LaunchAndSignTest.firstContractOf(R.id.worktop_wait_check_layout, WaitCheckContractsActivity.class, R.id.wait_check_recycler);
    }

    @Test
    public void administratorFailsTheMembersContract() {
        String signer = Steps.verifiedUser("孔八");
        String member = Steps.verifiedUser("曹九");
        String admin = Steps.verifiedUser("严十");
        int eid = Steps.companyWithSeal("严氏建设有限公司");
        Server.addStaff(eid, "曹九", member);

        Accounts.login(member);
        JsonObject asCompany = new JsonObject();
        // subjectEid puts the launch under the company, the case that, per the class comment,
        // waits for the administrator.
        asCompany.addProperty("subjectEid", eid);
        Server.launch("审核驳回合同", "孔八", signer, asCompany);

        Accounts.login(admin);
        ContractDetailActivity failing = firstToAudit();
        assertEquals("审核驳回合同", text(failing, R.id.contract_name_text));
        // Before any action the contract must show the waiting-for-audit state.
        assertEquals("待审核", text(failing, R.id.contract_state_text));
        failing.findViewById(R.id.contract_detail_check_text).performClick();
        // The blocks are nested: the reason screen is completed inside the audit screen's block,
        // and the SMS code is entered after it returns.
        Steps.result(failing, Ui.started(OperateWaiCheckContractActivity.class), op -> {
            op.findViewById(R.id.check_contract_no_pass_text).performClick();
            Steps.result(op, Ui.started(RefuseReasonActivity.class), r -> {
                Accounts.type(r, R.id.refuse_content_edit_text, "报价超出预算");
                r.findViewById(R.id.text_next).performClick();
            });
            LaunchAndSignTest.smsCode(Ui.dialog(ConfirmVerifyDialog.class), admin);
        });
        // The state is polled because the audit result arrives asynchronously; a failed audit
        // shows the revoked state.
        waitFor("the failed audit", () -> text(failing, R.id.contract_state_text).equals("已撤销"));
    }
}
