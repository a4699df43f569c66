/*
 * Tests the contract detail screen as a list row opens it, for each role and state. The signer
 * refuses, while the sender rescinds, moves the contract into and out of the bin, deletes,
 * relaunches and renames a signer. A signed contract's evidence is applied for, mailed and
 * downloaded, attachments are listed, and a stranger or an unverified signer is turned away.
 * Fixtures from Contracts and Server build the contract and accounts first, then detail() opens
 * the screen by intent and waits for its data. The click() helper adds a real-time wait before
 * every click so that the screen's click throttle lets each one through; as a result these tests
 * take several seconds each. Screens opened from the detail are driven separately, and their
 * results are handed back with receiveResult.
 */
package com.fenbefen.QianBH.mvp.worktop;

import static com.fenbefen.QianBH.Ui.text;

import com.fenbefen.QianBH.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbefen.QianBH.Accounts;
import com.fenbefen.QianBH.AppTest;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.Ui;
import com.fenbefen.QianBH.mvp.worktop.view.activity.AppendFilesActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.ContractDetailActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.PreviewContractThumbnailImagesActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.RefuseReasonActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.RelaunchContractActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.SignContractActivity;
import com.fenbefen.QianBH.views.dialog.AddContactDialog;
import com.fenbefen.QianBH.views.dialog.CommonDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The contract detail as a list row opens it, and what signer and sender do there. */
public class ContractDetailTest extends AppTest {

