/*
 * Exercises the file management home screen with a real-named user. Local documents appear from
 * FileConstant.DOC_ROOT, and the user's shares and company templates appear and open their
 * previews. A local document is uploaded, and its cloud copy is renamed and deleted, while another
 * local document is renamed and deleted on disk. Most tests reach the screen through Files.home,
 * which passes the real-name gate first. The last test stays unverified and checks that the gate
 * keeps the user out and that a wrong ID number and a wrong SMS code are both refused. Rows are
 * found by their name text with Files.column, because local, cloud, template and share rows share
 * one list.
 */
package com.fenbefen.QianBH.mvp.worktop.fileManage;

import static com.fenbefen.QianBH.AppTest.waitFor;
import static com.fenbefen.QianBH.mvp.worktop.fileManage.Files.answerTextDialog;
import static com.fenbefen.QianBH.mvp.worktop.fileManage.Files.column;
import static com.fenbefen.QianBH.mvp.worktop.fileManage.Files.home;
import static com.fenbefen.QianBH.Server.idCard;
import static com.fenbefen.QianBH.mvp.worktop.fileManage.Files.local;
import static com.fenbefen.QianBH.mvp.worktop.fileManage.Files.longPressAndChoose;
import static com.fenbefen.QianBH.Ui.pause;
import static com.fenbefen.QianBH.mvp.worktop.fileManage.Files.phoneVerification;
import static com.fenbefen.QianBH.Ui.row;
import static com.fenbefen.QianBH.mvp.worktop.fileManage.Files.settle;
import static com.fenbefen.QianBH.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbefen.QianBH.Accounts;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.Ui;
import com.fenbefen.QianBH.Server;
import com.fenbefen.QianBH.Ui;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.constant.FileConstant;
import com.fenbefen.QianBH.mvp.login.Screens;
import com.fenbefen.QianBH.mvp.main.view.MainActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.verifyPerson.PersonPhoneVerifyActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.FileManageActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.PreTemplateFileActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.PreviewShareFileActivity;
import com.fenbefen.QianBH.views.dialog.CommonDialog;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import qianbh.server.ReplacementServer;

/** The file management home (local and cloud files, the user's templates and shares), behind the real-name gate. */
public class FileManageTest extends FileTest {

    @Test
    public void verifiedUserOpensFileManagementWithLocalDocumentsListed() {
        // The file is written before home() so the list built when the screen opens includes it;
        // FileTest emptied the folder, so it is row 0.
        local(FileConstant.DOC_ROOT, "合同草稿.pdf", "%PDF-1.4".getBytes());
        FileManageActivity home = home();
        RecyclerView list = home.findViewById(R.id.file_manage_recycler);
        assertEquals("合同草稿.pdf", text(row(list, 0), R.id.local_file_name_text));
    }

    @Test
    public void theHomeListsTheUsersTemplatesAndSharesWhichOpen() {
        // The share and the template are created first and the screen is built directly; the waits
        // below cover the list being filled after setup.
        ShareTest.shareDocumentWithContact("合作协议.pdf");
        TemplatesTest.companyTemplate("公司章程");
        FileManageActivity home = Robolectric.buildActivity(FileManageActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.file_manage_recycler);
        waitFor("the share", () -> column(list, R.id.share_file_name_text).contains("合作协议.pdf"));
        // Positions are looked up by name each time, since the mixed list gives no fixed place to
        // a share or template row.
        row(list, column(list, R.id.share_file_name_text).indexOf("合作协议.pdf")).performClick();
        PreviewShareFileActivity share = Ui.next(PreviewShareFileActivity.class);
        // The share preview counts as loaded once its fileInfoBean field, read through
        // Screens.field, is no longer empty.
        waitFor("the shared document", () -> !Screens.field(share, "fileInfoBean").isEmpty());
        row(list, column(list, R.id.template_name_text).indexOf("公司章程")).performClick();
        PreTemplateFileActivity template = Ui.next(PreTemplateFileActivity.class);
        settle(template);
        template.findViewById(R.id.download_text).performClick();
        // Success is judged by the toast, which names the saved path: the template name plus .pdf
        // under DOC_ROOT.
        waitFor("the downloaded template", () -> ShadowToast.showedToast("文件下载成功，存储地址：" + new java.io.File(FileConstant.DOC_ROOT, "公司章程.pdf")));
    }

