/*
 * Exercises the contact book and its edit screens against the server. People and companies are
 * added and edited with their validation toasts, contacts are deleted in the book's delete mode,
 * and a registered, verified contact's page links to the contracts and shares with them. Screens
 * are opened either directly from an intent or by clicking through MainActivity and the book. Each
 * result is checked twice: in the UI through the latest toast or dialog, and on the server through
 * direct API calls. The toast(), save(), addEntry() and confirm() helpers all read Robolectric's
 * "latest" toast or dialog, so each check depends on no other toast or dialog appearing in
 * between.
 */
package com.fenbefen.QianBH.mvp.worktop;

import static com.fenbefen.QianBH.Ui.text;

import com.fenbefen.QianBH.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbefen.QianBH.Accounts;
import com.fenbefen.QianBH.AppTest;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.Ui;
import com.fenbefen.QianBH.mvp.main.view.MainActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.CheckOtherContractsActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.CheckOtherSharesActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.ContactBookActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.DeleteContactActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.EditCompanyInfoActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.EditPersonInfoInfoActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.PersonMainPageActivity;
import com.fenbefen.QianBH.views.dialog.AddContactDialog;
import com.fenbefen.QianBH.views.dialog.CommonDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The contact book, adding and editing people and companies, a contact's page. */
public class ContactsTest extends AppTest {

