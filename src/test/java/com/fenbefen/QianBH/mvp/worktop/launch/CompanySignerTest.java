/*
 * Runs one launch and signing where the only signer is a company, not a person. Three verified
 * users are created and a PDF is launched to a company signer whose staff member is named by
 * phone. The session then switches to that staff member with Accounts.login, who opens the
 * contract from the waiting list, picks the company seal and confirms by SMS. Each step waits for
 * the screen the previous click opened, so the calls must follow the app's own screen order.
 */
package com.fenbefen.QianBH.mvp.worktop.launch;

import static com.fenbefen.QianBH.Ui.text;
import static com.fenbefen.QianBH.mvp.worktop.launch.Steps.clickRow;
import static com.fenbefen.QianBH.mvp.worktop.launch.Steps.find;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbefen.QianBH.Accounts;
import com.fenbefen.QianBH.AppTest;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.Ui;
import com.fenbefen.QianBH.mvp.worktop.view.activity.AddCompanyStaffActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.ContractDetailActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.LoopCheckLaunchResultActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.MultiLaunchContractActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.SelectCompanySealActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.SignContractActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.SubmitSignInfoActivity;
import com.fenbefen.QianBH.mvp.main.view.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** A company signer (AddCompanyStaffActivity): the company's staff member finds it and seals it for the company. */
public class CompanySignerTest extends AppTest {

    @Test
    public void companySignerIsSealedByItsStaff() throws InterruptedException {
        // The phone string returned here is used three times: to fill the staff form, to log in
        // later, and to receive the SMS code when signing.
        String staff = Steps.verifiedUser("柏一");
        // The company and its seal must exist before the form names them; the seal picker later
        // takes row 0, the first seal listed.
        Steps.companyWithSeal("柏氏物流有限公司");
        Steps.verifiedUser("水二");
        MultiLaunchContractActivity launch = LaunchAndSignTest.launchScreen();
        LaunchAndSignTest.addAppDocument(launch, "运输合同.pdf");
        launch.findViewById(R.id.next_text).performClick();
        SubmitSignInfoActivity info = Steps.opened(SubmitSignInfoActivity.class);
        ((android.widget.CheckBox) info.findViewById(R.id.launcher_sign_check_box)).setChecked(false);
        info.findViewById(R.id.add_company_signer_text).performClick();
        Steps.result(info, Ui.started(AddCompanyStaffActivity.class), add -> {
            Accounts.type(add, R.id.company_name_auto_text, "柏氏物流有限公司");
            Accounts.type(add, R.id.company_staff_name_auto_text, "柏一");
            // substring(1) drops the first digit, so the number is one digit short and confirm
            // must be refused with the phone-number toast before the full number is typed.
            Accounts.type(add, R.id.person_phone_auto_text, staff.substring(1));
            add.findViewById(R.id.confirm_text).performClick();
            Ui.toast("请输入正确的手机号码");
            Accounts.type(add, R.id.person_phone_auto_text, staff);
            Ui.pause();
            add.findViewById(R.id.confirm_text).performClick();
        });
        // One row in the signatory list shows that the confirmed company signer came back into
        // SubmitSignInfoActivity.
        assertEquals(1, ((RecyclerView) find(info, R.id.contract_signatory_recycler)).getAdapter().getItemCount());
        info.findViewById(R.id.launch_contract_button).performClick();
        // Waiting for the polling screen and then the main screen means the launch has finished
        // before the staff member logs in and looks for the contract.
        Steps.opened(LoopCheckLaunchResultActivity.class);
        Steps.opened(MainActivity.class);

        Accounts.login(staff);
        ContractDetailActivity detail = LaunchAndSignTest.waitingForMe();
        assertEquals("运输合同", text(detail, R.id.contract_name_text));
        detail.findViewById(R.id.contract_detail_check_text).performClick();
        SignContractActivity sign = Steps.opened(SignContractActivity.class);
        View pager = sign.findViewById(R.id.file_pager);
        // The page images arrive later than the screen, so the recycler must have rows and be laid
        // out before the seal button in the pager can be clicked.
        waitFor("the page images", () -> pager.findViewById(R.id.pdf_images_recycler) != null
                && ((RecyclerView) pager.findViewById(R.id.pdf_images_recycler)).getAdapter().getItemCount() > 0);
        Steps.layout(pager.findViewById(R.id.pdf_images_recycler));
        pager.findViewById(R.id.sign_seal_number_text).performClick();
        Steps.result(sign, Ui.started(SelectCompanySealActivity.class), pick -> {
            clickRow(find(pick, R.id.company_seal_recycler), 0);
            pick.findViewById(R.id.confirm_select_button).performClick();
        });
        sign.findViewById(R.id.sign_contract_text).performClick();
        // Signing opens a ConfirmVerifyDialog; confirmBySms then picks the SMS way and reads the
        // code sent to the staff phone.
        waitFor("the verify dialog", () -> ShadowDialog.getLatestDialog() instanceof com.fenbefen.QianBH.views.dialog.ConfirmVerifyDialog
                && ShadowDialog.getLatestDialog().isShowing());
        LaunchAndSignTest.confirmBySms(sign, ShadowDialog.getLatestDialog(), staff);
    }
}
