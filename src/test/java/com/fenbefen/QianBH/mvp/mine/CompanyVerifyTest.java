/*
 * Covers company verification from my companies by three routes: the four-element check as legal
 * person, the same check as an employee confirmed by the legal person's SMS code, and manual
 * review approved from the test side. The static helpers chain one into the next. step1() passes
 * the tip screen, step2() picks the verifier and the four-element type, and verified() checks the
 * result screen and the list's state text. verifiedCompany() strings these together for
 * CompaniesTest and CompanySealsTest. Every route starts from a user given by verifiedUser() and a
 * company created for that user.
 */
package com.fenbefen.QianBH.mvp.mine;

import static com.fenbefen.QianBH.Ui.text;
import static com.fenbefen.QianBH.Ui.pause;
import static com.fenbefen.QianBH.Server.idCard;
import static com.fenbefen.QianBH.Server.creditCode;
import static com.fenbefen.QianBH.Ui.toast;
import static com.fenbefen.QianBH.mvp.mine.Steps.*;
import static org.junit.Assert.assertEquals;

import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbefen.QianBH.Accounts;
import com.fenbefen.QianBH.AppTest;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.Server;
import com.fenbefen.QianBH.Ui;
import com.fenbefen.QianBH.mvp.mine.view.activity.MyCompaniesActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.VerifyTipActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.companyVerify.CompanyArtificialVerifyStep1Activity;
import com.fenbefen.QianBH.mvp.mine.view.activity.companyVerify.CompanyArtificialVerifyStep2Activity;
import com.fenbefen.QianBH.mvp.mine.view.activity.companyVerify.CompanyVerifyResultActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.companyVerify.CompanyVerifyStep1Activity;
import com.fenbefen.QianBH.mvp.mine.view.activity.companyVerify.CompanyVerifyStep2WithoutImageActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.companyVerify.SelectCompanyVerifyWaysActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.verifyPerson.GetCodeActivity;

import org.junit.Test;

import qianbh.server.ReplacementServer;

/** Company real-name verification from my companies: the four-element check, by the legal person or by an employee with the legal person's SMS code, or a manual review, to its result. */
public class CompanyVerifyTest extends AppTest {

    /** Creates a company and verifies it as its legal person (four elements); returns the companies screen. */
    static MyCompaniesActivity verifiedCompany(String company) {
        // Each call starts from verifiedUser(), so the company created next is the first row of
        // that user's list.
        MyCompaniesActivity companies = CompaniesTest.myCompanies(verifiedUser());
        CompaniesTest.create(companies, company);
        CompanyVerifyStep2WithoutImageActivity step2 = step2(companies, company, true);
        // creditCode() supplies the licence code. Unlike the employee route, no legal person name
        // or id number is typed here.
        Accounts.type(step2, R.id.company_license_code_edit_text, creditCode());
        step2.findViewById(R.id.submit_company_verify_info_text).performClick();
        verified(companies, step2);
        return companies;
    }

    /** From the company's row in my companies to the second step, as its legal person or as an authorized employee. */
    static CompanyVerifyStep2WithoutImageActivity step2(MyCompaniesActivity companies, String company, boolean legalPerson) {
        CompanyVerifyStep1Activity step1 = step1(companies);
        ((RadioButton) step1.findViewById(legalPerson ? R.id.select_company_verity_legal_personal_button
                : R.id.select_company_verity_staff_button)).setChecked(true);
        ((RadioButton) step1.findViewById(R.id.select_verity_type_four_button)).setChecked(true);
        step1.findViewById(R.id.company_verify_next_text).performClick();
        CompanyVerifyStep2WithoutImageActivity step2 = Ui.next(CompanyVerifyStep2WithoutImageActivity.class);
        assertEquals(company, text(step2, R.id.company_name_edit_text));
        return step2;
    }

    /** From the first company row in my companies to the first step of its verification. */
    static CompanyVerifyStep1Activity step1(MyCompaniesActivity companies) {
        row(companies, R.id.companies_recycler, 0).findViewById(R.id.company_item_layout).performClick();
        VerifyTipActivity tip = Ui.next(VerifyTipActivity.class);
        // The agreement box is ticked only after canAudit, read by reflection from the tip screen,
        // turns true.
        waitFor("the verify types", () -> (Boolean) field(tip, "canAudit"));
        tick(tip, R.id.agreement_check_box);
        tip.findViewById(R.id.verify_next_text).performClick();
        return Ui.next(CompanyVerifyStep1Activity.class);
    }

    /** The result screen opens and my companies lists the company as verified. */
    static void verified(MyCompaniesActivity companies, android.app.Activity step2) {
        CompanyVerifyResultActivity result = Ui.next(CompanyVerifyResultActivity.class);
        // The result text is awaited until it is non-empty. The list is then resumed so that it
        // reloads the company's state.
        waitFor("the result", () -> text(result, R.id.verify_tip_text).length() > 0);
        resume(companies);
        RecyclerView rows = companies.findViewById(R.id.companies_recycler);
        waitFor("the company verified", () -> "已认证".equals(rowText(rows, 0, R.id.subject_state_text)));
    }

