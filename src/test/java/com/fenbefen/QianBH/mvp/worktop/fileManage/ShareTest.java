/*
 * Covers sharing files with contacts on a live backend: a local PDF from the document list, and
 * cloud pictures uploaded through a faked gallery result. The static helpers build the usual path
 * (file management, local, documents, share), then the starter-subject screen, then the contact
 * picker, and ShareTest and SharedFilesTest both reuse them. Which contact can be picked depends
 * on real-name verification: verify names an account and addContact puts it in the current user's
 * contact book. The tests also check that one picture picked from a multi-picture share launches a
 * contract holding only that picture, and that the company member picker returns its pick under
 * the request code the share screen reads.
 */
package com.fenbefen.QianBH.mvp.worktop.fileManage;

import static com.fenbefen.QianBH.AppTest.waitFor;
import static com.fenbefen.QianBH.mvp.worktop.fileManage.Files.addContact;
import static com.fenbefen.QianBH.mvp.worktop.fileManage.Files.column;
import static com.fenbefen.QianBH.mvp.worktop.fileManage.Files.local;
import static com.fenbefen.QianBH.Ui.row;
import static com.fenbefen.QianBH.Ui.rows;
import static com.fenbefen.QianBH.mvp.worktop.fileManage.Files.settle;
import static com.fenbefen.QianBH.mvp.worktop.fileManage.Files.verify;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbefen.QianBH.Accounts;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.Server;
import com.fenbefen.QianBH.Ui;
import com.fenbefen.QianBH.adapter.worktop.ShareImageAdapter;
import com.fenbefen.QianBH.bean.worktop.AddFileBean;
import com.fenbefen.QianBH.constant.FileConstant;
import com.fenbefen.QianBH.mvp.main.view.MainActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.MultiLaunchContractActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.FileManageActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.ManageDocActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.ManageLocalFilesActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.ManageOnlineFileByTypeActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.MultiChooseCloudFilesActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.SelectShareCompanyAgentActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.SelectShareStarterActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.SelectShareSubjectActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.ShareImagesDetailActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.SharedFilesActivity;
import com.fenbefen.QianBH.views.dialog.SingleShareImageDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

/** A local document or a cloud picture is shared with a real-named contact: starter subject, then the contact. */
public class ShareTest extends FileTest {

    /**
     * 李四 (a new real-named user) and 张三 (the logged-in user afterwards, real-named, with 李四 in the
     * contact book); 张三 shares a local document with 李四 from the document list. Returns the phones
     * of 张三 and 李四.
     */
    static String[] shareDocumentWithContact(String fileName) {
        // The receiver is created and verified first; the account created after it is the one that
        // shares.
        String other = Accounts.newUser();
        verify(other, "李四");
        String me = Accounts.newUser();
        // verify returns the main screen that the share path starts from.
        MainActivity main = verify(me, "张三");
        // The receiver becomes the only contact, so row 0 of the contact list below is the
        // receiver.
        addContact("李四", other);
        // Writes the file under the document root; its bytes begin with a PDF header, so it shows
        // up in the document list.
        local(FileConstant.DOC_ROOT, fileName, "%PDF-1.4 shared".getBytes());

        SelectShareSubjectActivity subjects = shareSubjects(main);
        RecyclerView contacts = subjects.findViewById(R.id.contact_recycler);
        // Tapping a row's share_text marks that contact; confirm then sends the share.
        row(contacts, 0).findViewById(R.id.share_text).performClick();
        subjects.findViewById(R.id.confirm_button).performClick();
        // The contact screen closes once the share is done, so this also waits for the server.
        waitFor("the share", subjects::isFinishing);
        // Index 0 is the sharer's phone and index 1 the receiver's, the order collectedShare
        // relies on.
        return new String[]{me, other};
    }

    /** From the worktop to the contacts to share the first local document with (file management → local → documents → share). */
    static SelectShareSubjectActivity shareSubjects(MainActivity main) {
        // Each Ui.next picks up the screen the previous click started, so the clicks must run in
        // this order.
        main.findViewById(R.id.worktop_file_manage_layout).performClick();
        FileManageActivity home = Ui.next(FileManageActivity.class);
        home.findViewById(R.id.local_files_text).performClick();
        ManageLocalFilesActivity local = Ui.next(ManageLocalFilesActivity.class);
        local.findViewById(R.id.file_manage_word_layout).performClick();
        ManageDocActivity docs = Ui.next(ManageDocActivity.class);
        // Shares the first document row, so this path expects the test's own file to be listed
        // first.
        row(docs.findViewById(R.id.manage_doc_recycler), 0).findViewById(R.id.share_doc_text).performClick();

        SelectShareStarterActivity starter = Ui.next(SelectShareStarterActivity.class);
        // The starter screen loads the user's subjects and selects the first one by itself.
        settle(starter); // the user's subjects arrive, the first is chosen
        // The selected subject shows the name given to verify, so the personal subject is the
        // default.
        assertEquals("张三", ((TextView) starter.findViewById(R.id.selected_subject_name_text)).getText().toString());
        starter.findViewById(R.id.next_button).performClick();
        return Ui.next(SelectShareSubjectActivity.class);
    }