    /**
     * Opens the detail with uid and subjectEid set to 0 and returns only once the server's title
     * is shown, so the callers' assertions never race the load.
     */
    private static ContractDetailActivity detail(int contractId, String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContractDetailActivity.class)
                .putExtra("contractId", contractId).putExtra("uid", 0).putExtra("subjectEid", 0);
        ContractDetailActivity a = open(intent);
        waitFor("the contract detail", () -> text(a, R.id.contract_name_text).equals(title));
        return a;
    }

    /**
     * Only VISIBLE counts as shown; both INVISIBLE and GONE read as hidden.
     */
    private static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** rxClickById lets one click in 2 s through per view. */
    static void click(Activity a, int id) {
        // For example, a click at time T waits until the clock passes T + 2100 ms, which is 100 ms
        // beyond the throttle's 2 s window; this holds even when the previous throttled click on
        // that view was just made.
        long t = System.currentTimeMillis() + 2100;
        waitFor("the click throttle", () -> System.currentTimeMillis() > t);
        // Resetting here before the click means a following Contracts.started(a) reflects only
        // this click; the refused-sign test relies on this when it expects null.
        Contracts.started(null);
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Clicks the button, writes the reason in RefuseReasonActivity and hands its result back. */
    private static void giveReason(ContractDetailActivity a, int button, String reason) {
        // The screen's button starts RefuseReasonActivity; both the refuse and the rescind buttons
        // use the same reason screen.
        click(a, button);
        Intent asked = Contracts.started(a);
        assertEquals(RefuseReasonActivity.class.getName(), asked.getComponent().getClassName());
        RefuseReasonActivity r = open(asked);
        Accounts.type(r, R.id.refuse_content_edit_text, reason);
        r.findViewById(R.id.text_next).performClick();
        // The reason screen finishes even with an empty reason; whatever checks the reason happens
        // after its result returns to the detail.
        assertTrue(r.isFinishing());
        // Forwards the reason screen's own result code and intent, so the detail acts on exactly
        // what that screen returned.
        shadowOf(a).receiveResult(asked, shadowOf(r).getResultCode(), shadowOf(r).getResultIntent());
    }

    private static void confirm() {
        // Both the bin actions and the delete action ask through a CommonDialog; waiting for
        // isShowing skips any older dialog that was dismissed.
        waitFor("the confirm dialog", () -> ShadowDialog.getLatestDialog() instanceof CommonDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.common_dialog_positive_text).performClick();
    }

    @Test
    public void signerSeesTheContractAndRefusesItWithAReason() {
        // The pair fixture's sender appears as "张发起" and the single signer as "李签署", which the
        // name assertions below rely on.
        Contracts.Pair p = Contracts.pair("D6拒签");
        Accounts.login(p.signer);
        ContractDetailActivity a = detail(p.contractId, "D6拒签");
        assertEquals("D6拒签", text(a, R.id.contract_name_text));
        assertEquals("签署中", text(a, R.id.contract_state_text));
        assertEquals("张发起", text(a, R.id.contract_launcher_name_text));
        RecyclerView signers = a.findViewById(R.id.contract_signers_recycler);
        assertEquals(1, Ui.rows(signers));
        // For a signer of a contract that is being signed, the main button reads "签署合约", and
        // refusing is offered beside it.
        assertEquals("签署合约", text(a, R.id.contract_detail_check_text));
        assertTrue(shown(a, R.id.contract_detail_refuse_text));

        // An empty reason is handed back first, and the "enter a reason" toast is expected instead
        // of a state change.
        giveReason(a, R.id.contract_detail_refuse_text, "");
        Ui.toast("请输入拒签原因");
        // A real reason moves the contract to refused; the reason and the signer's name then show
        // in the refuse panel, and the refuse button goes away.
        giveReason(a, R.id.contract_detail_refuse_text, "价格不对");
        waitFor("the refused state", () -> text(a, R.id.contract_state_text).equals("已拒签"));
        assertTrue(shown(a, R.id.contract_refuse_layout));
        assertEquals("价格不对", text(a, R.id.contract_refuse_content_text));
        assertEquals("李签署", text(a, R.id.contract_refuse_signer_name_text));
        assertTrue(!shown(a, R.id.contract_detail_refuse_text));
    }

    @Test
    public void senderRescindsMovesIntoAndOutOfTheBinAndDeletes() {
        Contracts.Pair p = Contracts.pair("D6撤销");
        ContractDetailActivity a = detail(p.contractId, "D6撤销");
        // While the contract is being signed, the sender may rescind it but not bin it; the bin
        // action appears only after rescinding.
        assertTrue(shown(a, R.id.contract_detail_rescind_text));
        assertTrue(!shown(a, R.id.move_to_recycle_bin_text));
        giveReason(a, R.id.contract_detail_rescind_text, "写错了");
        waitFor("the rescinded state", () -> text(a, R.id.contract_state_text).equals("已撤销"));
        assertEquals("移入回收站", text(a, R.id.move_to_recycle_bin_text));
        assertTrue(shown(a, R.id.re_launch_text));

        // One button toggles the bin: its label flips between "移入回收站" and "移出回收站", and delete is
        // offered only while the contract is in the bin.
        click(a, R.id.move_to_recycle_bin_text);
        confirm();
        waitFor("in the bin", () -> text(a, R.id.move_to_recycle_bin_text).equals("移出回收站"));
        assertTrue(shown(a, R.id.delete_contract_text));
        click(a, R.id.move_to_recycle_bin_text);
        confirm();
        waitFor("out of the bin", () -> text(a, R.id.move_to_recycle_bin_text).equals("移入回收站"));
        assertTrue(!shown(a, R.id.delete_contract_text));
        click(a, R.id.move_to_recycle_bin_text);
        confirm();
        waitFor("in the bin again", () -> shown(a, R.id.delete_contract_text));
        // Delete requires the contract to be in the bin, which is why the test moves it back in
        // first.
        click(a, R.id.delete_contract_text);
        confirm();
        // A successful deletion closes the detail and leaves its toast as the latest one.
        waitFor("the screen to close on deletion", a::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // the sender's lists (all, recycle bin) no longer hold it
        for (int status : new int[]{0, 6}) {
            // Both of the sender's lists are queried on the server, with a status number per list,
            // and neither may still contain the title.
            com.google.gson.JsonObject q = new com.google.gson.JsonObject();
            q.addProperty("contractStatus", status);
            assertTrue(!Server.call("api/Contract/GetFContractPage", q).toString().contains("D6撤销"));
        }
    }

    @Test
    public void senderRelaunchesARescindedContract() {
        Contracts.Pair p = Contracts.pair("D6重发");
        ContractDetailActivity a = detail(p.contractId, "D6重发");
        // Rescinding accepts an empty reason, unlike refusing: the contract still reaches the
        // state that offers relaunch.
        giveReason(a, R.id.contract_detail_rescind_text, "");
        waitFor("the rescinded state", () -> shown(a, R.id.re_launch_text));
        click(a, R.id.re_launch_text);
        Intent next = Contracts.started(a);
        assertEquals(RelaunchContractActivity.class.getName(), next.getComponent().getClassName());
        RelaunchContractActivity r = open(next);
        // The relaunch screen prefills the old contract's name and its single signatory from the
        // server.
        waitFor("the loaded launch data", () -> ((EditText) r.findViewById(R.id.contract_name_edit_text)).getText().toString().equals("D6重发"));
        assertEquals(1, Ui.rows(r.findViewById(R.id.contract_signatory_recycler)));
        Accounts.type(r, R.id.contract_name_edit_text, "D6重发二");
        // Launching under a changed name makes it possible to tell the new contract from the
        // rescinded one in the signer's list.
        click(r, R.id.launch_contract_button);
        waitFor("the relaunch", r::isFinishing);
        // the signer now has the new contract waiting
        Accounts.login(p.signer);
        com.google.gson.JsonObject q = new com.google.gson.JsonObject();
        // The signer's list queried with status 10 must contain the relaunched title.
        q.addProperty("contractStatus", 10);
        assertTrue(Server.call("api/Contract/GetFContractPage", q).toString().contains("D6重发二"));
    }

    @Test
    public void evidenceOfASignedContractIsAppliedForAndSentByMail() {
        Contracts.Pair p = Contracts.pair("D6出证");
        // Before signing, the evidence panel is hidden; this early screen is opened only to check
        // that.
        ContractDetailActivity early = detail(p.contractId, "D6出证");
        assertTrue(!shown(early, R.id.contract_evidence_layout));
        // The signer has to be verified before Contracts.sign signs the contract as them; the
        // sender then logs back in to see the finished contract.
        Accounts.login(p.signer);
        Server.verify(p.signer, "李签署");
        Contracts.sign(p.contractId, p.signer);
        Accounts.login(p.sender);
        ContractDetailActivity a = detail(p.contractId, "D6出证");
        assertEquals("已完成", text(a, R.id.contract_state_text));
        assertEquals("已签署", Contracts.rowText(a.findViewById(R.id.contract_signers_recycler), 0, R.id.contract_joiner_sign_state_text));
        assertTrue(shown(a, R.id.contract_evidence_layout) && !shown(a, R.id.download_evidence_layout));
        // Applying for evidence swaps the apply action for the download panel once the server has
        // produced it.
        click(a, R.id.apply_evidence_text);
        waitFor("the evidence", () -> shown(a, R.id.download_evidence_layout));

        click(a, R.id.send_evidence_email_text);
        // The mail address is entered in an AddContactDialog, the same dialog type used for
        // contact input.
        waitFor("the mail dialog", () -> ShadowDialog.getLatestDialog() instanceof AddContactDialog);
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.dialog_content_text)).setText("not-a-mail");
        // An address without an "@" shape is rejected with a toast, and the dialog stays, so the
        // same dialog d is reused.
        d.findViewById(R.id.dialog_positive_text).performClick();
        assertEquals("请输入正确的邮箱地址", ContactsTest.toast());
        ((EditText) d.findViewById(R.id.dialog_content_text)).setText("legal@example.com");
        // The success toast includes the address exactly as it was typed.
        d.findViewById(R.id.dialog_positive_text).performClick();
        waitFor("the mail sent", () -> "出证报告已发送至legal@example.com".equals(ContactsTest.toast()));

        // the evidence report and the contract download to the phone; "查看合约" previews the file
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Write permission is granted just above; the wait expects a toast that begins with
        // "下载成功".
        click(a, R.id.download_evidence_text);
        waitFor("the evidence saved", () -> String.valueOf(ContactsTest.toast()).startsWith("下载成功"));
        // Without this reset, the second wait would match the first download's toast at once.
        ShadowToast.reset();
        click(a, R.id.download_pdf_text);
        // String.valueOf turns a missing toast into "null", so the check stays false instead of
        // throwing.
        waitFor("the contract saved", () -> String.valueOf(ContactsTest.toast()).startsWith("下载成功"));
        assertEquals("查看合约", text(a, R.id.contract_detail_check_text));
        click(a, R.id.contract_detail_check_text);
        // The preview may start after a delay, so the started intent is polled until it names the
        // preview screen.
        waitFor("the preview", () -> {
            Intent i = Contracts.started(a);
            return i != null && i.getComponent().getClassName().equals(PreviewContractThumbnailImagesActivity.class.getName());
        });
    }

    @Test
    public void attachedFilesAreCountedAndListed() {
        // The signer is created first, so the last account created, the sender, is the one logged
        // in when the contract is launched.
        String signer = Accounts.newUser();
        String sender = Accounts.newUser();
        Server.verify(sender, "张发起");
        // The launch fixture attaches one file here, which the detail counts as "1份" and the
        // attachment screen lists as one row.
        int id = Contracts.launch("D6附件", "李签署", signer, false, 0, true);
        ContractDetailActivity a = detail(id, "D6附件");
        assertEquals("1份", text(a, R.id.append_file_count_text));
        click(a, R.id.preview_append_file_layout);
        Intent next = Contracts.started(a);
        assertEquals(AppendFilesActivity.class.getName(), next.getComponent().getClassName());
        AppendFilesActivity files = open(next);
        RecyclerView rows = files.findViewById(R.id.append_file_recycler);
        waitFor("the attached file", () -> Ui.rows(rows) == 1);
    }

    @Test
    public void aStrangerGetsTheServersRefusalOnTheScreen() {
        Contracts.Pair p = Contracts.pair("D6他人");
        // A new account is created after the pair, so this user is neither sender nor signer of
        // the contract.
        Accounts.newUser();
        // Only the contract id is passed here, without uid and subjectEid, unlike detail().
        ContractDetailActivity a = open(new Intent(RuntimeEnvironment.getApplication(), ContractDetailActivity.class)
                .putExtra("contractId", p.contractId));
        // The server's refusal text is shown in the error tip, and the action bar at the bottom
        // stays hidden.
        waitFor("the refusal", () -> shown(a, R.id.error_tip_layout));
        assertEquals("您无权查看该合约", text(a, R.id.error_tip_text));
        assertTrue(!shown(a, R.id.contract_detail_bottom_layout));
    }

    @Test
    public void senderRenamesTheSignerWhoHasNotSigned() {
        Contracts.Pair p = Contracts.pair("D6改名");
        ContractDetailActivity a = detail(p.contractId, "D6改名");
        // Clicking an unsigned signer's row offers a rename dialog to the sender.
        Contracts.clickRow(a.findViewById(R.id.contract_signers_recycler), 0);
        waitFor("the name dialog", () -> ShadowDialog.getLatestDialog() instanceof AddContactDialog);
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("修改签署人姓名", ((TextView) d.findViewById(R.id.dialog_title_text)).getText().toString());
        // Submitting an empty name toasts and keeps the dialog open, so the dialog is filled in
        // and submitted again.
        d.findViewById(R.id.dialog_positive_text).performClick();
        assertEquals("请输入内容再提交", ShadowToast.getTextOfLatestToast());
        ((EditText) d.findViewById(R.id.dialog_content_text)).setText("王签署");
        // The new name arrives asynchronously, after the server accepts it, so the signers list is
        // polled.
        d.findViewById(R.id.dialog_positive_text).performClick();
        waitFor("the new name", () -> Contracts.rowText(a.findViewById(R.id.contract_signers_recycler), 0, R.id.contract_joiner_name_text).equals("王签署"));
    }

    @Test
    public void signingNeedsRealNameThenGoesOnToTheSignScreen() {
        Contracts.Pair p = Contracts.pair("D6签署");
        Accounts.login(p.signer);
        ContractDetailActivity a = detail(p.contractId, "D6签署");
        // An unverified signer sees the error tip on the detail screen.
        assertTrue(shown(a, R.id.error_tip_layout));
        // The sign button only toasts the real-name reminder, and the null below proves that no
        // screen was started.
        click(a, R.id.contract_detail_check_text);
        assertEquals("您还未完成实名认证，请先认证", ShadowToast.getTextOfLatestToast());
        assertEquals(null, Contracts.started(a));

        // After verification the signer logs in again, and a new detail screen is opened, which no
        // longer shows the tip.
        Server.verify(p.signer, "李签署");
        Accounts.login(p.signer);
        ContractDetailActivity b = detail(p.contractId, "D6签署");
        assertTrue(!shown(b, R.id.error_tip_layout));
        // Now the same button starts SignContractActivity.
        click(b, R.id.contract_detail_check_text);
        Intent sign = Contracts.started(b);
        assertEquals(SignContractActivity.class.getName(), sign.getComponent().getClassName());
    }
}
