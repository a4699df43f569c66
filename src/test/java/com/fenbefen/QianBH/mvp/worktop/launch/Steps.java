/*
 * Collects helpers the launch and sign tests share. They create verified accounts and a certified
 * company with a seal through the server API, write multi-page PDFs, tap list rows, and open
 * activities under Robolectric. open keeps each ActivityController in CONTROLLERS so destroy can
 * later pause, stop and destroy the activity; activities opened any other way are not tracked.
 * result chains a child screen back to its parent: it runs the given steps, waits for the child to
 * finish and delivers the child's result code and intent to the parent.
 */
package com.fenbefen.QianBH.mvp.worktop.launch;

import static com.fenbefen.QianBH.AppTest.waitFor;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbefen.QianBH.Accounts;
import com.fenbefen.QianBH.Server;
import com.fenbefen.QianBH.Ui;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;

/** Shared steps of the launch and sign tests: accounts with real names, files, list clicks. */
final class Steps {
    private Steps() {
    }

    /** A new account, verified by real name (PersonAuth, as RealCredentialsActivity sends it), logged in again. */
    static String verifiedUser(String realName) {
        String phone = Accounts.newUser();
        Server.verify(phone, realName);
        // Logging in last means whichever account was made most recently is the current one, which
        // callers making several users rely on.
        Accounts.login(phone);
        return phone;
    }

    /** A company certified by the logged-in user (EnterpriseAuth) with one seal (CreateESeal, AddSeal); returns its id. */
    static int companyWithSeal(String name) {
        int eid = Server.company(name, "法人代表");
        JsonObject make = new JsonObject();
        make.addProperty("eid", eid);
        JsonObject seal = new JsonObject();
        seal.addProperty("subjectId", eid);
        // The id returned in data.eSealID by CreateESeal is passed to AddSeal as sealFileID, so
        // the two calls must run in this order.
        seal.addProperty("sealFileID", Server.post("api/Seal/CreateESeal", make).getAsJsonObject("data").get("eSealID").getAsInt());
        seal.addProperty("sealName", "合同专用章");
        Server.post("api/Seal/AddSeal", seal);
        return eid;
    }

    /** Writes a PDF with the given number of pages. */
    static File pdf(File file, int pages) {
        file.getParentFile().mkdirs();
        // Both the document and the stream are closed on every path. An IOException is turned into
        // an AssertionError so the test fails there.
        try (PDDocument doc = new PDDocument(); OutputStream out = new FileOutputStream(file)) {
            for (int i = 0; i < pages; i++) doc.addPage(new PDPage());
            doc.save(out);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        return file;
    }

    /** Lays the list out and taps the row at the adapter position. */
    static void clickRow(RecyclerView list, int position) {
        Ui.row(list, position).performClick();
    }

    /** Waits until an activity of the class is started (Ui.started) and opens it (see open). */
    static <T extends Activity> T opened(Class<T> cls) {
        return open(Ui.started(cls));
    }

    /**
     * Filled by open and emptied only by destroy; an activity never destroyed stays in the map for
     * the rest of the run.
     */
    private static final java.util.Map<Activity, org.robolectric.android.controller.ActivityController<?>> CONTROLLERS = new java.util.HashMap<>();

    /** Like AppTest.open, keeping the controller so that destroy can end the activity as Android does after finish. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(android.content.Intent intent) {
        try {
            // The intent must name its component explicitly, or getComponent returns null and this
            // line throws.
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup runs the activity through create, start and resume before it is returned.
            org.robolectric.android.controller.ActivityController<T> c = org.robolectric.Robolectric.buildActivity(cls, intent).setup();
            CONTROLLERS.put(c.get(), c);
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Destroys a finished activity (Robolectric leaves it alive, with its fragments' EventBus subscriptions). */
    static void destroy(Activity a) {
        org.robolectric.android.controller.ActivityController<?> c = CONTROLLERS.remove(a);
        // Does nothing for an activity not opened through open. Pause, stop and destroy follow the
        // order Android uses.
        if (c != null) c.pause().stop().destroy();
    }

    /** Opens the activity an intent for a result names, lets it run and hands its result back. */
    static void result(Activity parent, android.content.Intent intent, java.util.function.Consumer<Activity> steps) {
        // The child is opened through AppTest.open, not this class's open, so it is not tracked
        // and destroy ignores it.
        Activity child = com.fenbefen.QianBH.AppTest.open(intent);
        steps.accept(child);
        // The result code and intent are only final once the child finishes, so they are read
        // after this wait.
        waitFor(child.getClass().getSimpleName() + " to finish", child::isFinishing);
        // Delivers the child's result to the parent as if it came from the started intent, so the
        // parent's result handling runs.
        org.robolectric.Shadows.shadowOf(parent).receiveResult(intent, org.robolectric.Shadows.shadowOf(child).getResultCode(),
                org.robolectric.Shadows.shadowOf(child).getResultIntent());
    }

    static void layout(View v) {
        // Width is fixed at 1080 and height is allowed up to 4000. Laying out with at least 1
        // pixel of height lets a RecyclerView create its rows even when it measures as empty.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, Math.max(v.getMeasuredHeight(), 1));
    }

    static <T extends View> T find(Activity a, int id) {
        // T is inferred at the call site, so a view of another type fails there with a
        // ClassCastException.
        T v = a.findViewById(id);
        if (v == null) throw new AssertionError("no view " + id + " in " + a.getClass().getSimpleName());
        return v;
    }
}
