/*
 * Exercises the my-companies screen, reached from the Mine tab, for a freshly real-named user from
 * verifiedUser(). myCompanies() and create() are shared steps that other tests in this package
 * call to reach and fill the list. Each test then acts on row 0, which after create() holds the
 * new company. Company names get a numeric suffix from System.nanoTime() % 100000; for example,
 * 123456789012 gives 89012, so repeated runs against the same server rarely reuse a name.
 */
package com.fenbefen.QianBH.mvp.mine;

import static com.fenbefen.QianBH.Ui.text;
import static com.fenbefen.QianBH.Ui.pause;
import static com.fenbefen.QianBH.Ui.toast;
import static com.fenbefen.QianBH.mvp.mine.Steps.*;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbefen.QianBH.Accounts;
import com.fenbefen.QianBH.AppTest;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.Ui;
import com.fenbefen.QianBH.mvp.main.view.fragment.MineFragment;
import com.fenbefen.QianBH.mvp.mine.view.activity.CreateCompanyActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.MyCompaniesActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.TransferCompanyActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.VerifyTipActivity;

import org.junit.Test;

/** My companies from the Mine tab: create one, open its verification, delete it. */
public class CompaniesTest extends AppTest {

    /** MyCompaniesActivity as the Mine tab of a real-named user opens it. */
    static MyCompaniesActivity myCompanies(String name) {
        MineFragment mine = mineTab();
        // The click waits until the Mine tab shows the given name, so the screen is acting for
        // that user when the companies entry is tapped.
        waitFor("the verified name", () -> name.equals(text(mine.getView(), R.id.mine_name_tv)));
        mine.getView().findViewById(R.id.mine_company_tv).performClick();
        return Ui.next(MyCompaniesActivity.class);
    }

    /** Creates the company through CreateCompanyActivity and waits for its row. */
    static RecyclerView create(MyCompaniesActivity companies, String company) {
        companies.findViewById(R.id.add_company_text).performClick();
        CreateCompanyActivity create = Ui.next(CreateCompanyActivity.class);
        Accounts.type(create, R.id.company_name_edit_text, company);
        create.findViewById(R.id.create_company_confirm_text).performClick();
        // CreateCompanyActivity finishing marks success. resume then runs the list screen's resume
        // path before row 0 is polled for the new name.
        waitFor("the company created", create::isFinishing);
        resume(companies);
        RecyclerView rows = companies.findViewById(R.id.companies_recycler);
        waitFor("the company row", () -> company.equals(rowText(rows, 0, R.id.subject_name_text)));
        return rows;
    }

    @Test
    public void aCreatedCompanyIsListedOpensItsVerificationAndIsDeleted() {
        MyCompaniesActivity companies = myCompanies(verifiedUser());
        String company = "测试科技" + System.nanoTime() % 100000 + "有限公司";
        RecyclerView rows = create(companies, company);
        // A company that was just created shows this state text before any verification.
        assertEquals("审核不通过", text(row(companies, R.id.companies_recycler, 0), R.id.subject_state_text));

        row(companies, R.id.companies_recycler, 0).findViewById(R.id.company_item_layout).performClick();
        VerifyTipActivity tip = Ui.next(VerifyTipActivity.class);
        assertEquals(true, tip.getIntent().getBooleanExtra("isCompany", false));
        assertEquals(company, tip.getIntent().getStringExtra("companyName"));

        row(companies, R.id.companies_recycler, 0).findViewById(R.id.company_delete_text).performClick();
        tap(R.id.common_dialog_positive_text);
        toast("删除成功");
        resume(companies);
        // Reads the private companyBeans list by reflection. It is expected to be empty because
        // the user from verifiedUser() had no company except the deleted one.
        waitFor("the list reloaded without it", () -> ((java.util.List<?>) field(companies, "companyBeans")).isEmpty());
    }

    @Test
    public void anEmptyOrTakenCompanyNameIsRefused() {
        MyCompaniesActivity companies = myCompanies(verifiedUser());
        String company = "重名科技" + System.nanoTime() % 100000 + "有限公司";
        create(companies, company);
        pause();
        companies.findViewById(R.id.add_company_text).performClick();
        CreateCompanyActivity create = Ui.next(CreateCompanyActivity.class);
        create.findViewById(R.id.create_company_confirm_text).performClick();
        // An empty name is refused first, then the name already created above.
        toast("请输入企业名称");
        Accounts.type(create, R.id.company_name_edit_text, company);
        pause();
        create.findViewById(R.id.create_company_confirm_text).performClick();
        toast("该企业已存在");
        // A refused duplicate leaves CreateCompanyActivity open.
        assertEquals(false, create.isFinishing());
    }

    @Test
    public void aVerifiedCompanyIsTransferredToAnotherPersonThenUnbound() {
        String receiver = verifiedUser();
        // Read right after verifiedUser(), before verifiedCompany runs, because verifiedCompany
        // itself calls verifiedUser() again through myCompanies.
        String receiverPhone = lastPhone;
        MyCompaniesActivity companies = CompanyVerifyTest.verifiedCompany("转让科技" + System.nanoTime() % 100000 + "有限公司");
        row(companies, R.id.companies_recycler, 0).findViewById(R.id.company_transfer_text).performClick();
        TransferCompanyActivity transfer = Ui.next(TransferCompanyActivity.class);
        transfer.findViewById(R.id.confirm_transfer_button).performClick();
        // Submitting with no receiver name expects a toast equal to that field's hint.
        toast(((android.widget.EditText) transfer.findViewById(R.id.company_receiver_name_edit_text)).getHint().toString());
        // A name that does not match the receiver's real name is refused after the confirm dialog.
        // The receiver's own name then goes through.
        Accounts.type(transfer, R.id.company_receiver_name_edit_text, "别人");
        Accounts.type(transfer, R.id.company_receiver_phone_edit_text, receiverPhone);
        pause();
        transfer.findViewById(R.id.confirm_transfer_button).performClick();
        tap(R.id.common_dialog_positive_text);
        toast("受让人姓名与实名信息不符");
        Accounts.type(transfer, R.id.company_receiver_name_edit_text, receiver);
        pause();
        transfer.findViewById(R.id.confirm_transfer_button).performClick();
        tap(R.id.common_dialog_positive_text);
        waitFor("the transfer", transfer::isFinishing);

        resume(companies);
        // settle() lets the reload finish before row 0's unbind button is used.
        settle();
        row(companies, R.id.companies_recycler, 0).findViewById(R.id.company_unbind_text).performClick();
        tap(R.id.common_dialog_positive_text);
        toast("解绑成功");
        resume(companies);
        // After unbinding, the list is expected to hold no company for this user.
        waitFor("the company gone from my list", () -> ((java.util.List<?>) field(companies, "companyBeans")).isEmpty());
    }
}
