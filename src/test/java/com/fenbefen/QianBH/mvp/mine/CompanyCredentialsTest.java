package com.fenbefen.QianBH.mvp.mine;

import static com.fenbefen.QianBH.mvp.mine.Steps.*;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbefen.QianBH.AppTest;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.mvp.main.view.fragment.MineFragment;
import com.fenbefen.QianBH.mvp.mine.view.activity.RealCredentialsActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.VerifyTipActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.companyVerify.CompanyVerifyDetailActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.companyVerify.CompanyVerifyHistoryActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.companyVerify.EditCompanyVerifyInfoStep1Activity;

import org.junit.Test;

/** J4: a verified company's certificate, its verification history and detail, and the way into changing it. */
public class CompanyCredentialsTest extends AppTest {

    @Test
    public void theCertificateAndHistoryShowTheCompanyAndAChangeStartsFromThere() {
        String company = "变更科技" + System.nanoTime() % 100000 + "有限公司";
        MineFragment mine = CompanySealsTest.companyIdentity(company);
        assertEquals("认证信息", text(mine.getView(), R.id.mine_real_name_tag_text));
        mine.getView().findViewById(R.id.mine_real_name_layout).performClick();
        RealCredentialsActivity cert = next(mine.getActivity(), RealCredentialsActivity.class);
        waitFor("the certificate", () -> company.equals(text(cert, R.id.real_credentials_name_tv)));
        assertEquals(18, text(cert, R.id.real_credentials_id_card_tv).length());

        cert.findViewById(R.id.modify_verify_info_text).performClick();
        CompanyVerifyHistoryActivity history = next(cert, CompanyVerifyHistoryActivity.class);
        RecyclerView rows = history.findViewById(R.id.verify_history_recycler);
        waitFor("the history row", () -> "企业认证".equals(rowText(rows, 0, R.id.verify_name_text)));
        assertEquals("已认证", rowText(rows, 0, R.id.verify_state_text));
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        CompanyVerifyDetailActivity detail = next(history, CompanyVerifyDetailActivity.class);
        waitFor("the detail", () -> company.equals(text(detail, R.id.verify_company_name_text)));

        history.findViewById(R.id.modify_verify_info_text).performClick();
        tap(R.id.common_dialog_positive_text);
        VerifyTipActivity tip = next(history, VerifyTipActivity.class);
        waitFor("the verify types", () -> (Boolean) field(tip, "canAudit"));
        tick(tip, R.id.agreement_check_box);
        tip.findViewById(R.id.verify_next_text).performClick();
        next(tip, EditCompanyVerifyInfoStep1Activity.class);
    }
}
