package com.fenbefen.QianBH.mvp.worktop.launch;

import static com.fenbefen.QianBH.mvp.worktop.launch.Steps.clickRow;
import static com.fenbefen.QianBH.mvp.worktop.launch.Steps.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbefen.QianBH.Accounts;
import com.fenbefen.QianBH.AppTest;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.mvp.worktop.view.activity.AddPersonSignerActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.MultiLaunchContractActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.SelectContactFromAppActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.SubmitSignInfoActivity;
import com.fenbefen.QianBH.views.dialog.CommonDialog;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** E2: a signer from the app's contacts, a CC typed in, then leaving saves a draft the server keeps. */
public class SignersAndDraftTest extends AppTest {

    @Test
    public void signerFromContactsAndCcAreKeptInTheSavedDraft() {
        String signer = Steps.verifiedUser("韩八");
        String cc = Accounts.newPhone();
        Steps.verifiedUser("杨九");
        JsonObject contact = new JsonObject();
        contact.addProperty("name", "韩八");
        JsonArray phones = new JsonArray();
        phones.add(signer);
        contact.add("phoneList", phones);
        Steps.post("api/MailList/AddPersonal", contact);

        MultiLaunchContractActivity launch = LaunchAndSignTest.launchScreen();
        LaunchAndSignTest.addAppDocument(launch, "草稿合同.pdf");
        launch.findViewById(R.id.next_text).performClick();
        SubmitSignInfoActivity info = Steps.opened(SubmitSignInfoActivity.class);

        info.findViewById(R.id.add_person_signer_text).performClick();
        Steps.result(info, Steps.started(AddPersonSignerActivity.class), add -> {
            add.findViewById(R.id.add_person_image).performClick();
            Steps.result(add, Steps.started(SelectContactFromAppActivity.class),
                    book -> clickRow(find(book, R.id.contact_recycler), 0));
            assertEquals(signer, LaunchAndSignTest.text(add, R.id.person_phone_auto_text));
            add.findViewById(R.id.confirm_text).performClick();
        });
        info.findViewById(R.id.add_person_cc_text).performClick();
        Steps.result(info, Steps.started(AddPersonSignerActivity.class), add -> {
            Accounts.type(add, R.id.person_name_auto_text, "秦十");
            Accounts.type(add, R.id.person_phone_auto_text, cc);
            add.findViewById(R.id.confirm_text).performClick();
        });
        assertEquals(1, ((RecyclerView) find(info, R.id.contract_signatory_recycler)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) find(info, R.id.contract_cc_recycler)).getAdapter().getItemCount());

        info.findViewById(R.id.left_img).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof CommonDialog && ask.isShowing());
        ask.findViewById(R.id.common_dialog_positive_text).performClick();
        waitFor("the draft saved", info::isFinishing);
        assertEquals("已保存到草稿箱", ShadowToast.getTextOfLatestToast());

        JsonObject q = new JsonObject();
        q.addProperty("contractStatus", 5);
        q.addProperty("pageSize", 10);
        q.addProperty("pageIndex", 1);
        JsonObject row = Steps.post("api/Contract/GetFContractPage", q).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("草稿合同", row.get("signTitle").getAsString());
        JsonObject id = new JsonObject();
        id.addProperty("draftId", row.get("id").getAsInt());
        JsonObject draft = Steps.post("api/ContractDraft/GetDraftData", id).getAsJsonObject("data");
        assertEquals(signer, draft.getAsJsonObject("signerData").getAsJsonArray("contactList").get(0).getAsJsonObject().get("phone").getAsString());
        assertEquals(cc, draft.getAsJsonObject("ccData").getAsJsonArray("contactList").get(0).getAsJsonObject().get("phone").getAsString());
    }
}
