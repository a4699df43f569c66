/*
 * Shared steps for the Mine-tab tests drive the app under Robolectric. mineTab builds
 * MainActivity, selects the third tab and waits until the MineFragment shows loaded data, and
 * verifiedUser builds on it to create a fresh account and real-name it. Reflection helpers read
 * private fields (field) and the window manager's root views (findInWindows), so views in popups
 * and dialogs outside an activity's own tree can be found and tapped. pickPhoto chains writePng, a
 * faked gallery result and forResult for the preview screen. The next counter and lastPhone are
 * static, so all tests in the process share them.
 */
package com.fenbefen.QianBH.mvp.mine;

import static com.fenbefen.QianBH.AppTest.open;
import static com.fenbefen.QianBH.AppTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.recyclerview.widget.RecyclerView;

import com.fenbefen.QianBH.Accounts;
import com.fenbefen.QianBH.AppTest;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.Server;
import com.fenbefen.QianBH.Ui;
import com.fenbefen.QianBH.mvp.main.view.MainActivity;
import com.fenbefen.QianBH.mvp.main.view.fragment.MineFragment;
import com.fenbefen.QianBH.mvp.mine.view.activity.VerifyTipActivity;

import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Steps the Mine-tab tests share: the tab itself, screens opened for a result, real-name verification by phone. */
final class Steps {
    /** The phone of the user verifiedUser made last. */
    static String lastPhone;
    /**
     * Seeded from the clock modulo one million so photo names differ between runs, and incremented
     * before each use; a seed of 123456 makes the first photo "photo123457.png".
     */
    private static long next = System.nanoTime() % 1000000L;

    /**
     * Only static members; no instances are made.
     */
    private Steps() {
    }