    /** The latest toast's text, also for Toasty's toasts (a custom view). */
    static String toast() {
        // Null when no toast has been shown at all in this test.
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        // A plain toast carries its text directly; when that text is empty or null, the text is
        // looked for inside the toast's custom view instead.
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null && !text.isEmpty()) return text;
        // The first non-empty TextView in the custom view is taken as the message.
        TextView v = t.getView() == null ? null : findText(t.getView());
        return v == null ? null : v.getText().toString();
    }

    private static TextView findText(android.view.View v) {
        // A depth-first search that returns the first TextView with visible text, checking
        // children in index order; an empty TextView is skipped rather than returned, so an empty
        // title before the message does not hide it.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) return (TextView) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = findText(g.getChildAt(i));
                if (t != null) return t;
            }
        }
        return null;
    }

    /**
     * right_text is the screen's save action in the title bar; passing a null expected toast lets
     * the caller wait for an asynchronous result itself.
     */
    private static void save(Activity a, String expectedToast) {
        a.findViewById(R.id.right_text).performClick();
        // Idling the main looper runs the click's posted work, so a validation toast raised by
        // this click is already the latest one when it is compared.
        ShadowLooper.idleMainLooper();
        if (expectedToast != null) assertEquals(expectedToast, toast());
    }

    /** Clicks the list's "add" footer (the row after the entries) and enters the text in the dialog. */
    private static void addEntry(RecyclerView list, String text) {
        // the adapter holds the footer in its own layout: the click is the footer view's
        ((android.view.ViewGroup) Contracts.row(list, list.getAdapter().getItemCount() - 1)).getChildAt(0).performClick();
        // Waits for an AddContactDialog that is actually showing, because the latest dialog may
        // still be an older, dismissed one.
        waitFor("the input dialog", () -> ShadowDialog.getLatestDialog() instanceof AddContactDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.dialog_content_text)).setText(text);
        d.findViewById(R.id.dialog_positive_text).performClick();
    }

    /**
     * Reaches the book the way a user does, from MainActivity's worktop entry, and checks that
     * this entry really starts ContactBookActivity.
     */
    private static ContactBookActivity book() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Contracts.started(null);
        main.findViewById(R.id.worktop_contact_list_layout).performClick();
        Intent next = Contracts.started(main);
        assertEquals(ContactBookActivity.class.getName(), next.getComponent().getClassName());
        return open(next);
    }

    /**
     * The tests pass id 0 to open the add form; a save from that form ends with the "添加成功" toast,
     * while screens opened from a book row end with "保存成功".
     */
    private static Intent intent(Class<?> c, String key, int id) {
        return new Intent(RuntimeEnvironment.getApplication(), c).putExtra(key, id);
    }

    @Test
    public void addAPersonCheckedFieldByFieldThenEditAndDeleteIt() {
        // A fresh user starts with an empty contact book, which the row counts of exactly 1 below
        // rely on.
        String phone = Accounts.newUser();
        EditPersonInfoInfoActivity add = open(intent(EditPersonInfoInfoActivity.class, "personContactId", 0));
        // Saving the empty form fails first on the phone list, before the name is ever checked.
        save(add, "请至少填写一个手机号码");
        RecyclerView phones = add.findViewById(R.id.person_phone_recycler);
        // "12345" is rejected inside the input dialog; the dialog stays open, so the next lines
        // fix the text in that same latest dialog.
        addEntry(phones, "12345");
        assertEquals("请输入正确的手机号码", toast());
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_content_text)).setText("13800000001");
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive_text).performClick();
        // Only the valid number becomes a row; the rejected entry added nothing.
        assertEquals(1, Ui.rows(phones));
        save(add, "请填写用户姓名");
        Accounts.type(add, R.id.person_name_edit_text, "赵联系");
        // With a phone and a name present, validation passes and the save goes to the server; the
        // screen finishing marks its success.
        save(add, null);
        waitFor("the person to be added", add::isFinishing);
        assertEquals("添加成功", toast());

        // the book lists the person (not a registered user: the row opens the edit screen)
        ContactBookActivity book = book();
        // A person without a registered account opens the edit screen when its row is clicked,
        // unlike the verified contact in the last test, whose row opens a person page.
        RecyclerView rows = book.findViewById(R.id.contact_recycler);
        waitFor("the contact row", () -> Ui.rows(rows) == 1);
        Contracts.started(null);
        Contracts.clickRow(rows, 0);
        Intent edit = Contracts.started(book);
        assertEquals(EditPersonInfoInfoActivity.class.getName(), edit.getComponent().getClassName());
        EditPersonInfoInfoActivity e = open(edit);
        // The edit screen loads its fields from the server, so the name is compared only after it
        // arrives.
        waitFor("the loaded name", () -> ((EditText) e.findViewById(R.id.person_name_edit_text)).getText().toString().equals("赵联系"));
        Accounts.type(e, R.id.person_name_edit_text, "赵联系人");
        save(e, null);
        waitFor("the person to be saved", e::isFinishing);
        assertEquals("保存成功", toast());

        // delete it in the delete mode of the book
        DeleteContactActivity del = open(new Intent(book, DeleteContactActivity.class));
        RecyclerView delRows = del.findViewById(R.id.delete_contact_recycler);
        waitFor("the row to delete", () -> Ui.rows(delRows) == 1);
        // Deleting with nothing checked still asks for confirmation; only after the confirmation
        // does the "choose a contact" toast appear.
        del.findViewById(R.id.right_text).performClick();
        confirm();
        ShadowLooper.idleMainLooper();
        assertEquals("请选择要删除的联系人", toast());
        // Clicking the row checks it; the second delete then removes it.
        Contracts.clickRow(delRows, 0);
        del.findViewById(R.id.right_text).performClick();
        confirm();
        waitFor("the deletion", () -> "删除成功".equals(toast()));
        // An empty searchKey asks the server for the whole list, which must no longer contain the
        // name.
        com.google.gson.JsonObject q = new com.google.gson.JsonObject();
        q.addProperty("searchKey", "");
        assertTrue(!Server.call("api/MailList/GetMailList", q).toString().contains("赵联系"));
    }

    @Test
    public void aRefreshForgetsTheContactsCheckedBeforeIt() {
        // Both contacts are created straight on the server, so the delete screen loads them from
        // its first request.
        Accounts.newUser();
        for (String name : new String[]{"甲联系", "乙联系"}) {
            com.google.gson.JsonObject contact = new com.google.gson.JsonObject();
            contact.addProperty("name", name);
            com.google.gson.JsonArray phones = new com.google.gson.JsonArray();
            phones.add(Accounts.newPhone());
            contact.add("phoneList", phones);
            // Each contact gets a new phone number of its own.
            Server.post("api/MailList/AddPersonal", contact);
        }
        DeleteContactActivity del = open(new Intent(RuntimeEnvironment.getApplication(), DeleteContactActivity.class));
        RecyclerView rows = del.findViewById(R.id.delete_contact_recycler);
        waitFor("the two contacts", () -> Ui.rows(rows) == 2);
        assertEquals("甲联系", Contracts.rowText(rows, 0, R.id.select_person_name_text));
        // This check on 甲 must not survive the refresh below; otherwise the delete would remove
        // both contacts and the final server check that 甲 remains would fail.
        Contracts.clickRow(rows, 0);
        // pull to refresh: the reloaded rows show unchecked, then only 乙 is checked and deleted
        del.onRefresh();
        // Row 1 is 乙 after the reload, as the row order shown before the refresh had 甲 first.
        waitFor("the reloaded contacts", () -> Ui.rows(rows) == 2);
        assertEquals("乙联系", Contracts.rowText(rows, 1, R.id.select_person_name_text));
        Contracts.clickRow(rows, 1);
        del.findViewById(R.id.right_text).performClick();
        confirm();
        waitFor("the deletion", () -> "删除成功".equals(toast()));
        // The server list afterwards shows what was really deleted: 甲 stays, 乙 is gone.
        String left = Server.call("api/MailList/GetMailList", new com.google.gson.JsonObject()).toString();
        assertTrue(left.contains("甲联系"));
        assertTrue(!left.contains("乙联系"));
    }

    /**
     * Presses the positive button of the CommonDialog that the delete action raises, once it is
     * showing.
     */
    private static void confirm() {
        waitFor("the confirm dialog", () -> ShadowDialog.getLatestDialog() instanceof CommonDialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.common_dialog_positive_text).performClick();
    }

    @Test
    public void addACompanyThenEditIt() {
        Accounts.newUser();
        // The company form is validated in the same order as the person form: phone first, then
        // name.
        EditCompanyInfoActivity add = open(intent(EditCompanyInfoActivity.class, "companyContactId", 0));
        save(add, "请至少填写一个手机号码");
        // The phone recycler is found by its id and passed straight in; with no entries yet, its
        // last row is the add footer.
        addEntry(add.findViewById(R.id.company_phone_recycler), "13900001111");
        save(add, "请填写企业名称");
        Accounts.type(add, R.id.company_name_edit_text, "示例科技有限公司");
        save(add, null);
        waitFor("the company to be added", add::isFinishing);
        assertEquals("添加成功", toast());

        ContactBookActivity book = book();
        RecyclerView rows = book.findViewById(R.id.contact_recycler);
        waitFor("the company row", () -> Ui.rows(rows) == 1);
        Contracts.started(null);
        Contracts.clickRow(rows, 0);
        // The company row opens EditCompanyInfoActivity; the screen is trusted from the intent
        // without an assertion on the class.
        EditCompanyInfoActivity e = open(Contracts.started(book));
        waitFor("the loaded name", () -> ((EditText) e.findViewById(R.id.company_name_edit_text)).getText().toString().equals("示例科技有限公司"));
        Accounts.type(e, R.id.company_note_edit_text, "老客户");
        save(e, null);
        waitFor("the company to be saved", e::isFinishing);
        assertEquals("保存成功", toast());
    }

    @Test
    public void aVerifiedPersonsPageListsTheContractsWithThem() {
        // The pair fixture yields a sender, a signer phone and one contract between them; the
        // verified signer's contract is what the page's contract list later counts.
        Contracts.Pair p = Contracts.pair("G4合约");
        String sender = p.sender;
        // The signer logs in to be verified as "李签署", then the sender logs back in to own the
        // contact book that is built below.
        Accounts.login(p.signer);
        Server.verify(p.signer, "李签署");
        Accounts.login(sender);
        EditPersonInfoInfoActivity add = open(intent(EditPersonInfoInfoActivity.class, "personContactId", 0));
        // The contact is added with the signer's own phone number, which links the contact to that
        // registered, verified account.
        addEntry(add.findViewById(R.id.person_phone_recycler), p.signer);
        Accounts.type(add, R.id.person_name_edit_text, "李签署");
        save(add, null);
        waitFor("the person to be added", add::isFinishing);

        ContactBookActivity book = book();
        RecyclerView rows = book.findViewById(R.id.contact_recycler);
        waitFor("the contact row", () -> Ui.rows(rows) == 1);
        Contracts.started(null);
        Contracts.clickRow(rows, 0);
        Intent page = Contracts.started(book);
        // Because the contact is a verified registered user, the row opens their person page
        // rather than the edit form.
        assertEquals(PersonMainPageActivity.class.getName(), page.getComponent().getClassName());
        PersonMainPageActivity person = open(page);
        waitFor("the person's page", () -> text(person, R.id.person_page_name_text).equals("李签署"));
        assertEquals("已认证", text(person, R.id.person_page_state_text));
        Contracts.started(null);
        person.findViewById(R.id.person_page_contract_layout).performClick();
        Intent contracts = Contracts.started(person);
        assertEquals(CheckOtherContractsActivity.class.getName(), contracts.getComponent().getClassName());
        CheckOtherContractsActivity list = open(contracts);
        RecyclerView listRows = list.findViewById(R.id.all_contracts_recycler);
        waitFor("the contract with them", () -> Ui.rows(listRows) == 1);

        // a file shared with them (as the share screen sends it) shows under the page's shares
        int contactId = Server.call("api/MailList/GetMailList", new com.google.gson.JsonObject())
                .getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsInt();
        // The share request names the uploaded file and the contact id read from the server's
        // first mail-list entry, the only contact this user has.
        com.google.gson.JsonObject share = new com.google.gson.JsonObject();
        com.google.gson.JsonArray files = new com.google.gson.JsonArray();
        files.add(Server.upload("共享文件.pdf").get("fileID").getAsInt());
        share.add("fileIDList", files);
        com.google.gson.JsonArray to = new com.google.gson.JsonArray();
        to.add(contactId);
        share.add("pReceiveList", to);
        // This sends the same request the share screen would send, so the page's share list has an
        // entry without driving the share UI.
        Server.data("api/Share/DoShareFile", share);
        // Goes through the throttled click helper because the contract-layout click on this same
        // page happened moments earlier.
        ContractDetailTest.click(person, R.id.person_page_share_layout);
        Intent shares = Contracts.started(person);
        assertEquals(CheckOtherSharesActivity.class.getName(), shares.getComponent().getClassName());
        CheckOtherSharesActivity sharesPage = open(shares);
        RecyclerView shareRows = sharesPage.findViewById(R.id.share_files_recycler);
        waitFor("the shared file", () -> Ui.rows(shareRows) == 1);
    }
}
