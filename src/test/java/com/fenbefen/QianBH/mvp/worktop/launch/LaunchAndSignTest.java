/*
 * Shared steps for launching and signing, plus one test in which two people sign the same
 * contract. The launch steps open the worktop's launch screen, add files through its picker dialog
 * and the local document list, and add person signers by handing their form's result back by hand.
 * The signing steps draw a signature, place it, confirm with the SMS code the server sends, and
 * wait for the polling screen and then the main screen. Each step waits for the screen or view the
 * previous click produces, so callers must use them in the app's order: launch screen, files, sign
 * info, signers, signing.
 */
package com.fenbefen.QianBH.mvp.worktop.launch;

import static com.fenbefen.QianBH.Ui.text;

import com.fenbefen.QianBH.Server;

import com.fenbefen.QianBH.Ui;

import static com.fenbefen.QianBH.mvp.worktop.launch.Steps.clickRow;
import static com.fenbefen.QianBH.mvp.worktop.launch.Steps.find;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbefen.QianBH.Accounts;
import com.fenbefen.QianBH.AppTest;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.constant.FileConstant;
import com.fenbefen.QianBH.mvp.main.view.MainActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.ContractDetailActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.LoopCheckLaunchResultActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.UnsignedContractsActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile.PreLaunchFileActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile.SelectFileHomepageActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile.SelectLocalDocActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.LoopCheckSignResultActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.WriteSignatureActivity;
import com.fenbefen.QianBH.views.dialog.ConfirmVerifyDialog;
import com.fenbefen.QianBH.mvp.worktop.view.activity.MultiLaunchContractActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.SignContractActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.SubmitSignInfoActivity;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A launcher adds a PDF from the app's documents and a signer; the signer signs it. */
public class LaunchAndSignTest extends AppTest {

    /** Worktop 'launch' → MultiLaunchContractActivity with the subjects loaded. */
    static MultiLaunchContractActivity launchScreen() {
        // A fresh MainActivity is built for every call; setup() brings it to the resumed state so
        // the worktop can load.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("the worktop", () -> main.findViewById(R.id.worktop_launch_sign_layout) != null);
        main.findViewById(R.id.worktop_launch_sign_layout).performClick();
        // waitForStarted gives the intent main started, and open turns that intent into the launch
        // activity.
        MultiLaunchContractActivity launch = open(waitForStarted(main));
        // The subjects have loaded once the copies text ends with its unit, for example "10份" as
        // the test below asserts.
        waitFor("the subjects", () -> text(launch, R.id.available_sign_number_text).endsWith("份"));
        return launch;
    }

    /** The footer of the contract-file grid, then the picker option. */
    static void choose(MultiLaunchContractActivity launch, int option) {
        choose(launch, R.id.contract_file_recycler, option);
    }

