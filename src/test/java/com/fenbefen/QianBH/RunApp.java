/*
 * Command-line entry point that runs one Robolectric test to start the app against
 * ReplacementServer and report what it shows. main runs Launch through JUnitCore and turns success
 * into the exit code. launch takes the launcher intent, or the activity named by the activity
 * property, and builds that activity. It then polls for up to three seconds for an intent the
 * activity starts, and follows it. The loop ends at the first activity that starts nothing in that
 * time, or that stays unfinished after starting another. dump then prints the visible view tree of
 * that activity.
 */
package com.fenbefen.QianBH;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import qianbh.server.ReplacementServer;

/**
 * The start command: starts the replacement server, points the app at it (qianbh.server), launches the
 * manifest's launcher activity in Robolectric, follows the screens it opens by itself and prints the
 * view tree of the one it settles on. Not a test (Surefire does not pick it up).
 *   mvn -q test-compile exec:exec@run-app     (optional: -Dactivity=com.fenbefen.QianBH....Activity)
 */
public class RunApp {
    public static void main(String[] args) {
        // Run through JUnitCore so that RobolectricTestRunner supplies the Android environment.
        Result r = new JUnitCore().run(Launch.class);
        for (Failure f : r.getFailures()) System.err.println(f.getTrace());
        // Exits with 1 on any failure, after the traces have been printed.
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Launch {
        @Test public void launch() throws Exception {
            System.out.println("server: " + ReplacementServer.start());
            Context ctx = RuntimeEnvironment.getApplication();
            String name = System.getProperty("activity", "");
            // An empty activity property means the manifest's launcher activity.
            Intent intent = name.isEmpty()
                    ? ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName())
                    : new Intent().setClassName(ctx, name);
            Activity a = null;
            // follow the screens that forward and finish themselves (start, splash); stop at the first that stays
            while (intent != null) {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
                // setup runs create, start and resume, so the screen's own forwarding logic runs
                // here.
                a = Robolectric.buildActivity(cls, intent).setup().get();
                System.out.println("started: " + cls.getName());
                intent = null;
                // Polls for three real seconds, draining the looper every 20 ms; each intent found
                // is removed from the queue.
                for (long end = System.currentTimeMillis() + 3000; intent == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
                    ShadowLooper.idleMainLooper();
                    intent = shadowOf(a).getNextStartedActivity();
                }
                // An activity that started another but did not finish stays on screen. The started
                // intents are only listed, and the loop ends with intent null.
                if (intent != null && !a.isFinishing()) {
                    for (; intent != null; intent = shadowOf(a).getNextStartedActivity()) {
                        System.out.println("it opened on top: " + (intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction()));
                    }
                }
            }
            System.out.println("application: " + ctx.getClass().getName());
            System.out.println("showing: " + a.getClass().getName());
            // Starts from the decor view, so window-level views are printed along with the
            // content.
            dump(a.getWindow().getDecorView(), "");
        }

        private static void dump(View v, String indent) {
            // Views that are invisible or gone are skipped together with their whole subtree.
            if (v.getVisibility() != View.VISIBLE) return;
            String id = "";
            if (v.getId() != View.NO_ID) {
                // An id without a resource entry throws, and the id is then left out.
                try { id = " @" + v.getResources().getResourceEntryName(v.getId()); } catch (Exception ignored) { }
            }
            // Buttons and EditTexts are TextViews too, so their texts print in quotes.
            String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
            String sel = v.isSelected() ? " [selected]" : "";
            System.out.println(indent + v.getClass().getName() + id + text + sel);
            if (v instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) v;
                for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
            }
        }
    }
}
