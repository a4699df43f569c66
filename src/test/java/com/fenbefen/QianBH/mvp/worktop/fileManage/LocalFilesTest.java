/*
 * Covers the local files branch of file management, reached from the home screen's local files
 * entry. On the documents screen a document opens its preview and starts
 * MultiLaunchContractActivity with its path and name, and another is deleted from its row. On the
 * pictures screen a picture is renamed and then deleted from its preview. Each file is written
 * into FileConstant.DOC_ROOT or IMAGE_ROOT before the screens open, and FileTest empties both, so
 * every list holds one row. The picture preview is started for a result, so the test hands the
 * preview's result code back to the pictures screen itself to make it reload.
 */
package com.fenbefen.QianBH.mvp.worktop.fileManage;

import static com.fenbefen.QianBH.mvp.worktop.fileManage.Files.home;
import static com.fenbefen.QianBH.mvp.worktop.fileManage.Files.local;
import static com.fenbefen.QianBH.mvp.worktop.fileManage.Files.png;
import static com.fenbefen.QianBH.Ui.row;
import static com.fenbefen.QianBH.Ui.rows;
import static com.fenbefen.QianBH.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.fenbefen.QianBH.AppTest.open;
import static com.fenbefen.QianBH.AppTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.Ui;
import com.fenbefen.QianBH.bean.worktop.AddFileBean;
import com.fenbefen.QianBH.constant.FileConstant;
import com.fenbefen.QianBH.mvp.worktop.view.activity.MultiLaunchContractActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.FileManageActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.ManageDocActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.ManageLocalFilesActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.ManagePicturesActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.ReviewImageActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.ReviewLocalFileActivity;

import java.io.File;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Local documents and pictures: list, preview, launch a contract from one, rename, delete. */
public class LocalFilesTest extends FileTest {

    /**
     * Opens the local files screen through a verified home, as a person would; callers write their
     * file before this so the lists see it.
     */
    private ManageLocalFilesActivity localFiles() {
        FileManageActivity home = home();
        home.findViewById(R.id.local_files_text).performClick();
        return Ui.next(ManageLocalFilesActivity.class);
    }

    @Test
    public void previewedDocumentLaunchesAContract() {
        File doc = local(FileConstant.DOC_ROOT, "租赁合同.pdf", "%PDF-1.4".getBytes());
        ManageLocalFilesActivity local = localFiles();
        local.findViewById(R.id.file_manage_word_layout).performClick();
        ManageDocActivity docs = Ui.next(ManageDocActivity.class);
        RecyclerView list = docs.findViewById(R.id.manage_doc_recycler);
        assertEquals("租赁合同.pdf", text(row(list, 0), R.id.local_file_name_text));
        row(list, 0).findViewById(R.id.doc_content_card).performClick();
        ReviewLocalFileActivity review = Ui.next(ReviewLocalFileActivity.class);
        review.findViewById(R.id.base_function2).performClick();
        Dialog functions = ShadowDialog.getLatestDialog();
        functions.findViewById(R.id.local_file_launch_contract_text).performClick();
        // The launch is read as the next intent the preview started, so the checks see exactly
        // what the preview sent.
        Intent launch = shadowOf(review).getNextStartedActivity();
        assertEquals(MultiLaunchContractActivity.class.getName(), launch.getComponent().getClassName());
        // The preview passes the file as an AddFileBean under addFileBean; its path must equal the
        // written file's path and its name is the bare file name.
        AddFileBean file = (AddFileBean) launch.getSerializableExtra("addFileBean");
        assertEquals(doc.getPath(), file.getFilePath());
        assertEquals("租赁合同.pdf", file.getFileName());
    }

    @Test
    public void documentIsDeletedFromTheListAndDisk() {
        File doc = local(FileConstant.DOC_ROOT, "旧合同.pdf", "%PDF-1.4".getBytes());
        ManageLocalFilesActivity local = localFiles();
        local.findViewById(R.id.file_manage_word_layout).performClick();
        ManageDocActivity docs = Ui.next(ManageDocActivity.class);
        RecyclerView list = docs.findViewById(R.id.manage_doc_recycler);
        // Deletion is done from the row itself, and the toast, the disk and the list are all
        // checked right after, with no wait.
        row(list, 0).findViewById(R.id.delete_doc_text).performClick();
        assertEquals("删除文件成功", ShadowToast.getTextOfLatestToast());
        assertFalse(doc.exists());
        assertEquals(0, rows(list));
    }

    @Test
    public void pictureIsRenamedAndDeletedFromItsPreview() {
        File picture = local(FileConstant.IMAGE_ROOT, "签字照片.png", png());
        ManageLocalFilesActivity local = localFiles();
        local.findViewById(R.id.file_manage_image_layout).performClick();
        ManagePicturesActivity pictures = Ui.next(ManagePicturesActivity.class);
        RecyclerView grid = pictures.findViewById(R.id.manage_pictures_recycler);

        row(grid, 0).performClick();
        // The grid starts its preview for a result, so the intent is taken from Robolectric's
        // record of result-started activities and opened with AppTest.open instead of Ui.next.
        IntentForResult preview = shadowOf(pictures).getNextStartedActivityForResult();
        ReviewImageActivity review = open(preview.intent);
        review.findViewById(R.id.base_function2).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.pic_rename_text).performClick();
        Files.answerTextDialog("合同签字页");
        assertEquals("文件命名成功", ShadowToast.getTextOfLatestToast());
        File renamed = new File(FileConstant.IMAGE_ROOT, "合同签字页.png");
        // The rename keeps the extension: 签字照片.png renamed with 合同签字页 becomes 合同签字页.png, and the
        // old file no longer exists.
        assertTrue(renamed.exists() && !picture.exists());
        // The preview's result code is handed back to the pictures screen with receiveResult; the
        // wait after it shows the grid reloaded with the one renamed picture.
        shadowOf(pictures).receiveResult(preview.intent, shadowOf(review).getResultCode(), null);
        waitFor("the reloaded pictures", () -> rows(grid) == 1);

        // The preview is opened again from the reloaded row, so the delete acts on the renamed
        // file.
        row(grid, 0).performClick();
        preview = shadowOf(pictures).getNextStartedActivityForResult();
        review = open(preview.intent);
        review.findViewById(R.id.base_function2).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.pic_delete_text).performClick();
        assertEquals("删除文件成功", ShadowToast.getTextOfLatestToast());
        assertFalse(renamed.exists());
        // The result is relayed once more so the grid reloads and ends with no rows.
        shadowOf(pictures).receiveResult(preview.intent, shadowOf(review).getResultCode(), null);
        waitFor("the empty pictures", () -> rows(grid) == 0);
    }
}
