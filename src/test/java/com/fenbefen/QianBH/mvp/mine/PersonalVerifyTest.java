/*
 * Takes a new account through each way of personal real-name verification offered from the Mine
 * tab. The ways are phone, bank card, face and manual review, each picked by its row in
 * SelectPersonVerifyWayActivity. All of them start at VerifyTipActivity, where the agreement box
 * must be ticked. Each ends at PersonVerifyResultActivity or, for manual review, in a pending
 * state that a later ReplacementServer.review call approves or refuses. Afterwards a fresh mineTab
 * reloads the profile, so the verified name, the pending state or the refusal can be checked. The
 * worktop gates for launching contracts and for files open only after verification.
 */
package com.fenbefen.QianBH.mvp.mine;

import static com.fenbefen.QianBH.AppTest.waitFor;
import static com.fenbefen.QianBH.Ui.text;
import static com.fenbefen.QianBH.Ui.pause;
import static com.fenbefen.QianBH.Server.idCard;
import static com.fenbefen.QianBH.Ui.toast;
import static com.fenbefen.QianBH.mvp.mine.Steps.*;
import static org.junit.Assert.assertEquals;

import com.fenbefen.QianBH.Accounts;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.Server;
import com.fenbefen.QianBH.Ui;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.mvp.main.view.fragment.MineFragment;
import com.fenbefen.QianBH.mvp.mine.view.activity.CheckResultActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.VerifyTipActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.verifyPerson.PersonPhoneVerifyActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.verifyPerson.PersonVerifyResultActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.verifyPerson.SelectPersonVerifyWayActivity;
import com.fenbefen.QianBH.AppTest;

import com.fenbefen.QianBH.mvp.common.view.FaceActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.FaceLoadActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.verifyPerson.PersonFaceVerifyActivity;

import com.fenbefen.QianBH.mvp.mine.view.activity.verifyPerson.GetCodeActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.verifyPerson.VerifyPersonActivity;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.fenbefen.QianBH.mvp.main.view.fragment.WorkTopFragment;
import com.fenbefen.QianBH.mvp.worktop.view.activity.MultiLaunchContractActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.FileManageActivity;

import org.junit.Test;

import qianbh.server.ReplacementServer;

/** Personal real-name verification from the Mine tab, each way to its result screen. */
public class PersonalVerifyTest extends AppTest {

    /**
     * Row 0 is the phone way; the SMS code is fetched for the typed phone through Server.sms
     * before confirming, and the result screen is returned for the caller to wait on.
     */
    static PersonVerifyResultActivity verifyByPhone(MineFragment mine, String phone, String name, String id) {
        VerifyTipActivity tip = verifyTip(mine);
        tick(tip, R.id.agreement_check_box);
        tip.findViewById(R.id.verify_next_text).performClick();
        SelectPersonVerifyWayActivity way = Ui.next(SelectPersonVerifyWayActivity.class);
        clickRow(way, R.id.verity_type_recycler, 0);
        PersonPhoneVerifyActivity form = Ui.next(PersonPhoneVerifyActivity.class);
        Accounts.type(form, R.id.person_phone_edit_text, phone);
        Accounts.type(form, R.id.person_name_edit_text, name);
        Accounts.type(form, R.id.person_id_edit_text, id);
        Accounts.type(form, R.id.verify_code_edit_text, Server.sms(phone, () -> form.findViewById(R.id.get_verify_code_text).performClick()));
        form.findViewById(R.id.confirm_text).performClick();
        return Ui.next(PersonVerifyResultActivity.class);
    }

    /** The worktop tab of a fresh MainActivity, after the Mine tab loaded the user. */
    private static View worktop() {
        // mineTab first, so the user is loaded; the worktop is then found among the same
        // activity's fragments, and its absence fails the test.
        MineFragment mine = mineTab();
        for (Fragment f : mine.getActivity().getSupportFragmentManager().getFragments()) {
            if (f instanceof WorkTopFragment) return f.getView();
        }
        throw new AssertionError("no worktop tab");
    }

