/*
 * Exercises the to-do tab and its screens under Robolectric, with a new user and granted storage
 * permissions in every test. Static helpers open MainActivity's to-do tab, count list rows by
 * title substring, tap rows, write fixture files and add a to-do through the UI. waitForRow polls
 * until a count is reached, since list loads finish later. Some tests seed or check data with
 * direct Server calls, and the picker screens the app starts are answered by feeding results
 * through the shadow activity instead of running them.
 */
package com.fenbefen.QianBH.mvp.undoList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbefen.QianBH.Accounts;
import com.fenbefen.QianBH.AppTest;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.Ui;
import com.fenbefen.QianBH.bean.AddFileInfoBean;
import com.fenbefen.QianBH.bean.undo.UndoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenbefen.QianBH.mvp.main.view.MainActivity;
import com.fenbefen.QianBH.mvp.main.view.fragment.UndoFragment;
import com.fenbefen.QianBH.mvp.undoList.view.activity.AddUndoActivity;
import com.fenbefen.QianBH.mvp.undoList.view.activity.CompletedPlansActivity;
import com.fenbefen.QianBH.mvp.undoList.view.activity.EditPlanActivity;
import com.fenbefen.QianBH.mvp.undoList.view.activity.MultiChoosePlanActivity;
import com.fenbefen.QianBH.mvp.undoList.view.activity.PreOnlineImagesActivity;
import com.fenbefen.QianBH.mvp.undoList.view.activity.UndoDetailActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.SelectLocalFileActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.ManagePicturesActivity;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The to-do tab, adding, viewing, finishing, deleting and editing to-dos. */
public class UndoTest extends AppTest {

