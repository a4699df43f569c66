/*
 * Robolectric tests that drive the contract-launch flow with signing positions through the app's
 * screens, then check the outcome against the server's API. appointScreen is the shared setup: it
 * builds a one-document contract for the given name and phone pairs, ticks the positions box and
 * places a name position for the first signer, then returns the position screen. launch taps the
 * launch button and answers the confirmation with either button. The other tests create the
 * contract directly with Server.launch and a preset slot from signerWithSlot. In every test,
 * Accounts.login switches to the signer before the signer's screens are opened.
 */
package com.fenbefen.QianBH.mvp.worktop.launch;

import static com.fenbefen.QianBH.Ui.text;
import static com.fenbefen.QianBH.mvp.worktop.launch.Steps.clickRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbefen.QianBH.Accounts;
import com.fenbefen.QianBH.AppTest;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.Server;
import com.fenbefen.QianBH.Ui;
import com.fenbefen.QianBH.bean.worktop.LaunchContractData;
import com.fenbefen.QianBH.mvp.worktop.view.activity.AppointPositionActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.ContractDetailActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.DesignatePositionActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.LoopCheckLaunchResultActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.MultiLaunchContractActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.RelaunchContractActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.SignContractActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.SubmitSignInfoActivity;
import com.fenbefen.QianBH.mvp.main.view.MainActivity;
import com.fenbefen.QianBH.views.dialog.CommonDialog;
import com.fenbefen.QianBH.views.dialog.DesignatePositionDialog;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The launcher places the signer's name position on the page; the signer then signs in that slot; signers keep their order. */
public class PositionsLaunchTest extends AppTest {

    @Test
    public void aPlacedNamePositionIsWhereTheSignerSigns() {
        // The value returned for the verified user serves as the signer's phone here and as the
        // login account later.
        String signer = Steps.verifiedUser("蒋六");
        Steps.verifiedUser("沈七");
        // ordered is false and there is one name and phone pair; the subject label shows the first
        // signer because row 0 of the designate dialog was picked.
        AppointPositionActivity appoint = appointScreen(false, "蒋六", signer);
        assertEquals("蒋六", text(appoint, R.id.selected_subject_name_text));
        // Confirming leads to the loop-check result screen and then the main screen, and the test
        // expects them in that order.
        launch(appoint, R.id.common_dialog_positive_text);
        Steps.opened(LoopCheckLaunchResultActivity.class);
        Steps.opened(MainActivity.class);

        Accounts.login(signer);
        ContractDetailActivity detail = LaunchAndSignTest.waitingForMe();
        assertEquals("服务合同", text(detail, R.id.contract_name_text));
        detail.findViewById(R.id.contract_detail_check_text).performClick();
        SignContractActivity sign = Steps.opened(SignContractActivity.class);
        JsonObject q = new JsonObject();
        // Falls back to 0 if the sign screen was started without a contractId extra.
        q.addProperty("contractId", sign.getIntent().getIntExtra("contractId", 0));
        JsonObject page = Server.post("api/Contract/GetSignPageData", q).getAsJsonObject("data");
        // Reads the first position of the first main file; positionType 1 is the name kind,
        // matching the name position placed in appointScreen.
        JsonObject slot = page.getAsJsonArray("mainFileList").get(0).getAsJsonObject().getAsJsonArray("positionList").get(0).getAsJsonObject();
        assertEquals(1, slot.get("positionType").getAsInt());
        LaunchAndSignTest.signBySms(sign, signer);
    }

