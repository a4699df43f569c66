/*
 * Exercises the cloud documents screens end to end: creating folders, uploading phone files,
 * renaming, moving into a folder, deleting, downloading several at once and searching.
 * cloudDocuments walks from file management to the documents list. upload feeds a chosen file back
 * as the picker's result, so every test starts from the same list and fills it the same way.
 * Screens that return a result are opened from the intent their caller started. Their results are
 * handed back by hand, in the order the screens close.
 */
package com.fenbefen.QianBH.mvp.worktop.fileManage;

import static com.fenbefen.QianBH.AppTest.waitFor;
import static com.fenbefen.QianBH.mvp.worktop.fileManage.Files.answerTextDialog;
import static com.fenbefen.QianBH.mvp.worktop.fileManage.Files.column;
import static com.fenbefen.QianBH.mvp.worktop.fileManage.Files.home;
import static com.fenbefen.QianBH.mvp.worktop.fileManage.Files.local;
import static com.fenbefen.QianBH.mvp.worktop.fileManage.Files.longPressAndChoose;
import static com.fenbefen.QianBH.mvp.worktop.fileManage.Files.popup;
import static com.fenbefen.QianBH.Ui.row;
import static com.fenbefen.QianBH.Ui.rows;
import static com.fenbefen.QianBH.mvp.worktop.fileManage.Files.settle;
import static com.fenbefen.QianBH.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.Ui;
import com.fenbefen.QianBH.mvp.worktop.view.activity.SelectLocalFileActivity;
import com.fenbefen.QianBH.bean.AddFileInfoBean;
import com.fenbefen.QianBH.constant.FileConstant;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.DownloadFileActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.FileManageActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.ManageOnlineFileByTypeActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.ManageOnlineFilesActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.MultiChooseCloudFilesActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.SearchOnlineFilesActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.SelectDirActivity;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Cloud documents: add a folder, upload a phone file, rename it, move it into the folder, delete, download several, search. */
public class CloudFilesTest extends FileTest {

    /** A verified user's cloud documents, opened from file management → cloud files → documents. */
    private static ManageOnlineFileByTypeActivity cloudDocuments() {
        // Each step opens the next screen by a tap; the returned activity is the documents list
        // the tests work on.
        FileManageActivity home = home();
        home.findViewById(R.id.online_files_text).performClick();
        ManageOnlineFilesActivity cloud = Ui.next(ManageOnlineFilesActivity.class);
        cloud.findViewById(R.id.file_manage_word_layout).performClick();
        return Ui.next(ManageOnlineFileByTypeActivity.class);
    }

    /** Uploads a phone file through the "more" menu (the file picker's answer is the file). */
    private static void upload(ManageOnlineFileByTypeActivity docs, File doc) {
        // The picker is never shown. Its start is read from the shadow and checked to be
        // SelectLocalFileActivity. It is then answered directly with a localFile extra giving the
        // file's name, size, a millisecond timestamp string and path.
        docs.findViewById(R.id.base_function2).performClick();
        popup(R.id.upload_file_text).performClick();
        Intent pick = shadowOf(docs).getNextStartedActivityForResult().intent;
        assertEquals(SelectLocalFileActivity.class.getName(), pick.getComponent().getClassName());
        Intent chosen = new Intent().putExtra("localFile",
                new AddFileInfoBean(doc.getName(), doc.length(), System.currentTimeMillis() + "", doc.getPath()));
        shadowOf(docs).receiveResult(pick, Activity.RESULT_OK, chosen);
        RecyclerView list = docs.findViewById(R.id.file_manage_recycler);
        // The upload counts as done once the file's name appears in the name column.
        waitFor("the uploaded " + doc.getName(), () -> column(list, R.id.online_file_name_text).contains(doc.getName()));
    }

