/*
 * Collects the steps the file-management tests share. A user is real-named by walking the screens
 * a person would. The worktop entry opens the gate dialog, whose positive button leads through
 * VerifyTipActivity and the verify-way list to phone verification. That screen is filled with a
 * name, an ID number from Server.idCard and the SMS code from Server.sms. Other helpers wait for
 * loading dialogs to close, answer the latest text or function dialog, read list rows and footers,
 * write files into the app's folders and open the home screen. Most read the latest dialog or
 * popup, so each must run right after the click that shows it.
 */
package com.fenbefen.QianBH.mvp.worktop.fileManage;

import static com.fenbefen.QianBH.AppTest.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbefen.QianBH.Accounts;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.Server;
import com.fenbefen.QianBH.Ui;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.mvp.main.view.MainActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.VerifyTipActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.verifyPerson.PersonPhoneVerifyActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.verifyPerson.PersonVerifyResultActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.verifyPerson.SelectPersonVerifyWayActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.EditPersonInfoInfoActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.FileManageActivity;
import com.fenbefen.QianBH.views.dialog.CommonDialog;
import com.fenbefen.QianBH.views.dialog.loadingDialog.ShapeLoadingDialog;

import java.io.File;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Shared steps of the file-management tests: a real-named user, screens opened from others, list rows. */
final class Files {
    private Files() {
    }

    /** A new user, logged in and real-named as 张三 through the gate (see verify). */
    static MainActivity verifiedUser() {
        return verify(Accounts.newUser(), "张三");
    }

    /**
     * The logged-in user of the phone passes the real-name gate the way a person does: MainActivity's
     * worktop "file manage" → the gate dialog → VerifyTipActivity → phone verification (name, ID
     * card, SMS code). Returns MainActivity once its Mine tab has reloaded the verified state.
     */
    static MainActivity verify(String phone, String name) {
        // Storage and camera permissions are granted to the application before MainActivity is
        // built, so later screens that list files or take pictures find them granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PersonPhoneVerifyActivity pv = phoneVerification(main);
        Accounts.type(pv, R.id.person_name_edit_text, name);
        Accounts.type(pv, R.id.person_id_edit_text, Server.idCard());
        Accounts.type(pv, R.id.person_phone_edit_text, phone);
        // The click on the get-code button is handed to Server.sms, and what it returns is typed
        // into the code field.
        Accounts.type(pv, R.id.verify_code_edit_text, Server.sms(phone, () -> pv.findViewById(R.id.get_verify_code_text).performClick()));
        pv.findViewById(R.id.confirm_text).performClick();
        Ui.next(PersonVerifyResultActivity.class);
        // IS_VERIFY is polled with waitFor rather than checked once, because the verified state
        // may arrive after the result screen appears.
        waitFor("the verified state", () -> CommonConstant.IS_VERIFY);
        Ui.pause(); // the worktop entries take one click per 2 s
        return main;
    }

    /** From the worktop's "file manage" through the gate dialog and the agreement to the phone verification screen. */
    static PersonPhoneVerifyActivity phoneVerification(MainActivity main) {
        main.findViewById(R.id.worktop_file_manage_layout).performClick();
        Dialog gate = ShadowDialog.getLatestDialog();
        // The latest dialog must be a showing CommonDialog; for a user not yet verified that is
        // the real-name gate.
        assertTrue(gate instanceof CommonDialog && gate.isShowing());
        gate.findViewById(R.id.common_dialog_positive_text).performClick();
        VerifyTipActivity tip = Ui.next(VerifyTipActivity.class);
        // The tip screen's loading dialog is waited out before the agreement box is ticked and
        // next is clicked.
        settle(tip);
        ((CheckBox) tip.findViewById(R.id.agreement_check_box)).setChecked(true);
        tip.findViewById(R.id.verify_next_text).performClick();
        SelectPersonVerifyWayActivity way = Ui.next(SelectPersonVerifyWayActivity.class);
        RecyclerView ways = way.findViewById(R.id.verity_type_recycler);
        Ui.row(ways, 0).performClick(); // 手机号认证
        return Ui.next(PersonPhoneVerifyActivity.class);
    }