    /** Ordered signing: the server keeps the signers in the order entered; a cancelled confirmation adds no second copy of a position. */
    @Test
    public void orderedSignersKeepTheirOrderAndACancelledConfirmationStoresEachPositionOnce() {
        Steps.verifiedUser("沈七");
        String[] names = {"夏侯婉", "上官宇", "欧阳明"};
        // Three name and phone pairs make six varargs; these phones come from Accounts.newPhone
        // and are not set up as verified users.
        AppointPositionActivity appoint = appointScreen(true, names[0], Accounts.newPhone(), names[1], Accounts.newPhone(), names[2], Accounts.newPhone());
        // Cancelling first and then confirming is what the final assertion tests: the cancelled
        // attempt must not leave an extra copy of the position.
        launch(appoint, R.id.common_dialog_negative_text);
        launch(appoint, R.id.common_dialog_positive_text);
        JsonObject job = new JsonObject();
        // The result screen's jobId is the only link from this launch to its contract id, which is
        // looked up next.
        job.addProperty("jobId", Steps.opened(LoopCheckLaunchResultActivity.class).getIntent().getStringExtra("jobId"));
        Steps.opened(MainActivity.class);

        JsonObject q = new JsonObject();
        // The contract id comes from the job result under jobData.cid.
        q.addProperty("contractId", Server.data("api/Tool/GetJobResult", job).getAsJsonObject("jobData").get("cid").getAsInt());
        JsonArray stored = Server.data("api/Contract/GetReSendData", q).getAsJsonObject("signerData").getAsJsonArray("contactList");
        // Comparing by index checks both the count and the order against the entered names.
        assertEquals(names.length, stored.size());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], stored.get(i).getAsJsonObject().get("personalName").getAsString());
        }
        // Only the first signer got a position in appointScreen, so a size of 1 shows that the
        // cancelled confirmation stored no duplicate.
        assertEquals(1, stored.get(0).getAsJsonObject().getAsJsonArray("positionList").size());
    }

    /**
     * A contract of one app document to the signers (name, phone pairs), the sender not signing, positions on:
     * the position screen, with a name position placed for the first signer.
     */
    private static AppointPositionActivity appointScreen(boolean ordered, String... signers) {
        // Steps shared with LaunchAndSignTest build the one-document contract before the signer
        // form opens.
        MultiLaunchContractActivity launch = LaunchAndSignTest.launchScreen();
        LaunchAndSignTest.addAppDocument(launch, "服务合同.pdf");
        launch.findViewById(R.id.next_text).performClick();
        SubmitSignInfoActivity info = Steps.opened(SubmitSignInfoActivity.class);
        // Consumes the varargs as pairs, name then phone; an odd count throws
        // ArrayIndexOutOfBoundsException at signers[i + 1].
        for (int i = 0; i < signers.length; i += 2) LaunchAndSignTest.addPersonSigner(info, signers[i], signers[i + 1]);
        ((CheckBox) info.findViewById(R.id.launcher_sign_check_box)).setChecked(false);
        ((CheckBox) info.findViewById(R.id.sign_position_check_box)).setChecked(true);
        ((CheckBox) info.findViewById(R.id.sign_sort_check_box)).setChecked(ordered);
        // With the positions box ticked, the form's button reads "next" and leads to the position
        // screen instead of launching.
        assertEquals("下一步", text(info, R.id.launch_contract_button));
        info.findViewById(R.id.launch_contract_button).performClick();

        AppointPositionActivity appoint = Steps.opened(AppointPositionActivity.class);
        View pager = appoint.findViewById(R.id.file_pager);
        // Waits until the page recycler exists inside the pager and has at least one page, so the
        // later taps land on real views.
        waitFor("the page images", () -> pager.findViewById(R.id.param_recycler) != null
                && ((RecyclerView) pager.findViewById(R.id.param_recycler)).getAdapter().getItemCount() > 0);
        // Lays out the page list so that its child views have sizes before anything is clicked.
        Steps.layout(pager.findViewById(R.id.param_recycler));
        // Tapping the subject label opens the dialog that chooses whose position is being placed.
        pager.findViewById(R.id.selected_subject_name_text).performClick();
        Dialog who = ShadowDialog.getLatestDialog();
        assertTrue(who instanceof DesignatePositionDialog);
        // Row 0 selects the first signer entered on the form.
        clickRow(who.findViewById(R.id.designate_num_recycler), 0);
        // Tapping the name counter places a name position for the selected signer.
        pager.findViewById(R.id.sign_name_number_text).performClick();
        // The screen is handed back only after the launch button has become enabled.
        waitFor("the launch button enabled", () -> appoint.findViewById(R.id.launch_contract_button).isEnabled());
        return appoint;
    }

    /** Taps launch and answers the confirmation with the button of the id. */
    private static void launch(AppointPositionActivity appoint, int answer) {
        // Once the test is past appointScreen, the latest shadow dialog may still be the designate
        // dialog, so the wait checks that it is a CommonDialog and that it is showing.
        Ui.click(appoint, R.id.launch_contract_button);
        waitFor("the confirmation", () -> ShadowDialog.getLatestDialog() instanceof CommonDialog && ShadowDialog.getLatestDialog().isShowing());
        // answer is the id of either the positive or the negative button inside the confirmation.
        ShadowDialog.getLatestDialog().findViewById(answer).performClick();
    }

    /** Relaunching with the define-positions box ticked: the launch button, now "next", opens the position screen with the form. */
    @Test
    public void aRelaunchWithPositionsGoesOnToThePositionScreen() {
        String signer = Steps.verifiedUser("蒋六");
        Steps.verifiedUser("沈七");
        // Creates the contract on the server without the UI, so the relaunch screen has launch
        // data to load.
        int contractId = Server.launch("服务合同", "蒋六", signer);
        RelaunchContractActivity relaunch = Steps.open(new Intent(RuntimeEnvironment.getApplication(), RelaunchContractActivity.class)
                .putExtra("contractId", contractId));
        // Waits until the loaded contract name fills the form before the test ticks the positions
        // box.
        waitFor("the loaded launch data", () -> text(relaunch, R.id.contract_name_edit_text).equals("服务合同"));
        ((CheckBox) relaunch.findViewById(R.id.sign_position_check_box)).setChecked(true);
        assertEquals("下一步", text(relaunch, R.id.launch_contract_button));
        relaunch.findViewById(R.id.launch_contract_button).performClick();

        // Ui.started gives the intent the relaunch screen started, whose serialized data must
        // carry the contract title.
        Intent next = Ui.started(DesignatePositionActivity.class);
        assertEquals("服务合同", ((LaunchContractData) next.getSerializableExtra("data")).getSignTitle());
        DesignatePositionActivity positions = Steps.open(next);
        // The counter reads zero because no name position has been placed yet on the new screen.
        assertEquals("签名(0)", text(positions, R.id.sign_name_number_text));
    }

    /** A name position another client placed with a fractional height (28.46, as in the position sample) opens for signing and is signed. */
    @Test
    public void aPositionOfFractionalHeightIsSigned() {
        String signer = Steps.verifiedUser("韩九");
        Steps.verifiedUser("沈七");
        JsonObject more = new JsonObject();
        more.addProperty("hasPosition", 1);
        // Type 1 slot on page 1 at (17.6, 14.58), 40 wide and 28.46 high, the fractional height
        // under test.
        more.add("signerData", signerWithSlot("韩九", signer, 1, 17.6, 14.58, 40, 28.46));
        Server.launch("服务合同", "韩九", signer, more);

        Accounts.login(signer);
        ContractDetailActivity detail = LaunchAndSignTest.waitingForMe();
        detail.findViewById(R.id.contract_detail_check_text).performClick();
        LaunchAndSignTest.signBySms(Steps.opened(SignContractActivity.class), signer);
    }

    /** A 7-page contract with a date slot: after the date tap redraws the pages, a name hand-written on page 1 is sent for page 1. */
    @Test
    public void aFreeNameAfterTheDateTapIsSentForItsPage() throws Exception {
        String signer = Steps.verifiedUser("韩九");
        Steps.verifiedUser("沈七");
        JsonObject upload = new JsonObject();
        // The 7-page PDF is sent as a data URI: the MIME prefix followed by the Base64 bytes.
        upload.addProperty("fileBase64", "data:application/pdf;base64," + Base64.getEncoder().encodeToString(
                Files.readAllBytes(Steps.pdf(File.createTempFile("contract", ".pdf"), 7).toPath())));
        upload.addProperty("fileName", "服务合同.pdf");
        // The upload returns fileID and fileToken, which the pdfFile entry needs to refer to the
        // stored file.
        JsonObject up = Server.data("api/File", upload);
        JsonObject pdfFile = new JsonObject();
        pdfFile.addProperty("id", up.get("fileID").getAsInt());
        pdfFile.addProperty("token", up.get("fileToken").getAsString());
        pdfFile.addProperty("fileName", "服务合同.pdf");
        JsonObject mainFile = new JsonObject();
        mainFile.add("pdfFile", pdfFile);
        mainFile.add("formList", new JsonArray());
        JsonObject more = new JsonObject();
        more.addProperty("hasPosition", 1);
        more.add("mainFileList", new JsonArray());
        more.getAsJsonArray("mainFileList").add(mainFile);
        // A type 2 slot, the date kind, on page 1 at (300, 600), 120 by 30.
        more.add("signerData", signerWithSlot("韩九", signer, 2, 300, 600, 120, 30));
        int contractId = Server.launch("服务合同", "韩九", signer, more);

        Accounts.login(signer);
        LaunchAndSignTest.waitingForMe().findViewById(R.id.contract_detail_check_text).performClick();
        SignContractActivity sign = Steps.opened(SignContractActivity.class);
        View pager = sign.findViewById(R.id.file_pager);
        // Waits for all seven pages so that the date tap acts on the full redrawn list.
        waitFor("the 7 pages", () -> pager.findViewById(R.id.pdf_images_recycler) != null
                && ((RecyclerView) pager.findViewById(R.id.pdf_images_recycler)).getAdapter().getItemCount() == 7);
        Steps.layout(pager.findViewById(R.id.pdf_images_recycler));
        // This tap is the step after which the signer's hand-written name must still be sent for
        // page 1.
        Ui.click(pager.findViewById(R.id.sign_date_number_text));
        LaunchAndSignTest.signBySms(sign, signer);

        JsonObject q = new JsonObject();
        q.addProperty("contractId", contractId);
        List<Integer> namePages = new ArrayList<>();
        // Keeps the pageIndex of each type 1 entry, so the assertion requires exactly one name
        // position, and requires it on page 1.
        for (JsonElement p : Server.post("api/Contract/GetWaitAuditData", q).getAsJsonArray("data")) {
            if (p.getAsJsonObject().get("positionType").getAsInt() == 1) namePages.add(p.getAsJsonObject().get("pageIndex").getAsInt());
        }
        assertEquals(Collections.singletonList(1), namePages);
    }

    /** Signer data for one personal signer with one preset slot of the type on page 1. */
    private static JsonObject signerWithSlot(String name, String phone, int type, double x, double y, int width, double height) {
        // pageIndex is fixed at 1, and the other slot fields come straight from the parameters.
        JsonObject slot = new JsonObject();
        slot.addProperty("positionType", type);
        slot.addProperty("pageIndex", 1);
        slot.addProperty("positionTopLeftX", x);
        slot.addProperty("positionTopLeftY", y);
        slot.addProperty("positionWidth", width);
        slot.addProperty("positionHeight", height);
        JsonObject person = new JsonObject();
        // contactType 1 is the personal signer case.
        person.addProperty("contactType", 1);
        person.addProperty("personalName", name);
        person.addProperty("phone", phone);
        person.add("positionList", new JsonArray());
        person.getAsJsonArray("positionList").add(slot);
        // The result is the signerData form the launch call takes: a contactList holding this
        // single person.
        JsonObject signerData = new JsonObject();
        signerData.add("contactList", new JsonArray());
        signerData.getAsJsonArray("contactList").add(person);
        return signerData;
    }
}
