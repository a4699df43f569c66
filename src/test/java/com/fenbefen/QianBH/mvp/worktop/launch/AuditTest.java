package com.fenbefen.QianBH.mvp.worktop.launch;

import com.fenbefen.QianBH.Server;

import com.fenbefen.QianBH.Ui;

import static com.fenbefen.QianBH.Ui.text;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;

import com.fenbefen.QianBH.Accounts;
import com.fenbefen.QianBH.AppTest;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.mvp.worktop.view.activity.ContractDetailActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.OperateWaiCheckContractActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.RefuseReasonActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.WaitCheckContractsActivity;
import com.fenbefen.QianBH.views.dialog.ConfirmVerifyDialog;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** F3 audit: a member's company contracts wait for the administrator, who fails one and passes the other. */
public class AuditTest extends AppTest {

    private static ContractDetailActivity firstToAudit() {
        return LaunchAndSignTest.firstContractOf(R.id.worktop_wait_check_layout, WaitCheckContractsActivity.class, R.id.wait_check_recycler);
    }

    @Test
    public void administratorFailsOneAndPassesAnother() {
        String signer = Steps.verifiedUser("孔八");
        String member = Steps.verifiedUser("曹九");
        String admin = Steps.verifiedUser("严十");
        int eid = Steps.companyWithSeal("严氏建设有限公司");
        JsonObject contact = new JsonObject();
        contact.addProperty("name", "曹九");
        JsonArray phones = new JsonArray();
        phones.add(member);
        contact.add("phoneList", phones);
        JsonObject staff = new JsonObject();
        staff.addProperty("subjectId", eid);
        JsonArray ids = new JsonArray();
        ids.add(Server.post("api/MailList/AddPersonal", contact).get("data").getAsInt());
        staff.add("idList", ids);
        Server.post("api/EnterpriseOperate/AddStaffList", staff);

        Accounts.login(member);
        JsonObject asCompany = new JsonObject();
        asCompany.addProperty("subjectEid", eid);
        Server.launch("审核通过合同", "孔八", signer, asCompany);
        Server.launch("审核驳回合同", "孔八", signer, asCompany);

        Accounts.login(admin);
        ContractDetailActivity failing = firstToAudit();
        assertEquals("审核驳回合同", text(failing, R.id.contract_name_text));
        assertEquals("待审核", text(failing, R.id.contract_state_text));
        failing.findViewById(R.id.contract_detail_check_text).performClick();
        Steps.result(failing, Ui.started(OperateWaiCheckContractActivity.class), op -> {
            op.findViewById(R.id.check_contract_no_pass_text).performClick();
            Steps.result(op, Ui.started(RefuseReasonActivity.class), r -> {
                Accounts.type(r, R.id.refuse_content_edit_text, "报价超出预算");
                r.findViewById(R.id.text_next).performClick();
            });
            LaunchAndSignTest.smsCode(Ui.dialog(ConfirmVerifyDialog.class), admin);
        });
        waitFor("the failed audit", () -> text(failing, R.id.contract_state_text).equals("已撤销"));

        ContractDetailActivity passing = firstToAudit();
        assertEquals("审核通过合同", text(passing, R.id.contract_name_text));
        passing.findViewById(R.id.contract_detail_check_text).performClick();
        Steps.result(passing, Ui.started(OperateWaiCheckContractActivity.class), op -> {
            op.findViewById(R.id.check_contract_pass_text).performClick();
            LaunchAndSignTest.smsCode(Ui.dialog(ConfirmVerifyDialog.class), admin);
        });
        waitFor("the passed audit", () -> text(passing, R.id.contract_state_text).equals("签署中"));

        Accounts.login(signer);
        assertEquals("审核通过合同", text(LaunchAndSignTest.waitingForMe(), R.id.contract_name_text));
    }
}
