/*
 * Covers what happens after a share on a live backend: the receiver finds the share, previews it
 * and collects it, and the sharer later cancels it. collectedShare builds on ShareTest's document
 * share and then switches accounts with Accounts.login, so each later step runs as a different
 * user. The last test drives a SpringView directly with synthetic touch events and idles the main
 * looper for fixed times, checking its scroll offset to see that the loading footer appears and
 * then slides away when a contact has no further page.
 */
package com.fenbefen.QianBH.mvp.worktop.fileManage;

import static com.fenbefen.QianBH.AppTest.waitFor;
import static com.fenbefen.QianBH.mvp.worktop.fileManage.Files.column;
import static com.fenbefen.QianBH.Ui.row;
import static com.fenbefen.QianBH.Ui.rows;
import static com.fenbefen.QianBH.mvp.worktop.fileManage.Files.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.liaoinstan.springview.widget.SpringView;

import com.fenbefen.QianBH.Accounts;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.Ui;
import com.fenbefen.QianBH.mvp.worktop.view.activity.CheckOtherShareFilesActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.AllShareFilesActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.PreviewShareFileActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.SharedFilesActivity;
import com.fenbefen.QianBH.views.dialog.ShareFileFunctionDialog;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Shared files: the receiver sees and collects the share, the sharer cancels it; a contact's share
 * list ends a pull-up past its last page.
 */
public class SharedFilesTest extends FileTest {

    /** SharedFilesActivity as the "share" page opens it: 1 my shares, 2 others' shares. */
    static SharedFilesActivity shares(int button) {
        // Opens the share hub and taps the given button, then returns the list screen that tap
        // started.
        AllShareFilesActivity all = Robolectric.buildActivity(AllShareFilesActivity.class).setup().get();
        all.findViewById(button).performClick();
        return Ui.next(SharedFilesActivity.class);
    }

    /** 张三 shares the document with 李四, who logs in, finds it among others' shares and collects it. Returns both phones. */
    static String[] collectedShare(String fileName) {
        String[] phones = ShareTest.shareDocumentWithContact(fileName);
        // Switches to the receiver, whose phone is index 1 of the pair the share helper returns.
        Accounts.login(phones[1]);
        SharedFilesActivity others = shares(R.id.share_file_other_share);
        RecyclerView list = others.findViewById(R.id.shared_files_recycler);
        waitFor("the share from 张三", () -> rows(list) == 1);
        assertEquals(Collections.singletonList(fileName), column(list, R.id.share_file_name_text));
        row(list, 0).findViewById(R.id.share_content_layout).performClick();
        PreviewShareFileActivity preview = Ui.next(PreviewShareFileActivity.class);
        // Lets the preview's loading finish before its menu is opened.
        settle(preview);
        // base_function2 opens the preview's menu dialog, which holds the collect action.
        preview.findViewById(R.id.base_function2).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.collect_share_file_text).performClick();
        Ui.toast("收藏成功");
        return phones;
    }

    @Test
    public void receiverCollectsTheShareAndTheSharerCancelsIt() {
        String[] phones = collectedShare("保密协议.pdf");
        // The menu dialog is picked out by type from every dialog shown, so a later dialog cannot
        // be taken by mistake; a second collect must report that the share is already collected.
        ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof ShareFileFunctionDialog).findFirst().get()
                .findViewById(R.id.collect_share_file_text).performClick(); // the preview's menu again
        Ui.toast("已收藏");

        // Back as the sharer, whose phone is index 0.
        Accounts.login(phones[0]);
        SharedFilesActivity mine = shares(R.id.share_file_my_share);
        RecyclerView myList = mine.findViewById(R.id.shared_files_recycler);
        row(myList, 0).findViewById(R.id.cancel_share_text).performClick();
        // Cancelling needs a confirm in the common dialog, and the row goes away once the cancel
        // toast appears.
        ShadowDialog.getLatestDialog().findViewById(R.id.common_dialog_positive_text).performClick();
        Ui.toast("已取消共享");
        assertEquals(0, rows(myList));

        Accounts.login(phones[1]);
        RecyclerView othersAfter = shares(R.id.share_file_other_share).findViewById(R.id.shared_files_recycler);
        // The list's context is its activity, which is cast so that settle can wait on it.
        settle((android.app.Activity) othersAfter.getContext());
        // After the cancel, the receiver's list of others' shares is empty.
        assertEquals(0, rows(othersAfter));
    }

    /** A finger drags the SpringView's content up by 400 px and lets go (a pull up for more). */
    private static void pullUp(SpringView spring) {
        // All events share one down time t; the finger goes down at y 500, moves up 40 px every 10
        // ms for ten steps to y 100, and lifts at 110 ms.
        long t = SystemClock.uptimeMillis();
        spring.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 500, 0));
        for (int i = 1; i <= 10; i++) {
            spring.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, 500 - i * 40, 0));
        }
        spring.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, 100, 100, 0));
    }

    @Test
    public void aPullUpAfterTheLastPageOfAContactsSharesClosesTheFooterAgain() {
        // A brand-new user has shared nothing, so the first page of the list is empty and is also
        // the last.
        Accounts.newUser();
        CheckOtherShareFilesActivity shares = open(new Intent(RuntimeEnvironment.getApplication(), CheckOtherShareFilesActivity.class)
                .putExtra("contactType", CheckOtherShareFilesActivity.PERSON).putExtra("shareType", CheckOtherShareFilesActivity.SHARE_BY_ME));
        settle(shares); // the first page comes back empty: it is the last one
        // Idles 2.5 s of main-looper time so that the finish the refresh posted has run before the
        // pull.
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS); // the refresh's own finish has run
        SpringView spring = shares.findViewById(R.id.share_files_spring_view);
        assertTrue("the list is shown", spring.isShown());
        pullUp(spring);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        // A positive scroll offset means the footer has been pulled into view and shows loading.
        assertTrue("the footer shows loading", spring.getScrollY() > 0);
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
        // With no further page, the footer has to slide back to offset 0 within the next 2.5 s.
        assertEquals("the footer slid away again", 0, spring.getScrollY());
    }
}
