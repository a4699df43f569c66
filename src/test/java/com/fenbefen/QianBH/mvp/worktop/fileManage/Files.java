package com.fenbefen.QianBH.mvp.worktop.fileManage;

import static com.fenbefen.QianBH.AppTest.open;
import static com.fenbefen.QianBH.AppTest.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbefen.QianBH.Accounts;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.mvp.main.view.MainActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.VerifyTipActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.verifyPerson.PersonPhoneVerifyActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.verifyPerson.PersonVerifyResultActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.verifyPerson.SelectPersonVerifyWayActivity;
import com.fenbefen.QianBH.views.dialog.CommonDialog;
import com.fenbefen.QianBH.views.dialog.loadingDialog.ShapeLoadingDialog;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import qianbh.server.ReplacementServer;

/** Shared steps of the file-management tests: a real-named user, screens opened from others, list rows. */
final class Files {
    private Files() {
    }

    /** An ID-card number (GB 11643, with its check digit) that is unique to the phone number. */
    static String idCard(String phone) {
        String body = "110101" + phone;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (body.charAt(i) - '0') * w[i];
        return body + "10X98765432".charAt(sum % 11);
    }

    /**
     * A new user, logged in, who passes the real-name gate the way a person does: MainActivity's
     * worktop "file manage" → the gate dialog → VerifyTipActivity → phone verification (name, ID
     * card, SMS code). Returns MainActivity once its Mine tab has reloaded the verified state.
     */
    static MainActivity verifiedUser() {
        String phone = Accounts.newUser();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        main.findViewById(R.id.worktop_file_manage_layout).performClick();
        Dialog gate = ShadowDialog.getLatestDialog();
        assertTrue(gate instanceof CommonDialog && gate.isShowing());
        gate.findViewById(R.id.common_dialog_positive_text).performClick();
        VerifyTipActivity tip = next(main, VerifyTipActivity.class);
        settle();
        ((CheckBox) tip.findViewById(R.id.agreement_check_box)).setChecked(true);
        tip.findViewById(R.id.verify_next_text).performClick();
        SelectPersonVerifyWayActivity way = next(tip, SelectPersonVerifyWayActivity.class);
        RecyclerView ways = way.findViewById(R.id.verity_type_recycler);
        row(ways, 0).performClick(); // 手机号认证
        PersonPhoneVerifyActivity pv = next(way, PersonPhoneVerifyActivity.class);
        Accounts.type(pv, R.id.person_name_edit_text, "张三");
        Accounts.type(pv, R.id.person_id_edit_text, idCard(phone));
        Accounts.type(pv, R.id.person_phone_edit_text, phone);
        String registrationCode = ReplacementServer.lastSmsCode(phone);
        pv.findViewById(R.id.get_verify_code_text).performClick();
        waitFor("the verification SMS", () -> !registrationCode.equals(ReplacementServer.lastSmsCode(phone)));
        Accounts.type(pv, R.id.verify_code_edit_text, ReplacementServer.lastSmsCode(phone));
        pv.findViewById(R.id.confirm_text).performClick();
        next(pv, PersonVerifyResultActivity.class);
        waitFor("the verified state", () -> CommonConstant.IS_VERIFY);
        pause(); // the worktop entries take one click per 2 s
        return main;
    }

    /** Lets the 2 s click throttle of rxClickById pass before the same view is clicked again. */
    static void pause() {
        try {
            Thread.sleep(2100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until the activity starts the given screen, and opens it. */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent[] found = {null};
        waitFor(from.getClass().getSimpleName() + " to open " + cls.getSimpleName(), () -> {
            for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) found[0] = i;
            }
            return found[0] != null;
        });
        return open(found[0]);
    }

    /** Waits until no loading dialog is showing. */
    static void settle() {
        waitFor("the loading dialog to close", () -> ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d instanceof ShapeLoadingDialog && d.isShowing()));
    }

    /** The item view of a list row, once the list has it (lays the list out). */
    static View row(RecyclerView list, int position) {
        waitFor("row " + position + " of the list", () -> rows(list) > position);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The number of rows the list's adapter holds, after laying the list out. */
    static int rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
