package com.fenbefen.QianBH.mvp.mine;

import static com.fenbefen.QianBH.AppTest.waitFor;
import static com.fenbefen.QianBH.AppTest.waitForStarted;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenbefen.QianBH.Accounts;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.mvp.main.view.MainActivity;
import com.fenbefen.QianBH.mvp.main.view.fragment.MineFragment;
import com.fenbefen.QianBH.mvp.mine.view.activity.verifyPerson.PersonPhoneVerifyActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import org.robolectric.Robolectric;

import qianbh.server.ReplacementServer;

/** Helpers for the mine-tab tests: the tab itself, rows of lists, a real-named account. */
final class Screens {
    private static final AtomicLong ID = new AtomicLong(System.nanoTime() % 1000000L);

    private Screens() {
    }

    /** MainActivity (logged in) with the mine tab selected; returns the tab's view. */
    static View mineTab(MainActivity main) {
        ((TabLayout) main.findViewById(R.id.main_tab)).getTabAt(2).select();
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what MainActivity opened on its own
        }
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) return f.getView();
        }
        throw new AssertionError("no mine tab");
    }

    static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static List<?> rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Registers the phone and real-names it through the phone verification screen. */
    static void realNamedUser(String phone, String name) {
        Accounts.register(phone);
        String registered = ReplacementServer.lastSmsCode(phone);
        Accounts.login(phone);
        PersonPhoneVerifyActivity v = Robolectric.buildActivity(PersonPhoneVerifyActivity.class).setup().get();
        Accounts.type(v, R.id.person_phone_edit_text, phone);
        v.findViewById(R.id.get_verify_code_text).performClick();
        Accounts.type(v, R.id.verify_code_edit_text, newSmsCode(phone, registered));
        Accounts.type(v, R.id.person_name_edit_text, name);
        Accounts.type(v, R.id.person_id_edit_text, idNumber());
        v.findViewById(R.id.confirm_text).performClick();
        waitForStarted(v);
    }

    /** Waits for an SMS code to the phone other than the one it had before. */
    static String newSmsCode(String phone, String before) {
        waitFor("a new SMS code", () -> ReplacementServer.lastSmsCode(phone) != null && !ReplacementServer.lastSmsCode(phone).equals(before));
        return ReplacementServer.lastSmsCode(phone);
    }

    /** Waits until a dialog of the class shows and returns it. */
    static <T extends android.app.Dialog> T dialog(Class<T> type) {
        Object[] found = {null};
        waitFor("a " + type.getSimpleName(), () -> {
            for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                if (type.isInstance(d) && d.isShowing()) found[0] = d;
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /** A resident ID number with its check character, new for each call. */
    static String idNumber() {
        String body = String.format("110101199001%05d", ID.incrementAndGet() % 100000L);
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (body.charAt(i) - '0') * w[i];
        return body + "10X98765432".charAt(sum % 11);
    }
}