    @Test
    public void longPressUploadsALocalDocumentWhoseCloudCopyIsRenamedAndDeleted() {
        local(FileConstant.DOC_ROOT, "会议纪要.pdf", "%PDF-1.4 minutes".getBytes());
        FileManageActivity home = home();
        RecyclerView list = home.findViewById(R.id.file_manage_recycler);
        // Uploading adds a separate cloud row of the same name, told apart from the local row by
        // its online_file_name_text view.
        longPressAndChoose(row(list, 0), R.id.upload_app_file_text);
        waitFor("the cloud copy", () -> column(list, R.id.online_file_name_text).contains("会议纪要.pdf"));

        longPressAndChoose(row(list, column(list, R.id.online_file_name_text).indexOf("会议纪要.pdf")), R.id.rename_cloud_file_text);
        // The new name is typed without an extension and the cloud copy keeps .pdf, so 会议纪要终稿 is
        // expected as 会议纪要终稿.pdf.
        answerTextDialog("会议纪要终稿");
        settle(home);
        // A second home screen is built so the renamed name is read from a fresh load rather than
        // from the first screen's list.
        FileManageActivity again = Robolectric.buildActivity(FileManageActivity.class).setup().get();
        RecyclerView list2 = again.findViewById(R.id.file_manage_recycler);
        waitFor("the renamed cloud copy", () -> column(list2, R.id.online_file_name_text).contains("会议纪要终稿.pdf"));
        longPressAndChoose(row(list2, column(list2, R.id.online_file_name_text).indexOf("会议纪要终稿.pdf")), R.id.delete_cloud_file_text);
        waitFor("the deleted cloud copy", () -> !column(list2, R.id.online_file_name_text).contains("会议纪要终稿.pdf"));
        // Deleting the cloud copy must leave the local file alone, so the one local row still has
        // the original name.
        assertEquals(Arrays.asList("会议纪要.pdf"), column(list2, R.id.local_file_name_text));
    }

    @Test
    public void renamedLocalDocumentIsTheOneDeletedAfterwards() {
        local(FileConstant.DOC_ROOT, "合同草稿.pdf", "%PDF-1.4".getBytes());
        FileManageActivity home = home();
        RecyclerView list = home.findViewById(R.id.file_manage_recycler);
        longPressAndChoose(row(list, 0), R.id.rename_app_file_text);
        answerTextDialog("合同终稿");
        // The rename is checked on disk right after the dialog; the list catching up is covered by
        // the wait that follows.
        File renamed = new File(FileConstant.DOC_ROOT, "合同终稿.pdf");
        assertTrue(renamed.exists());
        waitFor("the renamed document listed", () -> column(list, R.id.local_file_name_text).contains("合同终稿.pdf"));
        longPressAndChoose(row(list, column(list, R.id.local_file_name_text).indexOf("合同终稿.pdf")), R.id.delete_app_file_text);
        // Deleting the row found by the new name must remove exactly the renamed file, so rename
        // and delete are shown to reach the same file.
        assertFalse(renamed.exists());
    }

    @Test
    public void unverifiedUserIsStoppedAtTheGateAndBadVerificationIsRefused() {
        // A fresh user not passed through Files.verify, so clicking the worktop entry meets the
        // real-name gate dialog.
        String phone = Accounts.newUser();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.worktop_file_manage_layout).performClick();
        Dialog gate = ShadowDialog.getLatestDialog();
        assertEquals(CommonDialog.class, gate.getClass());
        gate.findViewById(R.id.common_dialog_negative_text).performClick();
        // Declining the gate is followed by draining every started intent, checking that none of
        // them targets FileManageActivity.
        for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; ) {
            assertFalse(FileManageActivity.class.getName().equals(String.valueOf(i.getComponent())));
        }
        // The pause lets the worktop entry take another click, since those entries accept one
        // click per 2 s.
        pause();

        PersonPhoneVerifyActivity pv = phoneVerification(main);
        pv.findViewById(R.id.confirm_text).performClick();
        // Confirming the empty form is refused first with the prompt for a phone number.
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        String id = idCard();
        Accounts.type(pv, R.id.person_name_edit_text, "张三");
        // The first 17 characters of a real ID number are kept and the 18th is swapped for
        // whichever of '1' or '2' differs: an ID ending in '1' is typed ending in '2'. This makes
        // the number wrong while the SMS code is right.
        Accounts.type(pv, R.id.person_id_edit_text, id.substring(0, 17) + (id.charAt(17) == '1' ? '2' : '1'));
        Accounts.type(pv, R.id.person_phone_edit_text, phone);
        Accounts.type(pv, R.id.verify_code_edit_text, Server.sms(phone, () -> pv.findViewById(R.id.get_verify_code_text).performClick()));
        pause();
        pv.findViewById(R.id.confirm_text).performClick();
        Ui.toast("请输入正确的证件号码");
        Accounts.type(pv, R.id.person_id_edit_text, id);
        // Now the ID is right and the code is wrong: 111111 when the last code sent was 000000,
        // otherwise 000000, so it never equals ReplacementServer's last code.
        Accounts.type(pv, R.id.verify_code_edit_text, "000000".equals(ReplacementServer.lastSmsCode(phone)) ? "111111" : "000000");
        pause();
        pv.findViewById(R.id.confirm_text).performClick();
        Ui.toast("短信验证码错误或已过期");
        // After both refusals the verification screen has started nothing and
        // CommonConstant.IS_VERIFY is still false.
        assertNull(shadowOf(pv).getNextStartedActivity());
        assertFalse(CommonConstant.IS_VERIFY);
    }
}
