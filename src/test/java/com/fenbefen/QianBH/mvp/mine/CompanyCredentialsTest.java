/*
 * Walks a company identity through its credentials: the certificate from the Mine tab, then the
 * verification history and its detail, then a change of verified info that renames the company. It
 * builds on CompanySealsTest.companyIdentity for a verified company that has already been switched
 * to. The history screen and its RecyclerView are kept from before the change, so the same rows
 * reference is polled again once history is resumed. The newest history entry is looked for at row
 * 0 each time.
 */
package com.fenbefen.QianBH.mvp.mine;

import static com.fenbefen.QianBH.Ui.text;
import static com.fenbefen.QianBH.Ui.pause;
import static com.fenbefen.QianBH.Ui.toast;
import static com.fenbefen.QianBH.mvp.mine.Steps.*;
import static org.junit.Assert.assertEquals;

import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbefen.QianBH.Accounts;
import com.fenbefen.QianBH.AppTest;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.Ui;
import com.fenbefen.QianBH.mvp.main.view.fragment.MineFragment;
import com.fenbefen.QianBH.mvp.mine.view.activity.RealCredentialsActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.VerifyTipActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.companyVerify.CompanyVerifyDetailActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.companyVerify.CompanyVerifyHistoryActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.companyVerify.EditCompanyVerifyInfoStep1Activity;
import com.fenbefen.QianBH.mvp.mine.view.activity.companyVerify.EditCompanyVerifyInfoStep2Activity;

import org.junit.Test;

/** A verified company's certificate, its verification history and detail, and a change of its verified info. */
public class CompanyCredentialsTest extends AppTest {

    @Test
    public void theCertificateAndHistoryShowTheCompanyAndAChangeOfItsNameIsRecorded() {
        String company = "变更科技" + System.nanoTime() % 100000 + "有限公司";
        MineFragment mine = CompanySealsTest.companyIdentity(company);
        assertEquals("认证信息", text(mine.getView(), R.id.mine_real_name_tag_text));
        mine.getView().findViewById(R.id.mine_real_name_layout).performClick();
        RealCredentialsActivity cert = Ui.next(RealCredentialsActivity.class);
        waitFor("the certificate", () -> company.equals(text(cert, R.id.real_credentials_name_tv)));
        // Only the length of the id number is checked, 18 characters, not its value.
        assertEquals(18, text(cert, R.id.real_credentials_id_card_tv).length());

        cert.findViewById(R.id.modify_verify_info_text).performClick();
        CompanyVerifyHistoryActivity history = Ui.next(CompanyVerifyHistoryActivity.class);
        RecyclerView rows = history.findViewById(R.id.verify_history_recycler);
        waitFor("the history row", () -> "企业认证".equals(rowText(rows, 0, R.id.verify_name_text)));
        assertEquals("已认证", rowText(rows, 0, R.id.verify_state_text));
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        CompanyVerifyDetailActivity detail = Ui.next(CompanyVerifyDetailActivity.class);
        waitFor("the detail", () -> company.equals(text(detail, R.id.verify_company_name_text)));

        history.findViewById(R.id.modify_verify_info_text).performClick();
        tap(R.id.common_dialog_positive_text);
        VerifyTipActivity tip = Ui.next(VerifyTipActivity.class);
        // canAudit is read by reflection and cast to Boolean. The agreement is ticked only once it
        // is true.
        waitFor("the verify types", () -> (Boolean) field(tip, "canAudit"));
        tick(tip, R.id.agreement_check_box);
        tip.findViewById(R.id.verify_next_text).performClick();
        EditCompanyVerifyInfoStep1Activity step1 = Ui.next(EditCompanyVerifyInfoStep1Activity.class);
        // Step 1 waits for its companyVerifyInfoBean field to be non-null before the radio buttons
        // are checked.
        waitFor("the verified info", () -> field(step1, "companyVerifyInfoBean") != null);
        ((RadioButton) step1.findViewById(R.id.select_company_verity_legal_personal_button)).setChecked(true);
        ((RadioButton) step1.findViewById(R.id.select_verity_type_four_button)).setChecked(true);
        step1.findViewById(R.id.company_verify_next_text).performClick();
        EditCompanyVerifyInfoStep2Activity step2 = Ui.next(EditCompanyVerifyInfoStep2Activity.class);
        assertEquals(company, text(step2, R.id.company_name_edit_text));
        // The new name keeps the numeric suffix; for example, a suffix of 89012 carries over into
        // the renamed company.
        String renamed = company.replace("变更科技", "新名科技");
        Accounts.type(step2, R.id.company_name_edit_text, renamed);
        step2.findViewById(R.id.submit_company_verify_info_text).performClick();
        // Without a licence image the submit is refused. pickPhoto then waits until
        // companyLicenseId is non-zero before the submit is repeated.
        toast("请上传企业营业执照图片");
        pickPhoto(step2, R.id.company_license_image, () -> (int) field(step2, "companyLicenseId") != 0);
        pause();
        step2.findViewById(R.id.submit_company_verify_info_text).performClick();
        // the change done, the app returns to its main screen
        Ui.next(com.fenbefen.QianBH.mvp.main.view.MainActivity.class);
        // The history screen opened earlier is resumed so that it reloads. The change entry is
        // then expected at row 0, and its detail must show the new name.
        resume(history);
        waitFor("the change in the history", () -> "信息变更".equals(rowText(rows, 0, R.id.verify_name_text)));
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        CompanyVerifyDetailActivity changed = Ui.next(CompanyVerifyDetailActivity.class);
        waitFor("the changed detail", () -> renamed.equals(text(changed, R.id.verify_company_name_text)));
    }
}