    @Test
    public void folderAndUploadedDocumentAreRenamedMovedAndDeleted() {
        // The local file lives under DOC_ROOT, with a few bytes that begin like a PDF.
        File doc = local(FileConstant.DOC_ROOT, "报价单.pdf", "%PDF-1.4 quote".getBytes());
        ManageOnlineFileByTypeActivity docs = cloudDocuments();
        RecyclerView list = docs.findViewById(R.id.file_manage_recycler);

        // Folders are made from the more menu and named through the text dialog.
        docs.findViewById(R.id.base_function2).performClick();
        popup(R.id.add_dir_text).performClick();
        answerTextDialog("合同归档");
        waitFor("the new folder", () -> column(list, R.id.online_file_name_text).contains("合同归档"));

        upload(docs, doc);

        int file = column(list, R.id.online_file_name_text).indexOf("报价单.pdf");
        // The new name is typed without an extension, and the list must show it with .pdf kept on
        // the end.
        longPressAndChoose(row(list, file), R.id.rename_online_file_text);
        answerTextDialog("报价单2026");
        waitFor("the renamed document", () -> column(list, R.id.online_file_name_text).contains("报价单2026.pdf"));

        file = column(list, R.id.online_file_name_text).indexOf("报价单2026.pdf");
        longPressAndChoose(row(list, file), R.id.move_file_text);
        // Move starts a SelectDirActivity for a result at the top level. Choosing the folder there
        // starts a second one inside it, where the move is confirmed.
        Intent move = shadowOf(docs).getNextStartedActivityForResult().intent;
        SelectDirActivity root = com.fenbefen.QianBH.AppTest.open(move);
        RecyclerView dirs = root.findViewById(R.id.dir_recycler);
        waitFor("the folder to move into", () -> column(dirs, R.id.online_file_name_text).contains("合同归档"));
        row(dirs, column(dirs, R.id.online_file_name_text).indexOf("合同归档")).performClick();
        Intent into = shadowOf(root).getNextStartedActivityForResult().intent;
        SelectDirActivity folder = com.fenbefen.QianBH.AppTest.open(into);
        folder.findViewById(R.id.confirm_button).performClick();
        waitFor("the move", folder::isFinishing);
        // The inner result goes to the top-level chooser first, then the top-level result goes to
        // the list, as the screens would close. Only then does the list reload.
        shadowOf(root).receiveResult(into, Activity.RESULT_OK, null);
        shadowOf(docs).receiveResult(move, Activity.RESULT_OK, null);
        waitFor("the folder alone at the top level", () -> column(list, R.id.online_file_name_text).equals(Arrays.asList("合同归档")));
        // The list now holds just the folder, and its row counts the moved file as one.
        assertEquals("文件数量：1", text(row(list, 0), R.id.online_file_type_text));

        // Deleting the folder leaves the top level with no rows.
        longPressAndChoose(row(list, 0), R.id.delete_online_file_text);
        waitFor("the empty list", () -> rows(list) == 0);
    }

    @Test
    public void chosenCloudDocumentsAreDownloadedTogether() throws Exception {
        File a = local(FileConstant.DOC_ROOT, "甲.pdf", "%PDF-1.4 a".getBytes());
        File b = local(FileConstant.DOC_ROOT, "乙.pdf", "%PDF-1.4 bb".getBytes());
        ManageOnlineFileByTypeActivity docs = cloudDocuments();
        upload(docs, a);
        upload(docs, b);
        // The local copies are removed after uploading, so the byte checks below pass only if the
        // download writes the files back to the same paths.
        a.delete();
        b.delete();
        docs.findViewById(R.id.base_function2).performClick();
        popup(R.id.multi_select_text).performClick();
        MultiChooseCloudFilesActivity choose = Ui.next(MultiChooseCloudFilesActivity.class);
        settle(choose);
        // With nothing chosen, the download is refused with a toast.
        choose.findViewById(R.id.download_file_text).performClick();
        assertEquals("请选择至少一个文件", ShadowToast.getTextOfLatestToast());
        choose.findViewById(R.id.right_text).performClick(); // 全选
        Ui.pause();
        choose.findViewById(R.id.download_file_text).performClick();
        DownloadFileActivity download = Ui.next(DownloadFileActivity.class);
        // The download screen must finish once both files are written. The two contents differ in
        // length, so a swapped or cut-short file fails the check.
        waitFor("both downloads", download::isFinishing);
        assertEquals("%PDF-1.4 a", new String(java.nio.file.Files.readAllBytes(a.toPath()), "UTF-8"));
        assertEquals("%PDF-1.4 bb", new String(java.nio.file.Files.readAllBytes(b.toPath()), "UTF-8"));

        // The search screen is built on its own rather than reached by taps, and the query is only
        // typed, not submitted.
        SearchOnlineFilesActivity search = Robolectric.buildActivity(SearchOnlineFilesActivity.class).setup().get();
        ((SearchView) search.findViewById(R.id.search_view)).setQuery("乙", false); // typing searches as it goes
        RecyclerView found = search.findViewById(R.id.search_recycler);
        waitFor("the search result", () -> rows(found) > 0);
        // Only the file whose name contains 乙 is expected.
        assertEquals(Arrays.asList("乙.pdf"), column(found, R.id.online_file_name_text));
    }