    @Test
    public void theLegalPersonsFourElementCheckVerifiesTheCompanyAfterAMalformedCreditCode() {
        String company = "核验科技" + System.nanoTime() % 100000 + "有限公司";
        MyCompaniesActivity companies = CompaniesTest.myCompanies(verifiedUser());
        CompaniesTest.create(companies, company);
        CompanyVerifyStep2WithoutImageActivity step2 = step2(companies, company, true);
        // An empty credit code is refused with a toast equal to the field's hint. A malformed code
        // is then refused with its own toast, before a code from creditCode() passes.
        step2.findViewById(R.id.submit_company_verify_info_text).performClick();
        toast(((android.widget.EditText) step2.findViewById(R.id.company_license_code_edit_text)).getHint().toString());
        Accounts.type(step2, R.id.company_license_code_edit_text, "91110105MA00000001");
        pause();
        step2.findViewById(R.id.submit_company_verify_info_text).performClick();
        toast("请输入正确的统一社会信用代码");
        Accounts.type(step2, R.id.company_license_code_edit_text, creditCode());
        pause();
        step2.findViewById(R.id.submit_company_verify_info_text).performClick();
        verified(companies, step2);
    }

    @Test
    public void anAuthorizedEmployeeVerifiesWithTheLegalPersonsSmsCode() {
        String company = "授权科技" + System.nanoTime() % 100000 + "有限公司";
        MyCompaniesActivity companies = CompaniesTest.myCompanies(verifiedUser());
        CompaniesTest.create(companies, company);
        // Passing false picks the staff route, which also needs the legal person's name and id
        // number before submitting.
        CompanyVerifyStep2WithoutImageActivity step2 = step2(companies, company, false);
        Accounts.type(step2, R.id.company_license_code_edit_text, creditCode());
        Accounts.type(step2, R.id.legal_person_name_edit_text, "钱法人");
        Accounts.type(step2, R.id.legal_person_certificate_num_edit_text, idCard());
        step2.findViewById(R.id.submit_company_verify_info_text).performClick();
        // A fresh number for the legal person, whose SMS code the employee enters.
        String legalPhone = Accounts.newPhone();
        // forResult is handed each screen expected to open for a result, along with the actions to
        // run on it. The ways screen's first row leads to the code screen, where Server.sms is
        // given the get-code click and returns the code that gets typed in.
        forResult(step2, SelectCompanyVerifyWaysActivity.class, ways -> {
            clickRow(ways, R.id.verity_type_recycler, 0);
            forResult(ways, GetCodeActivity.class, sms -> {
                Accounts.type(sms, R.id.phone_edit_text, legalPhone);
                Accounts.type(sms, R.id.code_edit_text, Server.sms(legalPhone, () -> sms.findViewById(R.id.get_code_text).performClick()));
                sms.findViewById(R.id.confirm_code_text).performClick();
            });
        });
        verified(companies, step2);
    }

    @Test
    public void byManualReviewTheCompanyIsUnderReviewUntilTheReviewerApprovesIt() {
        String company = "人工科技" + System.nanoTime() % 100000 + "有限公司";
        MyCompaniesActivity companies = CompaniesTest.myCompanies(verifiedUser());
        CompaniesTest.create(companies, company);
        CompanyVerifyStep1Activity step1 = step1(companies);
        // verify_fail_text on step 1 leaves the automatic route. Confirming the single-button
        // dialog opens the manual steps.
        step1.findViewById(R.id.verify_fail_text).performClick();
        tap(R.id.single_btn_dialog_btn_text);
        CompanyArtificialVerifyStep1Activity manual1 = Ui.next(CompanyArtificialVerifyStep1Activity.class);
        ((RadioButton) manual1.findViewById(R.id.select_company_verity_legal_personal_button)).setChecked(true);
        manual1.findViewById(R.id.company_verify_next_text).performClick();
        CompanyArtificialVerifyStep2Activity manual2 = Ui.next(CompanyArtificialVerifyStep2Activity.class);
        assertEquals(company, text(manual2, R.id.company_name_edit_text));
        // Each submit is refused until its missing part is supplied: first the licence code, then
        // the hand-held id photo. Each pickPhoto waits for its id field to become non-zero.
        manual2.findViewById(R.id.submit_company_verify_info_text).performClick();
        toast("企业营业执照号码不能为空");
        Accounts.type(manual2, R.id.company_license_code_edit_text, creditCode());
        pickPhoto(manual2, R.id.company_license_image, () -> (int) field(manual2, "companyLicenseId") != 0);
        pause();
        manual2.findViewById(R.id.submit_company_verify_info_text).performClick();
        toast("请上传认证人手持身份证");
        pickPhoto(manual2, R.id.company_author_hand_image, () -> (int) field(manual2, "idCardHand") != 0);
        pickPhoto(manual2, R.id.upload_author_doc_images, () -> (int) field(manual2, "authorizeFileId") != 0);
        pause();
        manual2.findViewById(R.id.submit_company_verify_info_text).performClick();
        CompanyVerifyResultActivity result = Ui.next(CompanyVerifyResultActivity.class);
        // A manual application ends on this fixed tip text rather than on an immediate
        // verification.
        assertEquals("申请提交成功\n我们将在一个工作日内完成资料审核", text(result, R.id.verify_tip_text));
        resume(companies);
        RecyclerView rows = companies.findViewById(R.id.companies_recycler);
        waitFor("the company under review", () -> "审核中".equals(rowText(rows, 0, R.id.subject_state_text)));
        // ReplacementServer.review is called with the company name and true. After another resume,
        // the row's state text must change from under review to verified.
        ReplacementServer.review(company, true, null);
        resume(companies);
        waitFor("the company verified", () -> "已认证".equals(rowText(rows, 0, R.id.subject_state_text)));
    }
}
