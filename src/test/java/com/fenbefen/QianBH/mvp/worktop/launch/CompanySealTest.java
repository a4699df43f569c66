/*
 * Covers signing as a company with a seal. One test checks that a seal chosen before a
 * pull-to-refresh no longer counts after it. The other launches a contract as a company from the
 * launch screen and is refused signing until a seal is picked. It then picks a seal and confirms
 * by SMS. Seals are chosen on SelectCompanySealActivity, which is started either directly with the
 * company id or from the sign screen's seal count.
 */
package com.fenbefen.QianBH.mvp.worktop.launch;

import static com.fenbefen.QianBH.Ui.text;
import static com.fenbefen.QianBH.mvp.worktop.launch.Steps.clickRow;
import static com.fenbefen.QianBH.mvp.worktop.launch.Steps.find;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbefen.QianBH.AppTest;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.Ui;
import com.fenbefen.QianBH.mvp.worktop.view.activity.LoopCheckLaunchResultActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.MultiLaunchContractActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.SelectCompanySealActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.SignContractActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.SubmitSignInfoActivity;
import com.fenbefen.QianBH.views.dialog.SubjectsDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** A launch with a company subject, signing with a seal: the company signs with its seal, refused without one. */
public class CompanySealTest extends AppTest {

    @Test
    public void aSealPickedBeforeARefreshIsNotConfirmedAfterIt() {
        Steps.verifiedUser("何五");
        int eid = Steps.companyWithSeal("何五贸易有限公司");
        SelectCompanySealActivity pick = open(new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                SelectCompanySealActivity.class).putExtra("subjectId", eid));
        RecyclerView seals = find(pick, R.id.company_seal_recycler);
        waitFor("the seal", () -> Ui.rows(seals) == 1);
        clickRow(seals, 0);
        // pull to refresh, then confirm before the reloaded list arrives
        pick.onRefresh();
        // Confirming right after the refresh call, without waiting, checks that the earlier pick
        // was dropped.
        pick.findViewById(R.id.confirm_select_button).performClick();
        Ui.toast("请选择企业印章");
        // The picker stays open, so no seal went back to the caller.
        assertEquals(false, pick.isFinishing());
    }

    @Test
    public void companyLauncherSignsWithItsSeal() throws InterruptedException {
        String signer = Steps.verifiedUser("许三");
        String launcher = Steps.verifiedUser("何四");
        Steps.companyWithSeal("何氏贸易有限公司");
        MultiLaunchContractActivity launch = LaunchAndSignTest.launchScreen();
        launch.findViewById(R.id.selected_subject_name_text).performClick();
        Dialog subjects = ShadowDialog.getLatestDialog();
        assertEquals(SubjectsDialog.class, subjects.getClass());
        // Row 1 of the subjects dialog is the company, as the name check below confirms.
        clickRow(subjects.findViewById(R.id.subjects_recycler), 1);
        assertEquals("何氏贸易有限公司", text(launch, R.id.selected_subject_name_text));
        // The available count shown belongs to the chosen company subject.
        assertEquals("10份", text(launch, R.id.available_sign_number_text));
        LaunchAndSignTest.addAppDocument(launch, "供货合同.pdf");
        launch.findViewById(R.id.next_text).performClick();
        SubmitSignInfoActivity info = Steps.opened(SubmitSignInfoActivity.class);
        LaunchAndSignTest.addPersonSigner(info, "许三", signer);
        info.findViewById(R.id.launch_contract_button).performClick();
        Steps.opened(LoopCheckLaunchResultActivity.class);
        // The launch result screen comes first and the sign screen after it, so both are taken in
        // that order.
        SignContractActivity sign = Steps.opened(SignContractActivity.class);

        View pager = sign.findViewById(R.id.file_pager);
        waitFor("the page images", () -> pager.findViewById(R.id.pdf_images_recycler) != null
                && ((RecyclerView) pager.findViewById(R.id.pdf_images_recycler)).getAdapter().getItemCount() > 0);
        // The page list is laid out so that the seal count view on the page gets measured and can
        // be checked for visibility.
        Steps.layout(pager.findViewById(R.id.pdf_images_recycler));
        assertEquals(View.VISIBLE, pager.findViewById(R.id.sign_seal_number_text).getVisibility());
        // Signing before any seal is placed must be refused with a toast that names the document.
        sign.findViewById(R.id.sign_contract_text).performClick();
        Ui.toast("请在供货合同.pdf合同上盖章");
        // The seal count view opens the seal picker for a result, and its choice is returned to
        // the sign screen.
        pager.findViewById(R.id.sign_seal_number_text).performClick();
        Steps.result(sign, Ui.started(SelectCompanySealActivity.class), pick -> {
            clickRow(find(pick, R.id.company_seal_recycler), 0);
            pick.findViewById(R.id.confirm_select_button).performClick();
        });
        Ui.pause(); // the sign button's click throttle
        sign.findViewById(R.id.sign_contract_text).performClick();
        waitFor("the verify dialog", () -> ShadowDialog.getLatestDialog() instanceof com.fenbefen.QianBH.views.dialog.ConfirmVerifyDialog
                && ShadowDialog.getLatestDialog().isShowing());
        // The launcher's own phone receives the code that confirms the company signature.
        LaunchAndSignTest.confirmBySms(sign, ShadowDialog.getLatestDialog(), launcher);
    }
}
