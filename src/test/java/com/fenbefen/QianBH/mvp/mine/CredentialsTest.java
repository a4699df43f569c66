package com.fenbefen.QianBH.mvp.mine;

import static com.fenbefen.QianBH.mvp.mine.Steps.*;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbefen.QianBH.AppTest;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.mvp.main.view.fragment.MineFragment;
import com.fenbefen.QianBH.mvp.mine.view.activity.RealCredentialsActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.verifyPerson.PersonVerifyDetailActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.verifyPerson.PersonVerifyHistoryActivity;

import org.junit.Test;

/** J2: a verified person's certificate, verification history and its detail, from the Mine tab. */
public class CredentialsTest extends AppTest {

    @Test
    public void theCertificateAndTheHistoryShowTheVerifiedIdentity() {
        String id = idCard();
        String name = verifiedUser(id);
        MineFragment mine = mineTab();
        waitFor("the verified name", () -> name.equals(text(mine.getView(), R.id.mine_name_tv)));
        mine.getView().findViewById(R.id.mine_real_name_layout).performClick();
        RealCredentialsActivity cert = next(mine.getActivity(), RealCredentialsActivity.class);
        waitFor("the certificate", () -> name.equals(text(cert, R.id.real_credentials_name_tv)));
        assertEquals(id, text(cert, R.id.real_credentials_id_card_tv));
        assertEquals(20, text(cert, R.id.real_credentials_serial_number_tv).length());

        cert.findViewById(R.id.modify_verify_info_text).performClick();
        PersonVerifyHistoryActivity history = next(cert, PersonVerifyHistoryActivity.class);
        RecyclerView rows = history.findViewById(R.id.verify_history_recycler);
        waitFor("the history row", () -> "实名认证".equals(rowText(rows, 0, R.id.verify_name_text)));
        assertEquals("已认证", rowText(rows, 0, R.id.verify_state_text));
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        PersonVerifyDetailActivity detail = next(history, PersonVerifyDetailActivity.class);
        waitFor("the detail", () -> name.equals(text(detail, R.id.person_name_text)));
        assertEquals(id, text(detail, R.id.person_certificate_num_text));
    }
}
