/*
 * Manages a company's seals while acting as that company. companyIdentity() builds a verified
 * company with CompanyVerifyTest.verifiedCompany, switches to it from my companies and returns the
 * Mine tab; CompanyCredentialsTest reuses it. The tests open the seals screen and use the menu
 * behind base_function2 to add a seal from the template or upload an image. They watch the first
 * row of my_signatures_recycler and the private companySeals list for the outcome.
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
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.mvp.main.view.fragment.MineFragment;
import com.fenbefen.QianBH.mvp.mine.view.activity.AddCompanySealActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.CompanySealsActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.ModifySignatureNameActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.MyCompaniesActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.UploadImageSignatureActivity;

import org.junit.Test;

/** The seals of a company, from the Mine tab in the company identity: create from the template, rename, delete; upload an image. */
public class CompanySealsTest extends AppTest {

    /** A verified company, switched to from my companies; returns the Mine tab in its identity. */
    static MineFragment companyIdentity(String company) {
        MyCompaniesActivity companies = CompanyVerifyTest.verifiedCompany(company);
        // Tapping the company row and confirming switches the identity. The companies screen
        // finishes as part of that.
        row(companies, R.id.companies_recycler, 0).findViewById(R.id.company_item_layout).performClick();
        tap(R.id.common_dialog_positive_text);
        assertEquals(true, companies.isFinishing());
        MineFragment mine = mineTab();
        waitFor("the company on the Mine tab", () -> company.equals(text(mine.getView(), R.id.mine_name_tv)));
        // CommonConstant.USER_IDENTIFY is a static field, so the value checked here is what every
        // later screen in the process reads.
        assertEquals(2, CommonConstant.USER_IDENTIFY);
        return mine;
    }

    @Test
    public void aSealIsCreatedFromTheTemplateRenamedAndDeleted() {
        String company = "印章科技" + System.nanoTime() % 100000 + "有限公司";
        MineFragment mine = companyIdentity(company);
        assertEquals("印章管理", text(mine.getView(), R.id.mine_seal_text));
        mine.getView().findViewById(R.id.mine_seal_layout).performClick();
        CompanySealsActivity seals = Ui.next(CompanySealsActivity.class);
        seals.findViewById(R.id.base_function2).performClick();
        tap(R.id.add_company_seal_text);
        AddCompanySealActivity add = Ui.next(AddCompanySealActivity.class);
        assertEquals(company, text(add, R.id.real_company_name_edit_text));
        add.findViewById(R.id.add_seal_button).performClick();
        // An empty submit is expected to toast the seal name field's hint.
        toast(((android.widget.EditText) add.findViewById(R.id.seal_name_edit_text)).getHint().toString());
        Accounts.type(add, R.id.seal_name_edit_text, "合同专用章");
        Accounts.type(add, R.id.seal_number_edit_text, "1101050001");
        pause();
        add.findViewById(R.id.add_seal_button).performClick();
        // The same button serves twice. The first valid click builds a preview and changes the
        // button's text, and the second click saves the seal and finishes the screen.
        waitFor("the seal preview", () -> "确定".equals(text(add, R.id.add_seal_button)));
        pause();
        add.findViewById(R.id.add_seal_button).performClick();
        waitFor("the seal saved", add::isFinishing);
        resume(seals);
        RecyclerView rows = seals.findViewById(R.id.my_signatures_recycler);
        waitFor("the seal row", () -> "合同专用章".equals(rowText(rows, 0, R.id.company_seal_name_text)));

        // Each row's more button opens a menu, and its items are reached through tap() rather than
        // on the row.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.seal_more_function_img).performClick();
        tap(R.id.modify_signature_name_text);
        ModifySignatureNameActivity rename = Ui.next(ModifySignatureNameActivity.class);
        Accounts.type(rename, R.id.signature_name_edit_text, "财务专用章");
        rename.findViewById(R.id.confirm_button).performClick();
        waitFor("the rename", rename::isFinishing);
        resume(seals);
        waitFor("the renamed row", () -> "财务专用章".equals(rowText(rows, 0, R.id.company_seal_name_text)));

        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.seal_more_function_img).performClick();
        tap(R.id.delete_signature_text);
        tap(R.id.common_dialog_positive_text);
        // Deletion shows first in the in-memory companySeals list. The resume and settle
        // afterwards check that a reload does not bring the seal back.
        waitFor("the row deleted", () -> ((java.util.List<?>) field(seals, "companySeals")).isEmpty());
        resume(seals);
        settle();
        assertEquals(0, ((java.util.List<?>) field(seals, "companySeals")).size());
    }

    @Test
    public void aSealIsUploadedAsAnImage() {
        MineFragment mine = companyIdentity("图章科技" + System.nanoTime() % 100000 + "有限公司");
        mine.getView().findViewById(R.id.mine_seal_layout).performClick();
        CompanySealsActivity seals = Ui.next(CompanySealsActivity.class);
        seals.findViewById(R.id.base_function2).performClick();
        tap(R.id.upload_company_seal_image_text);
        UploadImageSignatureActivity upload = Ui.next(UploadImageSignatureActivity.class);
        // SignaturesTest.photo is handed the upload screen and the name that row 0 is later
        // expected to show.
        SignaturesTest.photo(upload, "公章图片");
        resume(seals);
        RecyclerView rows = seals.findViewById(R.id.my_signatures_recycler);
        waitFor("the seal row", () -> "公章图片".equals(rowText(rows, 0, R.id.company_seal_name_text)));
    }
}