    /** The footer of a grid (contract files or attachments), then the picker option. */
    static void choose(MultiLaunchContractActivity launch, int grid, int option) {
        // Storage permission is granted before the footer is tapped so that the tap opens the
        // picker options.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView files = find(launch, grid);
        // The grid is laid out first so its children exist. The footer is the last child and its
        // first child takes the click; with one file in the grid, the children are file and
        // footer, and index childCount - 1 = 1 is the footer.
        Steps.layout(files);
        ((ViewGroup) files.getChildAt(files.getChildCount() - 1)).getChildAt(0).performClick();
        waitFor("the picker options", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog d = ShadowDialog.getLatestDialog();
        // Option 0 leads to the file homepage, which addAppDocument uses; option 1 leads to the
        // image homepage, which ImagesLaunchTest uses.
        clickRow(d.findViewById(R.id.selection_recycler), option);
    }

    /** A PDF written to the app's document folder, picked there and uploaded. */
    static void addAppDocument(MultiLaunchContractActivity launch, String name) {
        addAppDocument(launch, R.id.contract_file_recycler, name);
    }

    static void addAppDocument(MultiLaunchContractActivity launch, int grid, String name) {
        File dir = new File(FileConstant.DOC_ROOT);
        // Emptying the document folder leaves only the new file, so row 0 of the local document
        // list is always the file written here; listFiles returns null while the folder is
        // missing.
        if (dir.listFiles() != null) for (File f : dir.listFiles()) f.delete();
        if (name.endsWith(".pdf")) {
            Steps.pdf(new File(dir, name), 2);
        } else {
            // a Word document: word/document.xml with one paragraph
            dir.mkdirs();
            try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(new java.io.FileOutputStream(new File(dir, name)))) {
                zip.putNextEntry(new java.util.zip.ZipEntry("word/document.xml"));
                zip.write("<w:document><w:body><w:p><w:r><w:t>合同正文</w:t></w:r></w:p></w:body></w:document>"
                        .getBytes(java.nio.charset.StandardCharsets.UTF_8));
                zip.closeEntry();
            } catch (java.io.IOException e) {
                // An I/O failure becomes an AssertionError so the test fails with its cause and no
                // checked exception is declared.
                throw new AssertionError(e);
            }
        }
        // The count is taken before the upload, so the wait below ends on growth whatever the grid
        // already holds: with 1 row before, it waits for 2.
        int before = ((RecyclerView) find(launch, grid)).getAdapter().getItemCount();
        choose(launch, grid, 0);
        Activity home = Steps.opened(SelectFileHomepageActivity.class);
        home.findViewById(R.id.app_local_file_layout).performClick();
        Activity docs = Steps.opened(SelectLocalDocActivity.class);
        clickRow(find(docs, R.id.select_file_recycler), 0);
        Activity pre = Steps.opened(PreLaunchFileActivity.class);
        pre.findViewById(R.id.preview_file_next_button).performClick();
        waitFor("the uploaded file", () -> ((RecyclerView) find(launch, grid)).getAdapter().getItemCount() > before);
        // The three picker screens are destroyed once the upload shows, before another file is
        // added.
        for (Activity a : new Activity[] {home, docs, pre}) Steps.destroy(a);
    }

