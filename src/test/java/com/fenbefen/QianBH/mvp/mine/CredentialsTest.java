/*
 * Follows a verified user from the Mine tab to the real-name certificate, to the verification
 * history and to the detail of its row, then through a change of the verified info that ends as a
 * new row in that history. The screens are chained with Steps helpers: Ui.next takes each activity
 * the last click started. Private fields are read by name through field, so the test waits until
 * each loaded value lands before tapping on. The same ID number, created once by idCard, is
 * expected on the certificate, on the detail and prefilled in the change form.
 */
package com.fenbefen.QianBH.mvp.mine;

import static com.fenbefen.QianBH.Ui.text;
import static com.fenbefen.QianBH.Server.idCard;
import static com.fenbefen.QianBH.mvp.mine.Steps.*;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbefen.QianBH.AppTest;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.Server;
import com.fenbefen.QianBH.Ui;
import com.fenbefen.QianBH.mvp.main.view.fragment.MineFragment;
import com.fenbefen.QianBH.mvp.mine.view.activity.RealCredentialsActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.verifyPerson.PersonVerifyDetailActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.verifyPerson.PersonVerifyHistoryActivity;

import com.fenbefen.QianBH.Accounts;
import com.fenbefen.QianBH.mvp.mine.view.activity.VerifyTipActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.verifyPerson.EditPersonVerifyInfoActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.verifyPerson.GetCodeActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.verifyPerson.SelectPersonVerifyWayActivity;

import org.junit.Test;

/** A verified person's certificate, verification history and its detail, and a change of the verified info, from the Mine tab. */
public class CredentialsTest extends AppTest {

    @Test
    public void theCertificateAndTheHistoryShowTheVerifiedIdentityAndAChangeIsRecorded() {
        String id = idCard();
        // verifiedUser real-names a new account with this ID number and returns the name that the
        // tabs and screens should show.
        String name = verifiedUser(id);
        MineFragment mine = mineTab();
        waitFor("the verified name", () -> name.equals(text(mine.getView(), R.id.mine_name_tv)));
        mine.getView().findViewById(R.id.mine_real_name_layout).performClick();
        RealCredentialsActivity cert = Ui.next(RealCredentialsActivity.class);
        waitFor("the certificate", () -> name.equals(text(cert, R.id.real_credentials_name_tv)));
        assertEquals(id, text(cert, R.id.real_credentials_id_card_tv));
        // The serial number comes from the server, so only its length of 20 is checked.
        assertEquals(20, text(cert, R.id.real_credentials_serial_number_tv).length());

        cert.findViewById(R.id.modify_verify_info_text).performClick();
        PersonVerifyHistoryActivity history = Ui.next(PersonVerifyHistoryActivity.class);
        RecyclerView rows = history.findViewById(R.id.verify_history_recycler);
        // The newest verification is expected at row 0, first as 实名认证 and, after the change, as
        // 信息变更.
        waitFor("the history row", () -> "实名认证".equals(rowText(rows, 0, R.id.verify_name_text)));
        assertEquals("已认证", rowText(rows, 0, R.id.verify_state_text));
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        PersonVerifyDetailActivity detail = Ui.next(PersonVerifyDetailActivity.class);
        waitFor("the detail", () -> name.equals(text(detail, R.id.person_name_text)));
        assertEquals(id, text(detail, R.id.person_certificate_num_text));

        // a change of the verified info: by phone again, with both ID photos (the OCR stand-in reads the ID on record)
        history.findViewById(R.id.modify_verify_info_text).performClick();
        // Confirms the dialog that asks whether to change the verified info; confirming it opens
        // VerifyTipActivity.
        tap(R.id.common_dialog_positive_text);
        VerifyTipActivity tip = Ui.next(VerifyTipActivity.class);
        // canAudit is read from the activity's private field; tapping next before the verify types
        // load would not reach the way picker.
        waitFor("the verify types", () -> (Boolean) field(tip, "canAudit"));
        tick(tip, R.id.agreement_check_box);
        tip.findViewById(R.id.verify_next_text).performClick();
        SelectPersonVerifyWayActivity way = Ui.next(SelectPersonVerifyWayActivity.class);
        clickRow(way, R.id.verity_type_recycler, 0);
        EditPersonVerifyInfoActivity edit = Ui.next(EditPersonVerifyInfoActivity.class);
        // The edit form arrives filled with the ID number on record, which shows it loaded the
        // existing verification.
        waitFor("the info on record", () -> id.equals(text(edit, R.id.person_identity_number_edit_text)));
        // A photo counts as uploaded once the activity's matching private id field is no longer 0.
        pickPhoto(edit, R.id.person_front_image, () -> (int) field(edit, "idCardFront") != 0);
        pickPhoto(edit, R.id.person_back_image, () -> (int) field(edit, "idCardBack") != 0);
        // A fresh phone is used for the change, so the SMS code in GetCodeActivity is fetched for
        // that number.
        String phone = Accounts.newPhone();
        Accounts.type(edit, R.id.person_phone_edit_text, phone);
        edit.findViewById(R.id.next_step_text).performClick();
        // forResult runs the lambda in the GetCodeActivity that edit starts for a result, then
        // returns its result to edit.
        forResult(edit, GetCodeActivity.class, sms -> {
            Accounts.type(sms, R.id.phone_edit_text, phone);
            Accounts.type(sms, R.id.code_edit_text, Server.sms(phone, () -> sms.findViewById(R.id.get_code_text).performClick()));
            sms.findViewById(R.id.confirm_code_text).performClick();
        });
        waitFor("the change saved", edit::isFinishing);
        // Resuming the history reloads it, so the change shows without reopening the screen.
        resume(history);
        waitFor("the change in the history", () -> "信息变更".equals(rowText(rows, 0, R.id.verify_name_text)));
    }
}