    /**
     * From the share starter screen: the first subject shares with the first contact; then that
     * contact (other) logs in and opens the shares others made.
     */
    static SharedFilesActivity shareWithFirstContactAndOpenAs(String other) {
        // Expects a share button to have just started the starter screen; it does not navigate
        // there itself.
        SelectShareStarterActivity starter = Ui.next(SelectShareStarterActivity.class);
        settle(starter);
        starter.findViewById(R.id.next_button).performClick();
        SelectShareSubjectActivity subjects = Ui.next(SelectShareSubjectActivity.class);
        row(subjects.findViewById(R.id.contact_recycler), 0).findViewById(R.id.share_text).performClick();
        subjects.findViewById(R.id.confirm_button).performClick();
        waitFor("the share", subjects::isFinishing);
        // Logs in as the receiver and opens the list of shares other people made.
        Accounts.login(other);
        return SharedFilesTest.shares(R.id.share_file_other_share);
    }

    @Test
    public void localDocumentIsSharedWithARealNamedContact() {
        shareDocumentWithContact("合作协议.pdf");
        // The share's success toast is the latest one, since nothing after the share shows
        // another.
        assertEquals("共享成功", ShadowToast.getTextOfLatestToast());
        // shareType 1 opens the list of the user's own shares.
        SharedFilesActivity mine = Robolectric.buildActivity(SharedFilesActivity.class,
                new Intent().putExtra("shareType", 1)).setup().get();
        RecyclerView list = mine.findViewById(R.id.shared_files_recycler);
        waitFor("my share", () -> rows(list) == 1);
        assertEquals(Collections.singletonList("合作协议.pdf"), column(list, R.id.share_file_name_text));
    }

    @Test
    public void sharingNeedsAChosenContactWhoIsRealNamed() {
        // The contact's phone is registered but never verified, so that contact is not real-named.
        String other = Accounts.newPhone();
        Accounts.register(other);
        String me = Accounts.newUser();
        MainActivity main = verify(me, "张三");
        addContact("王五", other);
        local(FileConstant.DOC_ROOT, "草稿.pdf", "%PDF-1.4".getBytes());
        SelectShareSubjectActivity subjects = shareSubjects(main);
        // The contact row is kept, but nothing is chosen yet when confirm is tapped.
        View contact = row(subjects.findViewById(R.id.contact_recycler), 0);
        subjects.findViewById(R.id.confirm_button).performClick();
        assertEquals("请选择需要分享的联系人", ShadowToast.getTextOfLatestToast());
        // Picking the unverified contact is refused with its own toast, so no share can be sent to
        // it.
        contact.findViewById(R.id.share_text).performClick();
        assertEquals("未认证成员无法共享", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void contractFromOneOfSeveralSharedPicturesHoldsOnlyThatPicture() {
        String other = Accounts.newUser();
        verify(other, "李四");
        verify(Accounts.newUser(), "张三");
        addContact("李四", other);
        ManageOnlineFileByTypeActivity images = Robolectric.buildActivity(ManageOnlineFileByTypeActivity.class,
                new Intent().putExtra("onlineFileType", 1)).setup().get();
        RecyclerView list = images.findViewById(R.id.file_manage_recycler);
        // Each picture is written to the camera folder, then uploaded through the upload popup
        // with a faked gallery result; PictureSelector.putIntentResult packs the chosen media the
        // way the gallery returns them.
        for (String name : new String[]{"现场一.png", "现场二.png"}) {
            LocalMedia chosen = new LocalMedia();
            chosen.setPath(local(FileConstant.APP_ROOT + "/camera", name, Files.png()).getPath());
            Ui.click(images, R.id.base_function2);
            Files.popup(R.id.upload_file_text).performClick();
            IntentForResult gallery = shadowOf(images).getNextStartedActivityForResult();
            shadowOf(images).receiveResult(gallery.intent, Activity.RESULT_OK,
                    PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(chosen))));
            // Waits for each name in the list before the next upload, so the two uploads never
            // overlap.
            waitFor("the uploaded " + name, () -> column(list, R.id.online_file_name_text).contains(name));
        }
        Ui.click(images, R.id.base_function2);
        Files.popup(R.id.multi_select_text).performClick();
        MultiChooseCloudFilesActivity choose = Ui.next(MultiChooseCloudFilesActivity.class);
        waitFor("both pictures to choose", () -> rows(choose.findViewById(R.id.file_manage_recycler)) == 2);
        // right_text is the select-all button, so both pictures go into the one share.
        choose.findViewById(R.id.right_text).performClick(); // 全选
        choose.findViewById(R.id.share_file_text).performClick();
        SharedFilesActivity others = shareWithFirstContactAndOpenAs(other);
        // Opens the only share in the receiver's list, which holds both pictures.
        row(others.findViewById(R.id.shared_files_recycler), 0).findViewById(R.id.share_content_layout).performClick();
        ShareImagesDetailActivity detail = Ui.next(ShareImagesDetailActivity.class);
        RecyclerView pictures = detail.findViewById(R.id.share_images_recycler);
        waitFor("both shared pictures", () -> rows(pictures) == 2);
        // Taps the second picture, so the test can tell whether the contract takes only the tapped
        // one.
        row(pictures, 1).performClick();
        Ui.dialog(SingleShareImageDialog.class).findViewById(R.id.share_file_launch_contract_text).performClick();
        AddFileBean file = (AddFileBean) Ui.started(MultiLaunchContractActivity.class).getSerializableExtra("addFileBean");
        // The tapped picture's id is read from the adapter's data at the same index that was
        // tapped.
        int tapped = ((ShareImageAdapter) pictures.getAdapter()).getData().get(1).getId();
        assertEquals(1, file.getOriginalFiles().size());
        // The contract's file list must hold exactly one entry, and it must be the tapped picture.
        assertEquals(tapped, file.getOriginalFiles().get(0).getId());
    }