    @Test
    public void byPhoneOpensTheResultAndTheMineTabShowsTheVerifiedName() {
        String phone = Accounts.newUser();
        View worktop = worktop();
        // Before verification, the launch-sign tile opens the real-name gate dialog instead of the
        // contract screen.
        worktop.findViewById(R.id.worktop_launch_sign_layout).performClick();
        waitFor("the real-name gate", () -> "您的帐号尚未实名，为了保障签约合法性，请先完成实名认证".equals(
                text(window(R.id.common_dialog_content_text), 0)));
        MineFragment mine = mineTab();
        assertEquals("未认证", text(mine.getView(), R.id.mine_legalize_type_tv));
        PersonVerifyResultActivity result = verifyByPhone(mine, phone, "李四", idCard());
        waitFor("the result", () -> text(result, R.id.verify_tip_text).length() > 0);
        // A fresh Mine tab reloads the profile, which now holds the verified name.
        MineFragment again = mineTab();
        waitFor("the verified name", () -> "李四".equals(text(again.getView(), R.id.mine_name_tv)));
        assertEquals("已认证", text(again.getView(), R.id.mine_legalize_type_tv));
        assertEquals(true, CommonConstant.IS_VERIFY);
        // the real-name gates open: launching a contract and the files
        View open = worktop();
        open.findViewById(R.id.worktop_launch_sign_layout).performClick();
        Ui.next(MultiLaunchContractActivity.class);
        open.findViewById(R.id.worktop_file_manage_layout).performClick();
        Ui.next(FileManageActivity.class);
    }

    @Test
    public void byPhoneRefusesEmptyOrWrongFieldsAWrongCodeAndAnIdNumberTakenByAnother() {
        // The taken ID number is verified by another account first, then a new account logged in
        // as the one under test.
        String taken = idCard();
        verifiedUser(taken);
        String phone = Accounts.newUser();
        VerifyTipActivity tip = verifyTip(mineTab());
        // Without the agreement ticked, next only shows a toast.
        tip.findViewById(R.id.verify_next_text).performClick();
        toast("请阅读并同意《实名认证服务协议");
        tick(tip, R.id.agreement_check_box);
        pause();
        tip.findViewById(R.id.verify_next_text).performClick();
        SelectPersonVerifyWayActivity way = Ui.next(SelectPersonVerifyWayActivity.class);
        clickRow(way, R.id.verity_type_recycler, 0);
        PersonPhoneVerifyActivity form = Ui.next(PersonPhoneVerifyActivity.class);
        form.findViewById(R.id.confirm_text).performClick();
        toast("请输入手机号码");
        // A seven-digit phone fails the 11-digit check when the code is requested; the empty phone
        // was already refused on confirm.
        Accounts.type(form, R.id.person_phone_edit_text, "1391234");
        form.findViewById(R.id.get_verify_code_text).performClick();
        toast("请输入11位手机号码");
        Accounts.type(form, R.id.person_phone_edit_text, phone);
        Accounts.type(form, R.id.person_name_edit_text, "王五");
        // A 17-character ID number, one short of 18, is refused on confirm before the code is
        // checked.
        Accounts.type(form, R.id.person_id_edit_text, "11010519900101000");
        pause();
        String code = Server.sms(phone, () -> form.findViewById(R.id.get_verify_code_text).performClick());
        // Picks a code that surely differs from the one sent: 111111 if the real code is 000000,
        // otherwise 000000.
        Accounts.type(form, R.id.verify_code_edit_text, code.equals("000000") ? "111111" : "000000");
        pause();
        form.findViewById(R.id.confirm_text).performClick();
        toast("请输入正确的证件号码");
        Accounts.type(form, R.id.person_id_edit_text, idCard());
        pause();
        form.findViewById(R.id.confirm_text).performClick();
        // With a valid ID number, the wrong code is rejected by the server.
        toast("短信验证码错误或已过期");
        Accounts.type(form, R.id.person_id_edit_text, taken);
        // The correct code with an ID number that is already verified elsewhere is refused, and
        // the form stays open.
        Accounts.type(form, R.id.verify_code_edit_text, code);
        pause();
        form.findViewById(R.id.confirm_text).performClick();
        toast("该证件已被其他账号认证");
        assertEquals(false, form.isFinishing());
    }

