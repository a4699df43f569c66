/*
 * Launches a contract whose signer comes from the app's contact book and whose CC comes from the
 * phone's contacts. It also sets a sign deadline one year out and picks a folder, then leaves
 * through the back button and confirms saving. The draft is read back from the server to check
 * that the signer, CC, deadline and folder were kept. A second test checks that a phone contact
 * with no name is shown and handed back by its number. PhoneContacts stands in for the device
 * contacts provider, and collect finds the date wheels and buttons inside the picker dialog.
 */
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
import com.fenbefen.QianBH.Server;
import com.fenbefen.QianBH.Ui;
import com.fenbefen.QianBH.mvp.worktop.view.activity.AddPersonSignerActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.MultiLaunchContractActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.SelectContactFromAppActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.SelectContactFromPhoneActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.SubmitSignInfoActivity;
import com.fenbefen.QianBH.views.dialog.CommonDialog;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A signer from the app's contacts, a CC from the phone's contacts, a sign deadline and a folder; leaving saves a draft the server keeps. */
public class SignersAndDraftTest extends AppTest {

    /** The phone's contacts: answers every query with the given rows. */
    public static class PhoneContacts extends android.content.ContentProvider {
        /**
         * One cursor is shared by every query, so its position must be reset before it is handed
         * out again.
         */
        private final android.database.Cursor rows;

        PhoneContacts(android.database.Cursor rows) {
            this.rows = rows;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            // Rewinding to before the first row lets each caller read all rows from the start;
            // otherwise a second query would get a cursor already at its end and see no contacts.
            rows.moveToPosition(-1);
            return rows;
        }

        @Override
        public String getType(android.net.Uri uri) {
            // Only query serves data; this and the other operations below answer null or zero and
            // change nothing.
            return null;
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Walks the view tree depth first. A NumberPicker is itself a ViewGroup, so it is tested first
     * and its inner text field is not collected. Button extends TextView, so dialog buttons end up
     * in texts.
     */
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
        // The CC is just a fresh phone number; only the signer has a verified account.
        String cc = Accounts.newPhone();
        // Created last, this account stays logged in and launches the contract.
        Steps.verifiedUser("杨九");
        JsonObject contact = new JsonObject();
        contact.addProperty("name", "韩八");
        JsonArray phones = new JsonArray();
        phones.add(signer);
        contact.add("phoneList", phones);
        // Puts the signer's name and phone into the app contact book, so the signer is row 0 of
        // that list below.
        Server.post("api/MailList/AddPersonal", contact);

        MultiLaunchContractActivity launch = LaunchAndSignTest.launchScreen();
        LaunchAndSignTest.addAppDocument(launch, "草稿合同.pdf");
        launch.findViewById(R.id.next_text).performClick();
        SubmitSignInfoActivity info = Steps.opened(SubmitSignInfoActivity.class);

        info.findViewById(R.id.add_person_signer_text).performClick();
        Steps.result(info, Ui.started(AddPersonSignerActivity.class), add -> {
            add.findViewById(R.id.add_person_image).performClick();
            Steps.result(add, Ui.started(SelectContactFromAppActivity.class),
                    book -> clickRow(find(book, R.id.contact_recycler), 0));
            // Picking the contact fills the phone field with the signer's number.
            assertEquals(signer, Ui.text(add, R.id.person_phone_auto_text));
            add.findViewById(R.id.confirm_text).performClick();
        });
        info.findViewById(R.id.add_person_cc_text).performClick();
        // the CC from the phone's contacts (the device's contacts provider stands in with one entry)
        android.database.MatrixCursor phoneBook = new android.database.MatrixCursor(new String[] {"display_name", "data1"});
        phoneBook.addRow(new Object[] {"秦十", cc});
        // The provider is registered before the add screen opens, so the phone contacts screen's
        // query finds the single entry under the contacts authority.
        org.robolectric.shadows.ShadowContentResolver.registerProviderInternal("com.android.contacts", new PhoneContacts(phoneBook));
        // Without this permission the phone contacts screen cannot read the provider.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS);
        Steps.result(info, Ui.started(AddPersonSignerActivity.class), add -> {
            add.findViewById(R.id.add_person_image).performClick();
            Steps.result(add, Ui.started(SelectContactFromAppActivity.class), book -> {
                book.findViewById(R.id.select_person_text).performClick();
                Steps.result(book, Ui.started(SelectContactFromPhoneActivity.class),
                        phone -> clickRow(find(phone, R.id.contact_recycler), 0));
            });
            assertEquals("秦十", Ui.text(add, R.id.person_name_auto_text));
            add.findViewById(R.id.confirm_text).performClick();
        });
        // the sign deadline: a year from today on the date wheels
        info.findViewById(R.id.sign_exp_text).performClick();
        // The deadline click has just opened the date picker, so it is the latest dialog.
        Dialog picker = ShadowDialog.getLatestDialog();
        java.util.List<android.widget.NumberPicker> wheels = new java.util.ArrayList<>();
        java.util.List<android.widget.TextView> texts = new java.util.ArrayList<>();
        collect(picker.getWindow().getDecorView(), wheels, texts);
        // Wheel 0 is taken as the year; moving it up by one while month and day stay on today
        // gives the same date a year later.
        wheels.get(0).setValue(wheels.get(0).getValue() + 1);
        // Confirms by clicking any TextView whose text is 确定, since the buttons carry no id used
        // here.
        for (android.widget.TextView t : texts) if ("确定".contentEquals(t.getText())) t.performClick();
        java.util.Calendar due = java.util.Calendar.getInstance();
        due.add(java.util.Calendar.YEAR, 1);
        // The expected text is today plus one year in yyyy-MM-dd, built the same way the
        // assertions below compare it.
        String dueText = new java.text.SimpleDateFormat("yyyy-MM-dd").format(due.getTime());
        assertEquals(dueText, Ui.text(info, R.id.sign_exp_text));
        // the folder: the server's default archive folder, chosen in the spinner
        android.widget.Spinner folders = find(info, R.id.contract_catalogue_spinner);
        // The folder list is filled from the server after the screen opens, so the spinner's
        // adapter starts empty.
        waitFor("the folders", () -> folders.getAdapter() != null && folders.getAdapter().getCount() > 0);
        folders.setSelection(0);
        waitFor("the folder chosen", () -> true);
        // Exactly one signer and one CC must be listed before leaving.
        assertEquals(1, ((RecyclerView) find(info, R.id.contract_signatory_recycler)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) find(info, R.id.contract_cc_recycler)).getAdapter().getItemCount());