    @Before
    public void login() {
        Accounts.newUser();
        // Both storage permissions are granted up front, so the file and image pickers open
        // without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** MainActivity with the to-do tab selected; returns its list. */
    static RecyclerView undoTab(MainActivity main) {
        ((TabLayout) main.findViewById(R.id.main_tab)).getTabAt(0).select();
        // Each call removes one queued intent, so the empty loop drains everything MainActivity
        // started by itself; later waitForStarted(main) calls then see only intents from the
        // test's own taps.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what MainActivity opened on its own (settings, ...)
        }
        // The tab's fragment is found among the attached fragments; if none is an UndoFragment,
        // the AssertionError below fails the test.
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof UndoFragment) return f.getView().findViewById(R.id.undo_recycler);
        }
        throw new AssertionError("no to-do tab");
    }

    /**
     * Counts adapter items whose title contains the given text, so "事" matches both 甲事 and 乙事 and
     * gives 2; the casts assume a BaseQuickAdapter holding UndoBean items.
     */
    static int rows(RecyclerView list, String title) {
        int n = 0;
        for (Object o : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (((UndoBean) o).getWorkTitle().contains(title)) n++;
        }
        return n;
    }

    /** Taps the row. */
    static void tap(RecyclerView list, int position) {
        Ui.row(list, position).performClick();
    }

    static void waitForRow(RecyclerView list, String title, int count) {
        // The message reads like "2 row(s) 事" when the wait times out.
        waitFor(count + " row(s) " + title, () -> rows(list, title) == count);
    }

    static File file(String name, byte[] bytes) throws Exception {
        // Written into the app's files directory; an existing file with the same name is
        // overwritten.
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(bytes);
        }
        return f;
    }

    static byte[] png() {
        // A real 4×4 bitmap compressed to PNG, so the bytes decode as an image wherever the app
        // reads them.
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        b.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** Adds a to-do through the tab's add button, with no attachments. */
    static void add(MainActivity main, String title) throws InterruptedException {
        Ui.pause(); // one click per two seconds on the same button
        main.findViewById(R.id.add_undo_fab).performClick();
        // The add screen is launched from the intent the FAB tap left queued on main.
        AddUndoActivity add = open(waitForStarted(main));
        ((EditText) add.findViewById(R.id.plan_title_edit_text)).setText(title);
        add.findViewById(R.id.confirm_add_plan_button).performClick();
        waitFor("the to-do added", add::isFinishing);
    }

    static void click(View v) {
        v.performClick();
        // Idling the main looper runs work the click posted, such as showing a dialog, before the
        // next lookup reads ShadowDialog.getLatestDialog().
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    @Test
    public void addedToDoWithDocumentAndImageShowsInTheTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = undoTab(main);
        // The adapter is set only once the first load has finished, so the test waits for it
        // before adding anything.
        waitFor("the empty list loaded", () -> list.getAdapter() != null);
        main.findViewById(R.id.add_undo_fab).performClick();
        AddUndoActivity add = open(waitForStarted(main));
        ((EditText) add.findViewById(R.id.plan_title_edit_text)).setText("签合同");
        ((EditText) add.findViewById(R.id.plan_content_edit_text)).setText("和甲方");
        // a document from the phone
        click(add.findViewById(R.id.select_plan_file_text));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.select_file_from_phone_text));
        Intent pick = shadowOf(add).getNextStartedActivity();
        assertEquals(SelectLocalFileActivity.class.getName(), pick.getComponent().getClassName());
        File doc = file("plan.pdf", "%PDF-1.4 not really".getBytes());
        // The bean carries the real file's length and path, as the picker would, so the upload has
        // actual bytes to send.
        Intent back = new Intent().putExtra("localFile", new AddFileInfoBean("plan.pdf", doc.length(), "1500000000", doc.getPath()));
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, back);
        assertEquals("plan.pdf", ((TextView) add.findViewById(R.id.plan_file_name_text)).getText().toString());
        // an image from the app's own store
        Ui.pause();
        click(add.findViewById(R.id.add_plan_pic_image));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.select_file_from_doc_text));
        pick = shadowOf(add).getNextStartedActivity();
        assertEquals(ManagePicturesActivity.class.getName(), pick.getComponent().getClassName());
        // The image picker is opened with a limit of 9 selections.
        assertEquals(9, pick.getIntExtra("maxSelect", 0));
        File img = file("a.png", png());
        // filePaths is a JSON array held in a string; here it has one entry, the fixture PNG's
        // path.
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("filePaths", "[\"" + img.getPath() + "\"]"));
        add.findViewById(R.id.confirm_add_plan_button).performClick();
        waitFor("the to-do added", add::isFinishing);
        waitForRow(list, "签合同", 1);

        // the server holds both attachments: the detail screen shows them
        tap(list, 0);
        UndoDetailActivity detail = open(waitForStarted(main));
        waitFor("the detail", () -> "签合同".equals(((EditText) detail.findViewById(R.id.plan_title_edit_text)).getText().toString()));
        assertEquals("plan.pdf", ((TextView) detail.findViewById(R.id.plan_file_name_text)).getText().toString());
        RecyclerView images = detail.findViewById(R.id.plan_pic_recycler);
        assertEquals(1, images.getAdapter().getItemCount());

        // tapping the image previews it
        click(images.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.note_image));
        PreOnlineImagesActivity preview = open(waitForStarted(detail));
        RecyclerView shown = preview.findViewById(R.id.images_recycler);
        // The preview labels the single image 1/1, its position out of the total.
        assertEquals("1/1", ((TextView) shown.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image_index_text)).getText().toString());
    }

    @Test
    public void aPullAndAnEventRefreshTogetherListEachToDoOnce() {
        com.google.gson.JsonObject work = new com.google.gson.JsonObject();
        work.addProperty("workTitle", "只一次");
        // Seeded through the server before MainActivity is built, so the tab's first load already
        // contains it.
        com.fenbefen.QianBH.Server.post("api/UserWork/AddWorkingRecord", work);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = undoTab(main);
        waitForRow(list, "只一次", 1);
        UndoFragment undo = null;
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof UndoFragment) undo = (UndoFragment) f;
        }
        // a pull, and a screen's refresh event before the pull's answer has come
        undo.onRefresh();
        // Posted right after the pull and before its answer arrives, so two reloads overlap.
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.fenbefen.QianBH.event.RefreshUndoEvent());
        waitFor("the refreshed list", () -> rows(list, "只一次") > 0);
        // Waits one more second after the first rows appear, so that a late second answer has time
        // to land before the count is checked; a duplicate would show as 2.
        long late = System.currentTimeMillis() + 1000;
        waitFor("any later answer", () -> System.currentTimeMillis() > late);
        assertEquals(1, rows(list, "只一次"));
    }

    @Test
    public void emptyTitleIsRefusedWithItsHint() {
        AddUndoActivity add = Robolectric.buildActivity(AddUndoActivity.class).setup().get();
        add.findViewById(R.id.confirm_add_plan_button).performClick();
        assertEquals(((EditText) add.findViewById(R.id.plan_title_edit_text)).getHint().toString(), ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
    }

    @Test
    public void aToDoTheServerDoesNotHoldShowsItsMessage() {
        Robolectric.buildActivity(UndoDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UndoDetailActivity.class).putExtra("planId", 999999).putExtra("planState", 1)).setup();
        Ui.toast("待办不存在");
    }

    @Test
    public void viewEditFinishAndDeleteAToDo() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = undoTab(main);
        add(main, "旧标题");
        waitForRow(list, "旧标题", 1);
        tap(list, 0);
        UndoDetailActivity detail = open(waitForStarted(main));
        waitFor("the detail", () -> "旧标题".equals(((EditText) detail.findViewById(R.id.plan_title_edit_text)).getText().toString()));
        // The finish button is visible only while the to-do is still open; it is checked as GONE
        // once the to-do is completed.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.finish_plan_button).getVisibility());

        // edit through the title button
        detail.findViewById(R.id.right_text).performClick();
        EditPlanActivity edit = open(waitForStarted(detail));
        EditText title = edit.findViewById(R.id.plan_title_edit_text);
        waitFor("the edit screen loaded", () -> "旧标题".equals(title.getText().toString()));
        // An emptied title must be refused with its hint as the toast, and the edit screen stays
        // open.
        title.setText("");
        edit.findViewById(R.id.confirm_edit_plan_button).performClick();
        assertEquals(title.getHint().toString(), ShadowToast.getTextOfLatestToast());
        // Clears the click throttle before the second tap on the same confirm button.
        Ui.pause();
        title.setText("新标题");
        edit.findViewById(R.id.confirm_edit_plan_button).performClick();
        waitFor("the edit saved", edit::isFinishing);
        waitForRow(list, "新标题", 1);

        // finish it: it leaves the open list and shows among the completed ones
        detail.finish();
        tap(list, 0);
        UndoDetailActivity detail2 = open(waitForStarted(main));
        waitFor("the detail", () -> "新标题".equals(((EditText) detail2.findViewById(R.id.plan_title_edit_text)).getText().toString()));
        detail2.findViewById(R.id.finish_plan_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.common_dialog_positive_text).performClick();
        waitFor("finished", detail2::isFinishing);
        waitForRow(list, "新标题", 0);
        // A fresh CompletedPlansActivity loads the list from the server, so the finished to-do
        // must appear there.
        CompletedPlansActivity done = Robolectric.buildActivity(CompletedPlansActivity.class).setup().get();
        RecyclerView doneList = done.findViewById(R.id.undo_recycler);
        waitForRow(doneList, "新标题", 1);

        // delete it from the completed list
        tap(doneList, 0);
        UndoDetailActivity detail3 = open(waitForStarted(done));
        waitFor("the detail", () -> "新标题".equals(((EditText) detail3.findViewById(R.id.plan_title_edit_text)).getText().toString()));
        assertEquals(View.GONE, detail3.findViewById(R.id.finish_plan_button).getVisibility());
        detail3.findViewById(R.id.delete_plan_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.common_dialog_positive_text).performClick();
        waitFor("deleted", detail3::isFinishing);
        CompletedPlansActivity done2 = Robolectric.buildActivity(CompletedPlansActivity.class).setup().get();
        RecyclerView doneList2 = done2.findViewById(R.id.undo_recycler);
        // A wait on a zero count would pass at once, before the list has loaded, so the test
        // sleeps, idles and then checks.
        Thread.sleep(1000);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(0, rows(doneList2, "新标题"));
    }

    @Test
    public void aDocumentPickedThenDeletedIsNotAttachedOnSave() throws Exception {
        com.google.gson.JsonObject doc = new com.google.gson.JsonObject();
        // upload() returns the stored file's fileID, which the seeded to-do references as its
        // attachment.
        doc.addProperty("fileId", com.fenbefen.QianBH.Server.upload("旧附件.pdf").get("fileID").getAsInt());
        doc.addProperty("fileType", 2);
        com.google.gson.JsonArray files = new com.google.gson.JsonArray();
        files.add(doc);
        com.google.gson.JsonObject work = new com.google.gson.JsonObject();
        work.addProperty("workTitle", "带附件");
        work.add("fileList", files);
        com.fenbefen.QianBH.Server.post("api/UserWork/AddWorkingRecord", work);
        com.google.gson.JsonObject open = new com.google.gson.JsonObject();
        open.addProperty("status", 1);
        // The first item in the status-1 list is taken, since the new user holds only the seeded
        // to-do.
        int id = com.fenbefen.QianBH.Server.call("api/UserWork/GetUserAllWorkingListPage", open)
                .getAsJsonArray("data").get(0).getAsJsonObject().get("workId").getAsInt();
        EditPlanActivity edit = open(new Intent(RuntimeEnvironment.getApplication(), EditPlanActivity.class)
                .putExtra("planId", id).putExtra("planState", 1));
        TextView name = edit.findViewById(R.id.plan_file_name_text);
        waitFor("the attachment", () -> "旧附件.pdf".equals(name.getText().toString()));
        // the server's document is deleted, a new one picked, and that one deleted too
        Ui.click(edit, R.id.delete_plan_file_image);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.common_dialog_positive_text));
        click(edit.findViewById(R.id.select_plan_file_text));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.select_file_from_phone_text));
        Intent pick = shadowOf(edit).getNextStartedActivity();
        File picked = file("new.pdf", "%PDF-1.4 not really".getBytes());
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra("localFile", new AddFileInfoBean("new.pdf", picked.length(), "1500000000", picked.getPath())));
        assertEquals("new.pdf", name.getText().toString());
        Ui.click(edit, R.id.delete_plan_file_image);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.common_dialog_positive_text));
        // With both files removed, the attachment row is hidden.
        assertEquals(View.GONE, edit.findViewById(R.id.plan_file_layout).getVisibility());
        edit.findViewById(R.id.confirm_edit_plan_button).performClick();
        waitFor("the edit saved", edit::isFinishing);
        com.google.gson.JsonObject q = new com.google.gson.JsonObject();
        q.addProperty("workId", id);
        // The saved to-do must carry no attachment, whether the server omits fileInfo or sends
        // JSON null.
        com.google.gson.JsonElement attached = com.fenbefen.QianBH.Server.data("api/UserWork/GetWorkInfoById", q).get("fileInfo");
        assertTrue(attached == null || attached.isJsonNull());
    }

    @Test
    public void bulkFinishAndDeleteFromTheMorePopup() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = undoTab(main);
        add(main, "甲事");
        add(main, "乙事");
        // Both titles contain 事, so this waits until the two added to-dos are listed.
        waitForRow(list, "事", 2);
        main.findViewById(R.id.undo_more_image).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // The popup appears only after posted work has run, so the test polls for it.
        waitFor("the more popup", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        pop.findViewById(R.id.multi_choose_undo_text).performClick();
        MultiChoosePlanActivity multi = open(waitForStarted(main));
        RecyclerView mlist = multi.findViewById(R.id.undo_recycler);
        waitForRow(mlist, "事", 2);
        // nothing chosen: refused
        multi.findViewById(R.id.complete_plan_text).performClick();
        assertEquals("请选择需要完成的待办事项", ShadowToast.getTextOfLatestToast());
        multi.findViewById(R.id.delete_plan_text).performClick();
        assertEquals("请选择需要删除的待办事项", ShadowToast.getTextOfLatestToast());
        // choose all, finish
        multi.findViewById(R.id.right_text).performClick();
        Ui.pause();
        multi.findViewById(R.id.complete_plan_text).performClick();
        // Both the multi-choose list and the tab must drop the finished to-dos.
        waitForRow(mlist, "事", 0);
        waitForRow(list, "事", 0);
        // the completed list: bulk delete there
        MultiChoosePlanActivity multiDone = Robolectric.buildActivity(MultiChoosePlanActivity.class,
                new Intent(main, MultiChoosePlanActivity.class).putExtra("planType", 2)).setup().get();
        RecyclerView dlist = multiDone.findViewById(R.id.undo_recycler);
        waitForRow(dlist, "事", 2);
        assertEquals(View.GONE, multiDone.findViewById(R.id.complete_plan_text).getVisibility());
        // Selects just the first row, so the bulk delete leaves one of the two completed to-dos.
        tap(dlist, 0);
        Ui.pause();
        multiDone.findViewById(R.id.delete_plan_text).performClick();
        waitForRow(dlist, "事", 1);
        CompletedPlansActivity done = Robolectric.buildActivity(CompletedPlansActivity.class).setup().get();
        // A fresh completed list confirms from the server that exactly one to-do remains.
        waitForRow(done.findViewById(R.id.undo_recycler), "事", 1);
    }
}