    @Test
    public void byFaceTheCameraStandInsPictureIsUploadedAndVerifies() {
        Accounts.newUser();
        VerifyTipActivity tip = verifyTip(mineTab());
        tick(tip, R.id.agreement_check_box);
        tip.findViewById(R.id.verify_next_text).performClick();
        SelectPersonVerifyWayActivity way = Ui.next(SelectPersonVerifyWayActivity.class);
        // Row 2 is the face way.
        clickRow(way, R.id.verity_type_recycler, 2);
        PersonFaceVerifyActivity face = Ui.next(PersonFaceVerifyActivity.class);
        face.findViewById(R.id.confirm_text).performClick();
        // An empty name is refused with the name field's own hint as the toast.
        toast(((android.widget.EditText) face.findViewById(R.id.person_name_edit_text)).getHint().toString());
        Accounts.type(face, R.id.person_name_edit_text, "赵六");
        Accounts.type(face, R.id.person_id_edit_text, idCard());
        pause();
        face.findViewById(R.id.confirm_text).performClick();
        // The form starts FaceLoadActivity for a result, which starts FaceActivity for a result in
        // turn; the empty lambda returns FaceActivity's result with no input, and a result screen
        // follows.
        forResult(face, FaceLoadActivity.class, load -> forResult(load, FaceActivity.class, camera -> { }));
        PersonVerifyResultActivity result = Ui.next(PersonVerifyResultActivity.class);
        MineFragment mine = mineTab();
        waitFor("the verified name", () -> "赵六".equals(text(mine.getView(), R.id.mine_name_tv)));
    }

    /**
     * A new account taken to VerifyPersonActivity by the given row; rows 1 (bank card) and 3
     * (manual review) both open it.
     */
    private static VerifyPersonActivity way(int row) {
        Accounts.newUser();
        VerifyTipActivity tip = verifyTip(mineTab());
        tick(tip, R.id.agreement_check_box);
        tip.findViewById(R.id.verify_next_text).performClick();
        SelectPersonVerifyWayActivity way = Ui.next(SelectPersonVerifyWayActivity.class);
        clickRow(way, R.id.verity_type_recycler, row);
        return Ui.next(VerifyPersonActivity.class);
    }

    /** Picks the ID card's two sides, then, asked for it, the hand-held photo, and submits the manual review. */
    private static PersonVerifyResultActivity submitManual(VerifyPersonActivity form) {
        // Each side counts as uploaded once its private id field is no longer 0.
        pickPhoto(form, R.id.person_front_image, () -> (int) field(form, "idCardFront") != 0);
        pickPhoto(form, R.id.person_back_image, () -> (int) field(form, "idCardBack") != 0);
        pause();
        form.findViewById(R.id.next_step_text).performClick();
        // The hand-held photo is asked for only after both sides are in place.
        toast("请上传个人手持身份证照片");
        pickPhoto(form, R.id.person_hand_image, () -> (int) field(form, "idCardHand") != 0);
        pause();
        form.findViewById(R.id.next_step_text).performClick();
        return Ui.next(PersonVerifyResultActivity.class);
    }

