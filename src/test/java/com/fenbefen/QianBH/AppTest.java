/*
 * Base class for Robolectric tests. Before each test it starts ReplacementServer, after each test
 * it resets static state, and it offers polling helpers. waitFor is the single loop that all
 * waiting goes through: it drains the main looper, checks the condition, and gives up after 20
 * seconds with the latest toast in the message. waitForStarted and open build on it to follow one
 * screen to the next.
 */
package com.fenbefen.QianBH;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import com.fenbefen.QianBH.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import qianbh.server.ReplacementServer;

/**
 * Base of the app's tests: the replacement server (stubs/server) runs on a loopback port and the
 * qianbh.server setting points the app's HTTP clients at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void startServer() {
        ReplacementServer.start();
    }

    /**
     * The screens of one test stay alive after it (nothing destroys them) and stay registered on the
     * app's EventBus, a static shared by the tests of one sandbox: each test starts with a new bus.
     * The app's static switches that screens change go back to their defaults too (LogUtil.isDebug:
     * EditCompanyVerifyInfoStep2Activity switches it off; LawActivity and HttpClient read it).
     */
    @After
    public void resetStatics() throws ReflectiveOperationException {
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        // The field is static, so the target is null; the next EventBus.getDefault() builds a new
        // bus.
        bus.set(null, null);
        LogUtil.isDebug = true;
    }

    /** Runs the main looper until the condition holds (the app's HTTP callbacks arrive on it). */
    public static void waitFor(String what, BooleanSupplier condition) {
        // Uses a wall-clock deadline, because the replies come from real threads, not from
        // Robolectric's scheduler.
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            // Runs queued main-thread work, including callbacks posted by those threads, before
            // each check.
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what + " (last toast: " + ShadowToast.getTextOfLatestToast() + ")");
            }
            try {
                // The short sleep lets server and network threads progress between looper drains.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until the activity starts another one and returns that intent. */
    public static Intent waitForStarted(Activity activity) {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the array keeps the one the
        // lambda took.
        waitFor("an activity started by " + activity.getClass().getSimpleName(),
                () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Creates, starts and resumes the activity the intent names. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        try {
            // The intent must name an explicit component; its class is loaded by name so that
            // exactly that activity is built with the intent attached.
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