        info.findViewById(R.id.left_img).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        // Going back with unsent data must ask through a CommonDialog; its positive button saves
        // the draft.
        assertTrue(ask instanceof CommonDialog && ask.isShowing());
        ask.findViewById(R.id.common_dialog_positive_text).performClick();
        waitFor("the draft saved", info::isFinishing);
        assertEquals("已保存到草稿箱", ShadowToast.getTextOfLatestToast());

        JsonObject q = new JsonObject();
        // Status 5 is queried here for the drafts list. The first row on the first page of 10 is
        // taken as this draft, because no other draft is saved in the test.
        q.addProperty("contractStatus", 5);
        q.addProperty("pageSize", 10);
        q.addProperty("pageIndex", 1);
        JsonObject row = Server.post("api/Contract/GetFContractPage", q).getAsJsonArray("data").get(0).getAsJsonObject();
        // The draft title is the file name without its .pdf extension.
        assertEquals("草稿合同", row.get("signTitle").getAsString());
        JsonObject id = new JsonObject();
        id.addProperty("draftId", row.get("id").getAsInt());
        JsonObject draft = Server.post("api/ContractDraft/GetDraftData", id).getAsJsonObject("data");
        assertEquals(signer, draft.getAsJsonObject("signerData").getAsJsonArray("contactList").get(0).getAsJsonObject().get("phone").getAsString());
        // endTime comes back in epoch milliseconds; formatting it as a day compares only the date
        // with what the picker showed.
        assertEquals(dueText, new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(draft.get("endTime").getAsLong())));
        assertTrue(draft.get("folderId").getAsInt() > 0);
        assertEquals(cc, draft.getAsJsonObject("ccData").getAsJsonArray("contactList").get(0).getAsJsonObject().get("phone").getAsString());
    }

    /** A phone contact saved with a number only is listed and picked by its number (PhoneContactAdapter). */
    @Test
    public void aPhoneContactWithoutANameIsListedAndPicked() {
        Steps.verifiedUser("钱七");
        String number = Accounts.newPhone();
        android.database.MatrixCursor phoneBook = new android.database.MatrixCursor(new String[] {"display_name", "data1"});
        // A null display name models a contact saved with only a number.
        phoneBook.addRow(new Object[] {null, number});
        org.robolectric.shadows.ShadowContentResolver.registerProviderInternal("com.android.contacts", new PhoneContacts(phoneBook));
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS);
        // Opens the contact book directly with the person-contact business type, skipping the
        // launch flow.
        android.app.Activity book = Steps.open(new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), SelectContactFromAppActivity.class)
                .putExtra("businessType", SelectContactFromAppActivity.SELECT_PERSON_CONTACT));
        book.findViewById(R.id.select_person_text).performClick();
        Steps.result(book, Ui.started(SelectContactFromPhoneActivity.class), phone -> {
            android.view.View row = Ui.row(find(phone, R.id.contact_recycler), 0);
            // With no name, the name field of the row shows the number.
            assertEquals(number, Ui.text(row, R.id.person_name_text));
            row.performClick();
        });
        waitFor("the contact handed back", book::isFinishing);
        // The picked contact comes back as a PhoneContactBean in the result extra "contractor".
        com.fenbefen.QianBH.bean.PhoneContactBean picked = (com.fenbefen.QianBH.bean.PhoneContactBean)
                org.robolectric.Shadows.shadowOf(book).getResultIntent().getSerializableExtra("contractor");
        assertEquals(number, picked.getPhone());
    }
}