    @Test
    public void cloudPictureIsSharedAndTheReceiverSeesIt() {
        String other = Accounts.newUser();
        verify(other, "李四");
        verify(Accounts.newUser(), "张三");
        addContact("李四", other);
        File picture = local(FileConstant.APP_ROOT + "/camera", "现场.png", Files.png());
        ManageOnlineFileByTypeActivity images = Robolectric.buildActivity(ManageOnlineFileByTypeActivity.class,
                new Intent().putExtra("onlineFileType", 1)).setup().get();
        images.findViewById(R.id.base_function2).performClick();
        Files.popup(R.id.upload_file_text).performClick();
        IntentForResult gallery = shadowOf(images).getNextStartedActivityForResult();
        // The upload must ask the gallery with PictureSelector's choose request code, or
        // receiveResult would not reach the screen's handler.
        assertEquals(PictureConfig.CHOOSE_REQUEST, gallery.requestCode);
        LocalMedia chosen = new LocalMedia();
        chosen.setPath(picture.getPath());
        shadowOf(images).receiveResult(gallery.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(chosen))));
        RecyclerView list = images.findViewById(R.id.file_manage_recycler);
        waitFor("the uploaded picture", () -> column(list, R.id.online_file_name_text).contains("现场.png"));

        // The share action is reached through the row's long-press menu, not through multi-select.
        Files.longPressAndChoose(row(list, 0), R.id.share_file_text);
        SharedFilesActivity others = shareWithFirstContactAndOpenAs(other);
        RecyclerView shared = others.findViewById(R.id.shared_files_recycler);
        row(shared, 0).findViewById(R.id.share_content_layout).performClick();
        ShareImagesDetailActivity detail = Ui.next(ShareImagesDetailActivity.class);
        RecyclerView pictures = detail.findViewById(R.id.share_images_recycler);
        // The receiver's detail shows exactly the one picture that was uploaded.
        waitFor("the shared picture", () -> rows(pictures) == 1);
    }

    /** The company member picker, opened through its start helper from the share screen, hands the picked member back under the code the share screen reads. */
    @Test
    public void aMemberPickedThroughTheAgentPickerHelperGoesBackToTheShareScreen() {
        String other = Accounts.newUser();
        verify(other, "李四");
        verify(Accounts.newUser(), "张三");
        // The nanoTime remainder keeps at most five digits, so each run uses a company name that
        // is unlikely to have been used before.
        String name = "共享科技" + System.nanoTime() % 100000 + "有限公司";
        // Server.company returns the company's id, which the member picker needs beside the
        // contact id.
        int eid = Server.company(name, "张三");
        JsonObject person = new JsonObject();
        person.addProperty("name", "李四");
        JsonArray phones = new JsonArray();
        phones.add(other);
        person.add("phoneList", phones);
        // AddPersonal creates a personal contact holding the verified user's phone; its id comes
        // back under data.
        int member = Server.post("api/MailList/AddPersonal", person).get("data").getAsInt();
        JsonObject company = new JsonObject();
        company.addProperty("name", name);
        JsonArray members = new JsonArray();
        members.add(member);
        company.add("pIdList", members);
        // AddEnterprise groups that person under a company contact; that contact's id is what the
        // picker opens.
        int contact = Server.post("api/MailList/AddEnterprise", company).get("data").getAsInt();

        SelectShareSubjectActivity subjects = Robolectric.buildActivity(SelectShareSubjectActivity.class).setup().get();
        // The helper must start the picker for a result from the given screen, under that screen's
        // request code.
        SelectShareCompanyAgentActivity.start(subjects, contact, eid);
        IntentForResult asked = shadowOf(subjects).getNextStartedActivityForResult();
        assertEquals(SelectShareSubjectActivity.SELECT_SHARE_AGENT, asked.requestCode);
        SelectShareCompanyAgentActivity agents = open(asked.intent);
        row(agents.findViewById(R.id.contact_recycler), 0).findViewById(R.id.share_text).performClick();
        agents.findViewById(R.id.confirm_button).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(agents).getResultCode());
        // The result intent must carry exactly the picked member's id under checkIds.
        assertEquals(Collections.singletonList(member), shadowOf(agents).getResultIntent().getIntegerArrayListExtra("checkIds"));
    }
}
