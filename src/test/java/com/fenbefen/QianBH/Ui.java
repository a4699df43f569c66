/*
 * Helpers the tests use to drive screens: finding activities the app starts, clicking through its
 * throttle, and reading texts, list rows, toasts and dialogs. Every wait goes through
 * AppTest.waitFor, so server replies on the main looper are drained while waiting. started
 * consumes the application-wide queue of started intents, so one call can swallow an intent a
 * later call wanted. clearStarted empties the queue beforehand so that intents from earlier steps
 * are not picked up.
 */
package com.fenbefen.QianBH;

import static com.fenbefen.QianBH.AppTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Screen steps the tests share: started activities, throttled clicks, texts, list rows, toasts, dialogs. */
public final class Ui {
    private Ui() {
    }

    /**
     * Waits until an activity of the class is started (Robolectric keeps one queue of started intents
     * for the whole application; others met on the way are dropped and listed on failure) and returns its intent.
     */
    public static Intent started(Class<? extends Activity> cls) {
        List<String> seen = new ArrayList<>();
        Intent[] hit = {null};
        try {
            waitFor("a started " + cls.getSimpleName(), () -> {
                // Drains the whole queue on each poll; non-matching intents are consumed for good
                // and kept only for the error message.
                for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                    if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) {
                        hit[0] = i;
                        return true;
                    }
                    seen.add(String.valueOf(i));
                }
                return false;
            });
        } catch (AssertionError e) {
            // Adds the intents seen to waitFor's timeout message.
            throw new AssertionError(e.getMessage() + "; started instead: " + seen);
        }
        return hit[0];
    }

    /** Opens the screen of the class once it is started (see started). */
    public static <T extends Activity> T next(Class<T> cls) {
        return AppTest.open(started(cls));
    }

    /** Forgets the activities started so far. */
    public static void clearStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drop it
        }
    }

    /** Waits out the app's click throttle (RxBinding throttleFirst: one click per 2 s of real time per view). */
    public static void pause() {
        try {
            // 2100 ms is the 2 s throttle plus a 100 ms margin.
            Thread.sleep(2100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Clicks a view; a repeated click on the same view first waits out the app's 2 s click throttle. */
    public static void click(View v) {
        // The time of the last click made through this method is kept in the view's own tag, keyed
        // by the toolbar_layout id; a view without that tag is clicked at once.
        Object last = v.getTag(R.id.toolbar_layout);
        if (last != null) {
            // E.g. a click 500 ms after the previous one sleeps for 1600 ms first.
            long wait = (Long) last + 2100 - System.currentTimeMillis();
            if (wait > 0) {
                try {
                    Thread.sleep(wait);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        }
        // Stamped just before performClick, so the next click waits 2100 ms from this moment.
        v.setTag(R.id.toolbar_layout, System.currentTimeMillis());
        v.performClick();
    }

    public static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    /** The text of the TextView with the id under root (id 0: root itself). */
    public static String text(View root, int id) {
        // Throws ClassCastException when the view is not a TextView, and NullPointerException when
        // the id is not found.
        return ((TextView) (id == 0 ? root : root.findViewById(id))).getText().toString();
    }

    public static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** The rows of data the list shows (not its empty view, header or footer). */
    public static int rows(RecyclerView list) {
        // A BaseQuickAdapter is counted by its data list, which leaves out header, footer and
        // empty-view rows.
        if (list.getAdapter() instanceof BaseQuickAdapter) return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Lays the list out on a phone-wide, tall area, so that each of its rows has a view. */
    public static void layout(RecyclerView list) {
        // Exact 1080 by 20000 px specs; rows below 20000 px of total height still get no view.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
    }

    /** The item view of the data row at the position as the list shows it now, or null. */
    public static View shownRow(RecyclerView list, int position) {
        layout(list);
        // Positions at or beyond the data count give null without asking the list.
        RecyclerView.ViewHolder row = position < rows(list) ? list.findViewHolderForAdapterPosition(position) : null;
        return row == null ? null : row.itemView;
    }

    /** The item view of the data row at the position, once the list shows it. */
    public static View row(RecyclerView list, int position) {
        View[] row = {null};
        // Lays the list out again on each poll, so rows bound after data arrives are found.
        waitFor("row " + position + " of the list", () -> (row[0] = shownRow(list, position)) != null);
        return row[0];
    }

    /**
     * Waits until the latest toast shows the text, then forgets the toasts shown so far, so that a
     * later wait for the same text needs a new toast.
     */
    public static void toast(String text) {
        waitFor("the toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
        // Reached only after a match; a timeout leaves the toasts in place.
        ShadowToast.reset();
    }

    /** Waits until a dialog of the class shows and returns it (the latest shown). */
    public static <T extends Dialog> T dialog(Class<T> type) {
        Object[] found = {null};
        waitFor("a " + type.getSimpleName(), () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                // Keeps the last match in the order shown, counting only dialogs that are still
                // showing.
                if (type.isInstance(d) && d.isShowing()) found[0] = d;
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }
}
