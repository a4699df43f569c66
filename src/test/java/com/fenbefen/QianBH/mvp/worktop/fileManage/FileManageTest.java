package com.fenbefen.QianBH.mvp.worktop.fileManage;

import static com.fenbefen.QianBH.AppTest.waitFor;
import static com.fenbefen.QianBH.mvp.worktop.fileManage.Files.home;
import static com.fenbefen.QianBH.mvp.worktop.fileManage.Files.idCard;
import static com.fenbefen.QianBH.mvp.worktop.fileManage.Files.local;
import static com.fenbefen.QianBH.mvp.worktop.fileManage.Files.next;
import static com.fenbefen.QianBH.mvp.worktop.fileManage.Files.pause;
import static com.fenbefen.QianBH.mvp.worktop.fileManage.Files.phoneVerification;
import static com.fenbefen.QianBH.mvp.worktop.fileManage.Files.row;
import static com.fenbefen.QianBH.mvp.worktop.fileManage.Files.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbefen.QianBH.Accounts;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.constant.FileConstant;
import com.fenbefen.QianBH.mvp.main.view.MainActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.verifyPerson.PersonPhoneVerifyActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.FileManageActivity;
import com.fenbefen.QianBH.views.dialog.CommonDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import qianbh.server.ReplacementServer;

/** H1: the file management home, behind the real-name gate. */
public class FileManageTest extends FileTest {

    @Test
    public void verifiedUserOpensFileManagementWithLocalDocumentsListed() {
        local(FileConstant.DOC_ROOT, "合同草稿.pdf", "%PDF-1.4".getBytes());
        FileManageActivity home = home();
        RecyclerView list = home.findViewById(R.id.file_manage_recycler);
        assertEquals("合同草稿.pdf", text(row(list, 0), R.id.local_file_name_text));
    }

    @Test
    public void unverifiedUserIsStoppedAtTheGateAndBadVerificationIsRefused() {
        String phone = Accounts.newUser();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.worktop_file_manage_layout).performClick();
        Dialog gate = ShadowDialog.getLatestDialog();
        assertEquals(CommonDialog.class, gate.getClass());
        gate.findViewById(R.id.common_dialog_negative_text).performClick();
        for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; ) {
            assertFalse(FileManageActivity.class.getName().equals(String.valueOf(i.getComponent())));
        }
        pause();

        PersonPhoneVerifyActivity pv = phoneVerification(main);
        pv.findViewById(R.id.confirm_text).performClick();
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        String id = idCard(phone);
        Accounts.type(pv, R.id.person_name_edit_text, "张三");
        Accounts.type(pv, R.id.person_id_edit_text, id.substring(0, 17) + (id.charAt(17) == '1' ? '2' : '1'));
        Accounts.type(pv, R.id.person_phone_edit_text, phone);
        String registrationCode = ReplacementServer.lastSmsCode(phone);
        pv.findViewById(R.id.get_verify_code_text).performClick();
        waitFor("the verification SMS", () -> !registrationCode.equals(ReplacementServer.lastSmsCode(phone)));
        Accounts.type(pv, R.id.verify_code_edit_text, ReplacementServer.lastSmsCode(phone));
        pause();
        pv.findViewById(R.id.confirm_text).performClick();
        waitFor("the registry's refusal", () -> "请输入正确的证件号码".equals(ShadowToast.getTextOfLatestToast()));
        Accounts.type(pv, R.id.person_id_edit_text, id);
        Accounts.type(pv, R.id.verify_code_edit_text, "000000".equals(ReplacementServer.lastSmsCode(phone)) ? "111111" : "000000");
        pause();
        pv.findViewById(R.id.confirm_text).performClick();
        waitFor("the wrong code refused", () -> "短信验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(pv).getNextStartedActivity());
        assertFalse(CommonConstant.IS_VERIFY);
    }
}