    @Test
    public void byManualReviewTheRequestWaitsUnderReviewUntilTheReviewerApprovesIt() {
        // Row 3 is manual review.
        VerifyPersonActivity form = way(3);
        Accounts.type(form, R.id.person_name_edit_text, "孙七");
        Accounts.type(form, R.id.person_identity_number_edit_text, idCard());
        form.findViewById(R.id.next_step_text).performClick();
        // With no photos yet, next asks for the front side first.
        toast("请上传个人身份证人面像照片");
        PersonVerifyResultActivity result = submitManual(form);
        waitFor("the result", () -> "申请提交成功\n我们将在一个工作日内完成资料审核".equals(text(result, R.id.verify_tip_text)));
        MineFragment mine = mineTab();
        // While the request is pending, the name row shows 待审核 instead of a name.
        assertEquals("待审核", text(mine.getView(), R.id.mine_name_tv));
        mine.getView().findViewById(R.id.mine_real_name_layout).performClick();
        CheckResultActivity check = Ui.next(CheckResultActivity.class);
        waitFor("the request under review", () -> "孙七".equals(text(check, R.id.check_result_name_tv)));
        assertEquals("待审核", text(check, R.id.check_result_tv));
        // Approves the pending request of the logged-in phone with no reason; the next Mine tab
        // shows the verified name.
        ReplacementServer.review(CommonConstant.USER_PHONE, true, null);
        MineFragment verified = mineTab();
        waitFor("the verified name", () -> "孙七".equals(text(verified.getView(), R.id.mine_name_tv)));
        assertEquals("已认证", text(verified.getView(), R.id.mine_legalize_type_tv));
    }

    @Test
    public void aRefusedManualReviewShowsTheReasonAndLeadsBackToVerification() {
        VerifyPersonActivity form = way(3);
        Accounts.type(form, R.id.person_name_edit_text, "吴九");
        Accounts.type(form, R.id.person_identity_number_edit_text, idCard());
        submitManual(form);
        // Refuses the request with a reason, which the check screen then shows.
        ReplacementServer.review(CommonConstant.USER_PHONE, false, "手持证件照片不清晰");
        MineFragment mine = mineTab();
        // After a refusal the name row goes back to 未实名.
        assertEquals("未实名", text(mine.getView(), R.id.mine_name_tv));
        mine.getView().findViewById(R.id.mine_real_name_layout).performClick();
        CheckResultActivity check = Ui.next(CheckResultActivity.class);
        waitFor("the refusal", () -> "手持证件照片不清晰".equals(text(check, R.id.check_result_fail_reason_tv)));
        assertEquals("未通过", text(check, R.id.check_result_tv));
        // Verifying again starts over at VerifyTipActivity.
        check.findViewById(R.id.verity_again_verity_tv).performClick();
        Ui.next(VerifyTipActivity.class);
    }

    @Test
    public void byBankCardTheCardAndTheSmsCodeVerify() {
        // Row 1 is the bank-card way, which also needs both ID photos and a phone for the SMS
        // step.
        VerifyPersonActivity form = way(1);
        pickPhoto(form, R.id.person_front_image, () -> (int) field(form, "idCardFront") != 0);
        pickPhoto(form, R.id.person_back_image, () -> (int) field(form, "idCardBack") != 0);
        String phone = Accounts.newPhone();
        Accounts.type(form, R.id.person_name_edit_text, "周八");
        Accounts.type(form, R.id.person_identity_number_edit_text, idCard());
        Accounts.type(form, R.id.person_phone_edit_text, phone);
        // This card number is refused only after the SMS step returns, so the toast is checked
        // after GetCodeActivity closes; the accepted number differs only in its last digit.
        Accounts.type(form, R.id.person_bank_card_number_edit_text, "6222020200112233442");
        form.findViewById(R.id.next_step_text).performClick();
        forResult(form, GetCodeActivity.class, sms -> {
            Accounts.type(sms, R.id.phone_edit_text, phone);
            Accounts.type(sms, R.id.code_edit_text, Server.sms(phone, () -> sms.findViewById(R.id.get_code_text).performClick()));
            sms.findViewById(R.id.confirm_code_text).performClick();
        });
        toast("请输入正确的银行卡号");
        Accounts.type(form, R.id.person_bank_card_number_edit_text, "6222020200112233446");
        pause();
        form.findViewById(R.id.next_step_text).performClick();
        forResult(form, GetCodeActivity.class, sms -> {
            Accounts.type(sms, R.id.phone_edit_text, phone);
            pause();
            Accounts.type(sms, R.id.code_edit_text, Server.sms(phone, () -> sms.findViewById(R.id.get_code_text).performClick()));
            sms.findViewById(R.id.confirm_code_text).performClick();
        });
        // With the accepted card and a fresh code, the flow reaches the result screen.
        Ui.next(PersonVerifyResultActivity.class);
    }
}