    @Test
    public void afterARenameFromTheMultipleChoiceNothingIsChosenToRenameAgain() {
        File doc = local(FileConstant.DOC_ROOT, "报价单.pdf", "%PDF-1.4 quote".getBytes());
        ManageOnlineFileByTypeActivity docs = cloudDocuments();
        upload(docs, doc);
        docs.findViewById(R.id.base_function2).performClick();
        popup(R.id.multi_select_text).performClick();
        MultiChooseCloudFilesActivity choose = Ui.next(MultiChooseCloudFilesActivity.class);
        // Choosing the single row must make the rename action visible.
        RecyclerView list = choose.findViewById(R.id.file_manage_recycler);
        row(list, 0).performClick();
        View rename = choose.findViewById(R.id.rename_online_file_text);
        assertEquals(View.VISIBLE, rename.getVisibility());
        rename.performClick();
        answerTextDialog("报价单终稿");
        waitFor("the renamed document", () -> column(list, R.id.online_file_name_text).contains("报价单终稿.pdf"));
        // The reload leaves nothing chosen: renaming from here would read the first of no entries.
        assertEquals(View.GONE, rename.getVisibility());
    }

    @Test
    public void searchTypedOnShowsOnlyTheResultsOfTheLastKey() {
        File a = local(FileConstant.DOC_ROOT, "甲.pdf", "%PDF-1.4 a".getBytes());
        File b = local(FileConstant.DOC_ROOT, "乙.pdf", "%PDF-1.4 bb".getBytes());
        ManageOnlineFileByTypeActivity docs = cloudDocuments();
        upload(docs, a);
        upload(docs, b);
        SearchOnlineFilesActivity search = Robolectric.buildActivity(SearchOnlineFilesActivity.class).setup().get();
        SearchView box = search.findViewById(R.id.search_view);
        // Both queries are typed without submitting, the second straight after the first, so two
        // searches can be in flight at once.
        box.setQuery("甲", false);
        box.setQuery("乙", false); // typed on before the answer for 甲 has come
        RecyclerView found = search.findViewById(R.id.search_recycler);
        waitFor("the search result", () -> rows(found) > 0);
        // After the first results arrive, the test waits another second of wall-clock time. An
        // answer for the first key that came late would by then have replaced the list before the
        // check.
        long late = System.currentTimeMillis() + 1000;
        waitFor("any later answer", () -> System.currentTimeMillis() > late);
        assertEquals(Arrays.asList("乙.pdf"), column(found, R.id.online_file_name_text));
    }

    @Test
    public void folderNeedsANameNotTakenYet() {
        ManageOnlineFileByTypeActivity docs = cloudDocuments();
        RecyclerView list = docs.findViewById(R.id.file_manage_recycler);
        docs.findViewById(R.id.base_function2).performClick();
        popup(R.id.add_dir_text).performClick();
        // An empty name is refused with a toast, and the dialog is then answered again with a real
        // name.
        answerTextDialog("");
        assertEquals("请输入内容再提交", ShadowToast.getTextOfLatestToast());
        answerTextDialog("合同归档");
        waitFor("the new folder", () -> rows(list) == 1);
        docs.findViewById(R.id.base_function2).performClick();
        popup(R.id.add_dir_text).performClick();
        // A second folder with the same name is refused, and the list keeps its one row.
        answerTextDialog("合同归档");
        Ui.toast("文件夹已存在");
        assertEquals(1, rows(list));
    }
}