    /** SubmitSignInfoActivity 'add person signer' → AddPersonSignerActivity, its result handed back. */
    static void addPersonSigner(Activity info, String name, String phone) {
        Ui.click(info, R.id.add_person_signer_text);
        // The started intent is kept so the signer form's result can be routed back to info below.
        Intent intent = waitForStarted(info);
        Activity add = open(intent);
        Accounts.type(add, R.id.person_name_auto_text, name);
        Accounts.type(add, R.id.person_phone_auto_text, phone);
        add.findViewById(R.id.confirm_text).performClick();
        // The form finishes only after its fields are accepted, so finishing means a result has
        // been set.
        waitFor("the signer checked", add::isFinishing);
        // Robolectric does not pass results between activities built separately, so the result
        // code and intent of the form are handed to info by hand; this is what adds the signer
        // row.
        shadowOf(info).receiveResult(intent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
    }

    /** Hand-writes a signature on the first page and confirms with the SMS code. */
    static void signBySms(SignContractActivity sign, String phone) {
        confirmBySms(sign, placeSignature(sign), phone);
    }

    /** Chooses the SMS way in the verify dialog and confirms with the code the server sent. */
    static void confirmBySms(SignContractActivity sign, Dialog d, String phone) {
        smsCode(d, phone);
        signed(sign);
    }

    /** In a ConfirmVerifyDialog: the SMS way, the code the server sent, confirm. */
    static void smsCode(Dialog d, String phone) {
        // The SMS way has to be selected first; the visibility check shows that the code layout is
        // now on screen.
        d.findViewById(R.id.select_code_verify_way_text).performClick();
        assertEquals(View.VISIBLE, d.findViewById(R.id.code_verify_layout).getVisibility());
        ((EditText) d.findViewById(R.id.code_edit_text)).setText(Server.sms(phone, () -> d.findViewById(R.id.get_code_text).performClick()));
        d.findViewById(R.id.code_verify_confirm_text).performClick();
    }

    /** The sign job polled to its end and the app back on the main screen. */
    static void signed(SignContractActivity sign) {
        // The sign job is polled on its own screen before the app returns to main; the sign screen
        // is then destroyed.
        Steps.opened(LoopCheckSignResultActivity.class);
        Steps.opened(MainActivity.class);
        Steps.destroy(sign);
    }

    /** writeSignature, then 'sign'; returns the verify dialog. */
    static Dialog placeSignature(SignContractActivity sign) {
        writeSignature(sign);
        sign.findViewById(R.id.sign_contract_text).performClick();
        waitFor("the verify dialog", () -> ShadowDialog.getLatestDialog() instanceof ConfirmVerifyDialog && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** Hand-writes a signature (WriteSignatureActivity) onto the first page until the sign button is enabled. */
    static void writeSignature(SignContractActivity sign) {
        View pager = sign.findViewById(R.id.file_pager);
        waitFor("the page images", () -> pager.findViewById(R.id.pdf_images_recycler) != null
                && ((RecyclerView) pager.findViewById(R.id.pdf_images_recycler)).getAdapter().getItemCount() > 0);
        Steps.layout(pager.findViewById(R.id.pdf_images_recycler));
        // Permission is granted before the signature screen opens, since drawing a signature
        // follows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        pager.findViewById(R.id.sign_name_number_text).performClick();
        Steps.result(sign, Ui.started(WriteSignatureActivity.class), w -> {
            View pad = w.findViewById(R.id.signature_view);
            Steps.layout(pad);
            // One stroke of down, move and up events, 0, 10 and 20 ms in, runs from (100, 100) to
            // (500, 150) and gives the pad something to confirm.
            pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
            pad.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 300, 200, 0));
            pad.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 500, 150, 0));
            w.findViewById(R.id.confirm_add_text).performClick();
        });
        // The sign button enables only once the written signature sits on the page.
        waitFor("the sign button enabled", () -> sign.findViewById(R.id.sign_contract_text).isEnabled());
    }

    /** Worktop 'waiting for me' → UnsignedContractsActivity → the first row's ContractDetailActivity. */
    static ContractDetailActivity waitingForMe() {
        return firstContractOf(R.id.worktop_wait_me_sign_layout);
    }

    /** A worktop list (waiting for me / for others) → its first row's ContractDetailActivity. */
    static ContractDetailActivity firstContractOf(int worktopEntry) {
        return firstContractOf(worktopEntry, UnsignedContractsActivity.class, R.id.unsigned_contracts_recycler);
    }

    static ContractDetailActivity firstContractOf(int worktopEntry, Class<? extends Activity> listScreen, int listId) {
        // Each call builds a new MainActivity so the list reflects the account currently logged
        // in.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("the worktop", () -> main.findViewById(worktopEntry) != null);
        main.findViewById(worktopEntry).performClick();
        Activity list = Steps.opened(listScreen);
        clickRow(find(list, listId), 0);
        ContractDetailActivity detail = Steps.opened(ContractDetailActivity.class);
        // The detail has loaded once the contract name is no longer empty.
        waitFor("the contract detail", () -> !text(detail, R.id.contract_name_text).isEmpty());
        return detail;
    }

    @Test
    public void launchedContractIsSignedByTheOtherSigner() {
        String signer = Steps.verifiedUser("李四");
        // The launcher is created second; its phone receives the SMS code when the launcher signs
        // right after the launch.
        String launcher = Steps.verifiedUser("张三");
        MultiLaunchContractActivity launch = launchScreen();
        // A new account starts with ten copies.
        assertEquals("10份", text(launch, R.id.available_sign_number_text));
        addAppDocument(launch, "租赁合同.pdf");
        assertEquals("1 / 10", text(launch, R.id.contract_file_count_text));
        launch.findViewById(R.id.next_text).performClick();
        SubmitSignInfoActivity info = open(waitForStarted(launch));
        // The contract name defaults to the file name without its .pdf extension.
        assertEquals("租赁合同", text(info, R.id.contract_name_edit_text));
        addPersonSigner(info, "李四", signer);
        info.findViewById(R.id.launch_contract_button).performClick();
        Steps.opened(LoopCheckLaunchResultActivity.class);
        // The launcher signs by default, so after the launch the app opens the sign screen for the
        // launcher.
        signBySms(Steps.opened(SignContractActivity.class), launcher);

        Accounts.login(signer);
        ContractDetailActivity detail = waitingForMe();
        assertEquals("租赁合同", text(detail, R.id.contract_name_text));
        detail.findViewById(R.id.contract_detail_check_text).performClick();
        signBySms(Steps.opened(SignContractActivity.class), signer);
        // A new detail screen built from the first one's extras reloads the contract after both
        // signatures, so its state can be read fresh.
        ContractDetailActivity done = open(new Intent(RuntimeEnvironment.getApplication(), ContractDetailActivity.class)
                .putExtras(detail.getIntent()));
        waitFor("the signed contract", () -> text(done, R.id.contract_name_text).equals("租赁合同"));
        assertEquals("已完成", text(done, R.id.contract_state_text));
    }
}
