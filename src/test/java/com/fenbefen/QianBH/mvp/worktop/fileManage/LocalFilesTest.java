package com.fenbefen.QianBH.mvp.worktop.fileManage;

import static com.fenbefen.QianBH.mvp.worktop.fileManage.Files.home;
import static com.fenbefen.QianBH.mvp.worktop.fileManage.Files.local;
import static com.fenbefen.QianBH.mvp.worktop.fileManage.Files.next;
import static com.fenbefen.QianBH.mvp.worktop.fileManage.Files.png;
import static com.fenbefen.QianBH.mvp.worktop.fileManage.Files.row;
import static com.fenbefen.QianBH.mvp.worktop.fileManage.Files.rows;
import static com.fenbefen.QianBH.mvp.worktop.fileManage.Files.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.worktop.AddFileBean;
import com.fenbefen.QianBH.constant.FileConstant;
import com.fenbefen.QianBH.mvp.worktop.view.activity.MultiLaunchContractActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.FileManageActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.ManageDocActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.ManageLocalFilesActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.ManagePicturesActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.ReviewLocalFileActivity;

import java.io.File;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** H2: local documents and pictures: list, preview, launch a contract from one, delete. */
public class LocalFilesTest extends FileTest {

    private ManageLocalFilesActivity localFiles() {
        FileManageActivity home = home();
        home.findViewById(R.id.local_files_text).performClick();
        return next(home, ManageLocalFilesActivity.class);
    }

    @Test
    public void previewedDocumentLaunchesAContract() {
        File doc = local(FileConstant.DOC_ROOT, "租赁合同.pdf", "%PDF-1.4".getBytes());
        ManageLocalFilesActivity local = localFiles();
        local.findViewById(R.id.file_manage_word_layout).performClick();
        ManageDocActivity docs = next(local, ManageDocActivity.class);
        RecyclerView list = docs.findViewById(R.id.manage_doc_recycler);
        assertEquals("租赁合同.pdf", text(row(list, 0), R.id.local_file_name_text));
        row(list, 0).findViewById(R.id.doc_content_card).performClick();
        ReviewLocalFileActivity review = next(docs, ReviewLocalFileActivity.class);
        review.findViewById(R.id.base_function2).performClick();
        Dialog functions = ShadowDialog.getLatestDialog();
        functions.findViewById(R.id.local_file_launch_contract_text).performClick();
        Intent launch = shadowOf(review).getNextStartedActivity();
        assertEquals(MultiLaunchContractActivity.class.getName(), launch.getComponent().getClassName());
        AddFileBean file = (AddFileBean) launch.getSerializableExtra("addFileBean");
        assertEquals(doc.getPath(), file.getFilePath());
        assertEquals("租赁合同.pdf", file.getFileName());
    }

    @Test
    public void documentIsDeletedFromTheListAndDiskAndPicturesAreListed() {
        File doc = local(FileConstant.DOC_ROOT, "旧合同.pdf", "%PDF-1.4".getBytes());
        local(FileConstant.IMAGE_ROOT, "签字照片.png", png());
        ManageLocalFilesActivity local = localFiles();
        local.findViewById(R.id.file_manage_word_layout).performClick();
        ManageDocActivity docs = next(local, ManageDocActivity.class);
        RecyclerView list = docs.findViewById(R.id.manage_doc_recycler);
        row(list, 0).findViewById(R.id.delete_doc_text).performClick();
        assertEquals("删除文件成功", ShadowToast.getTextOfLatestToast());
        assertFalse(doc.exists());
        assertEquals(0, rows(list));

        local.findViewById(R.id.file_manage_image_layout).performClick();
        ManagePicturesActivity pictures = next(local, ManagePicturesActivity.class);
        RecyclerView grid = pictures.findViewById(R.id.manage_pictures_recycler);
        row(grid, 0);
        assertEquals(1, rows(grid));
    }
}