    /** Waits until the activity shows no loading dialog. */
    static void settle(Activity a) {
        // Only ShapeLoadingDialogs still showing and belonging to this activity count, so a
        // loading dialog of another screen in the same test does not hold the wait.
        waitFor("the loading dialog of " + a.getClass().getSimpleName() + " to close", () -> ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d instanceof ShapeLoadingDialog && d.isShowing() && activityOf(d.getContext()) == a));
    }

    /**
     * A dialog's context may be a ContextWrapper around the activity, for example a
     * ContextThemeWrapper, so base contexts are unwound until an Activity or a non-wrapper is
     * reached; settle compares the result by identity.
     */
    private static Context activityOf(Context c) {
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        return c;
    }

    /** A view of the popup window shown last (the screens' "more" menus). */
    static View popup(int id) {
        // Robolectric's record of the last popup window the application showed is used, so this
        // must follow the click that opens the menu.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    /** Types into the text dialog shown last (AddContactDialog: new folder, rename) and confirms it. */
    static void answerTextDialog(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        ((TextView) d.findViewById(R.id.dialog_content_text)).setText(text);
        d.findViewById(R.id.dialog_positive_text).performClick();
    }

    /** Long-presses a row, which opens the screen's function dialog, and clicks an entry of it. */
    static void longPressAndChoose(View row, int entry) {
        // performLongClick runs the row's long-click listener at once, so the function dialog is
        // already the latest dialog on the next line.
        row.performLongClick();
        ShadowDialog.getLatestDialog().findViewById(entry).performClick();
    }

    /** The view a list shows below its rows (BaseQuickAdapter's footer: "add", "take a photo"). */
    static View footer(RecyclerView list) {
        Ui.layout(list);
        // The footer is taken from the last adapter position after layout: with 3 data rows and
        // one footer, itemCount is 4 and the footer sits at position 3, whose first child is
        // returned.
        return ((ViewGroup) list.getLayoutManager().findViewByPosition(list.getAdapter().getItemCount() - 1)).getChildAt(0);
    }

    /** Adds a person to the logged-in user's contact book through the add-person screen. */
    static void addContact(String name, String phone) {
        EditPersonInfoInfoActivity a = Robolectric.buildActivity(EditPersonInfoInfoActivity.class).setup().get();
        // The phone number goes in through the text dialog the phone list's footer opens; then the
        // name is typed and right_text saves.
        footer(a.findViewById(R.id.person_phone_recycler)).performClick();
        answerTextDialog(phone);
        Accounts.type(a, R.id.person_name_edit_text, name);
        a.findViewById(R.id.right_text).performClick();
        // The screen finishing is taken as the sign that the contact was saved.
        waitFor("the new contact " + name, a::isFinishing);
    }

    /**
     * The texts of one view of every data row the list shows now ("" for rows of a kind without that
     * view), read in one pass: a reload that arrives meanwhile can't change the rows under it.
     */
    static java.util.List<String> column(RecyclerView list, int id) {
        java.util.List<String> out = new java.util.ArrayList<>();
        // The row count is read once, and a row whose kind lacks the view adds "", so each index
        // in the result matches the row position Ui.row expects; local, cloud, local rows read for
        // local_file_name_text give [name, "", name].
        for (int i = 0, n = Ui.rows(list); i < n; i++) {
            View v = Ui.shownRow(list, i).findViewById(id);
            out.add(v == null ? "" : ((TextView) v).getText().toString());
        }
        return out;
    }

    /** A file with the given content in a folder the app lists (FileConstant.DOC_ROOT, IMAGE_ROOT). */
    static File local(String dir, String name, byte[] content) {
        File f = new File(dir, name);
        // Parent folders are made as needed, and write replaces any file of the same name; an
        // IOException becomes an AssertionError, so the test fails at this step.
        f.getParentFile().mkdirs();
        try {
            java.nio.file.Files.write(f.toPath(), content);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        return f;
    }

    /** A small PNG picture. */
    static byte[] png() {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        // A blank 40 by 60 bitmap is compressed as PNG into memory, giving bytes that form a real
        // picture for the picture screens.
        android.graphics.Bitmap.createBitmap(40, 60, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** A verified user's file management home, opened from the worktop as the program opens it. */
    static FileManageActivity home() {
        MainActivity main = verifiedUser();
        // After verify's pause the worktop entry can be clicked again, and for the now-verified
        // user it opens FileManageActivity instead of the gate.
        main.findViewById(R.id.worktop_file_manage_layout).performClick();
        return Ui.next(FileManageActivity.class);
    }
}