    /** MainActivity as the app opens it, on the Mine tab, once it shows the loaded person or company. */
    static MineFragment mineTab() {
        // The grants are set on the application shadow before the activity is built, so permission
        // checks made during setup already find them granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // setup takes the activity through create, start and resume; index 2 selects the third
        // tab.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.main_tab)).getTabAt(2).select();
        // A one-element array, because the lambda may only capture effectively final locals; each
        // poll overwrites it.
        MineFragment[] mine = {null};
        waitFor("the Mine tab loaded", () -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                // Fragments without a view are skipped, because the text check below reads from
                // the view; if several MineFragments have views, the last one listed wins.
                if (f instanceof MineFragment && f.getView() != null) mine[0] = (MineFragment) f;
            }
            // The text 认证类型 in the type label counts as not yet loaded; the wait ends once the
            // label shows anything else.
            return mine[0] != null && !"认证类型".equals(Ui.text(mine[0].getView(), R.id.mine_legalize_type_tv));
        });
        return mine[0];
    }

    /**
     * Walks from the runtime class up through its superclasses and returns the first field
     * declared with the name, so private fields of base classes are found; a name declared in both
     * a subclass and a superclass resolves to the subclass's field. The cast to T is unchecked, so
     * a wrong T only fails where the caller uses the value.
     */
    @SuppressWarnings("unchecked")
    static <T> T field(Object o, String name) {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(o);
            } catch (NoSuchFieldException e) {
                // the superclass then
            } catch (IllegalAccessException e) {
                // Turned into a test failure rather than a checked exception, so callers need no
                // throws clause.
                throw new AssertionError(e);
            }
        }
        // Reached only when no class in the chain up to Object declares the name.
        throw new AssertionError("no field " + name);
    }

    /** The view with the id in any window the app shows (popups, dialogs), the latest window first. */
    @SuppressWarnings("unchecked")
    static View window(int id) {
        View[] found = {null};
        // The assignment inside the condition keeps the view found on the successful poll, so it
        // is not searched for a second time.
        waitFor("a window showing view " + id, () -> (found[0] = findInWindows(id)) != null);
        return found[0];
    }

    @SuppressWarnings("unchecked")
    private static View findInWindows(int id) {
        try {
            // WindowManagerGlobal is reached through reflection; its mViews list holds the root
            // view of every window added, oldest first.
            Class<?> g = Class.forName("android.view.WindowManagerGlobal");
            Object global = g.getMethod("getInstance").invoke(null);
            Field views = g.getDeclaredField("mViews");
            views.setAccessible(true);
            java.util.List<View> roots = (java.util.List<View>) views.get(global);
            // Iterating from the end makes the newest window win when several windows hold the id.
            for (int i = roots.size() - 1; i >= 0; i--) {
                View root = roots.get(i);
                // BasePopup's window root holds the popup's own decor view aside (mTarget)
                if (root.getClass().getName().startsWith("razerdp.")) root = field(root, "mTarget");
                // A popup root whose mTarget is null is skipped rather than searched.
                View v = root == null ? null : root.findViewById(id);
                if (v != null) return v;
            }
            return null;
        } catch (ReflectiveOperationException e) {
            // Any reflective failure (class, method or field absent) fails the test at once
            // instead of being polled again.
            throw new AssertionError(e);
        }
    }

    /** Clicks the view with the id in a popup or dialog, then lets its animations run out (1 s of looper time). */
    static void tap(int id) {
        window(id).performClick();
        // Idling by a duration advances the looper clock and runs every task due within it, so
        // delayed animation steps finish before the next step looks at the screen.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
    }

    /** Opens the screen of the class that the parent started for a result, and once it finishes hands its result back to the parent. */
    static <T extends Activity> T forResult(Activity parent, Class<T> cls, java.util.function.Consumer<T> use) {
        // The same intent object goes to open and to receiveResult; receiveResult looks up the
        // parent's request by this intent, so it must be the one the parent started.
        Intent intent = Ui.started(cls);
        T child = open(intent);
        // use runs before the wait and must make the child finish, otherwise the wait below fails.
        use.accept(child);
        waitFor(cls.getSimpleName() + " finished", child::isFinishing);
        // The child's result code and data are read only after it is finishing, then delivered to
        // the parent's onActivityResult.
        shadowOf(parent).receiveResult(intent, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        return child;
    }

    /**
     * Picks a photo for the image view the way a person does: the gallery (PictureSelector, a test
     * answers it) returns a PNG the test writes, the preview screen submits it; then waits for done.
     */
    static void pickPhoto(Activity a, int imageViewId, java.util.function.BooleanSupplier done) {
        // A new name on each call keeps an earlier test's photo from being picked up.
        java.io.File photo = new java.io.File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "photo" + (++next) + ".png");
        writePng(photo, 320, 200);
        // PictureSelector refuses a second open within 800 ms of real time
        try {
            // 900 ms clears the 800 ms limit with 100 ms to spare.
            Thread.sleep(900);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        a.findViewById(imageViewId).performClick();
        Intent gallery = null;
        // waitForStarted returns the started intents one at a time; intents from packages other
        // than com.luck. are dropped until the gallery's intent arrives.
        for (Intent i; gallery == null; ) {
            i = AppTest.waitForStarted(a);
            if (i.getComponent() != null && i.getComponent().getClassName().startsWith("com.luck.")) gallery = i;
        }
        // Only the path and MIME type are set; putIntentResult packs the list into a result intent
        // as the gallery would.
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        media.setPath(photo.getPath());
        media.setMimeType("image/png");
        // Delivered against the gallery's own intent, so the activity's result handling runs and
        // starts the preview screen that forResult then opens.
        shadowOf(a).receiveResult(gallery, Activity.RESULT_OK,
                com.luck.picture.lib.PictureSelector.putIntentResult(new java.util.ArrayList<>(java.util.Collections.singletonList(media))));
        // The submit click is expected to finish the preview; forResult then hands its result
        // back, which starts the upload that done watches for.
        forResult(a, com.fenbefen.QianBH.mvp.mine.view.activity.PreviewSelectedImageActivity.class,
                preview -> preview.findViewById(R.id.submit_image_text).performClick());
        waitFor("the photo uploaded", done);
    }

    /** A PNG of a line on white. */
    static void writePng(java.io.File file, int w, int h) {
        // Creates the directory when it is missing; when it is already there, mkdirs just returns
        // false.
        file.getParentFile().mkdirs();
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(w, h, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(android.graphics.Color.WHITE);
        // A default Paint draws in black; for the 320x200 photo the diagonal runs from (10,10) to
        // (310,190).
        new android.graphics.Canvas(bitmap).drawLine(10, 10, w - 10, h - 10, new android.graphics.Paint());
        try (java.io.FileOutputStream os = new java.io.FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect on the output.
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, os);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Pauses and resumes the activity, as when a screen on top of it closes. */
    static void resume(Activity a) {
        // Calls onPause and then onResume directly, without stop or start, so only the code on
        // those two callbacks runs.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(a);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(a);
    }

    /** Runs the main looper for a second of real time (lets a reload that changes nothing come back). */
    static void settle() {
        // The deadline uses wall-clock time rather than looper time, so answers coming from other
        // threads get a real second to arrive.
        long end = System.currentTimeMillis() + 1000;
        waitFor("a second", () -> System.currentTimeMillis() > end);
    }

    /**
     * setChecked fires the box's change listener only when the state changes; ticking a box that
     * is already ticked does nothing.
     */
    static void tick(Activity a, int id) {
        ((CheckBox) a.findViewById(id)).setChecked(true);
    }

    /** Clicks the row of the recycler view at the position (lays it out first). */
    static void clickRow(Activity a, int recyclerId, int position) {
        row(a, recyclerId, position).performClick();
    }

    /** The laid-out row view of the recycler view at the position (waits for it). */
    static View row(Activity a, int recyclerId, int position) {
        return Ui.row(a.findViewById(recyclerId), position);
    }

    /** The text of the view with the id in the row at the position, or null while the list shows no such row. */
    static String rowText(RecyclerView list, int position, int id) {
        if (!shown(list, position)) return null;
        // The holder is non-null here because shown has just laid the list out and found it; the
        // cast assumes the view is a TextView.
        View v = list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
        return v == null ? null : ((TextView) v).getText().toString();
    }

    /** The position of the row whose view with the id shows the text, or -1. */
    static int rowWith(RecyclerView list, int id, String text) {
        // A list without an adapter counts as having no rows and gives -1; with duplicate texts
        // the first match wins, and each rowText call lays the list out again.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            if (text.equals(rowText(list, i, id))) return i;
        }
        return -1;
    }

    /** Lays the list out; true when it shows a row at the position. */
    static boolean shown(RecyclerView list, int position) {
        Ui.layout(list);
        // Only rows that the layout bound to a holder are found, so a row placed outside the
        // list's area gives false.
        return list.findViewHolderForAdapterPosition(position) != null;
    }

    /** VerifyTipActivity as the Mine tab opens it for an unverified person, agreement ticked, types loaded. */
    static VerifyTipActivity verifyTip(MineFragment mine) {
        mine.getView().findViewById(R.id.mine_real_name_layout).performClick();
        // Ui.next gives the VerifyTipActivity that the click started.
        VerifyTipActivity tip = Ui.next(VerifyTipActivity.class);
        // canAudit is a private field of the screen, read through field on every poll until it
        // turns true.
        waitFor("the verify types", () -> (Boolean) field(tip, "canAudit"));
        return tip;
    }

    /** A new user, logged in and real-named by phone through the Mine tab. Returns its real name. */
    static String verifiedUser() {
        // Each call draws a new ID number from the server helper.
        return verifiedUser(Server.idCard());
    }

    /** A new user real-named by phone with the ID number. Returns its real name. */
    static String verifiedUser(String id) {
        // lastPhone is set before verification, so it holds the phone even if verifyByPhone fails.
        String phone = lastPhone = Accounts.newUser();
        // The name is 张 followed by the phone's characters from index 7 on; an 11-digit phone
        // 13800001234 gives "张1234".
        String name = "张" + phone.substring(7);
        // mineTab builds a new MainActivity, so verification starts from a fresh Mine tab for the
        // new account.
        PersonalVerifyTest.verifyByPhone(mineTab(), phone, name, id);
        return name;
    }
}
