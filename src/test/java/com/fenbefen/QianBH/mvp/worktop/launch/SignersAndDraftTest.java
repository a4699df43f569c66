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

/** E2: a signer from the app's contacts, a CC typed in, a sign deadline and a folder; leaving saves a draft the server keeps. */
public class SignersAndDraftTest extends AppTest {

    private static void collect(android.view.View v, java.util.List<android.widget.NumberPicker> wheels, java.util.List<android.widget.TextView> texts) {
        if (v instanceof android.widget.NumberPicker) wheels.add((android.widget.NumberPicker) v);
        else if (v instanceof android.widget.TextView) texts.add((android.widget.TextView) v);
        else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), wheels, texts);
        }
    }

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
        // the sign deadline: a year from today on the date wheels
        info.findViewById(R.id.sign_exp_text).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        java.util.List<android.widget.NumberPicker> wheels = new java.util.ArrayList<>();
        java.util.List<android.widget.TextView> texts = new java.util.ArrayList<>();
        collect(picker.getWindow().getDecorView(), wheels, texts);
        wheels.get(0).setValue(wheels.get(0).getValue() + 1);
        for (android.widget.TextView t : texts) if ("确定".contentEquals(t.getText())) t.performClick();
        java.util.Calendar due = java.util.Calendar.getInstance();
        due.add(java.util.Calendar.YEAR, 1);
        String dueText = new java.text.SimpleDateFormat("yyyy-MM-dd").format(due.getTime());
        assertEquals(dueText, LaunchAndSignTest.text(info, R.id.sign_exp_text));
        // the folder: the server's default archive folder, chosen in the spinner
        android.widget.Spinner folders = find(info, R.id.contract_catalogue_spinner);
        waitFor("the folders", () -> folders.getAdapter() != null && folders.getAdapter().getCount() > 0);
        folders.setSelection(0);
        waitFor("the folder chosen", () -> true);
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
        assertEquals(dueText, new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(draft.get("endTime").getAsLong())));
        assertTrue(draft.get("folderId").getAsInt() > 0);
        assertEquals(cc, draft.getAsJsonObject("ccData").getAsJsonArray("contactList").get(0).getAsJsonObject().get("phone").getAsString());
    }
}
