package com.fenbefen.QianBH.mvp.worktop.fileManage;

import static com.fenbefen.QianBH.mvp.worktop.fileManage.Files.home;
import static com.fenbefen.QianBH.mvp.worktop.fileManage.Files.local;
import static com.fenbefen.QianBH.mvp.worktop.fileManage.Files.row;
import static com.fenbefen.QianBH.mvp.worktop.fileManage.Files.text;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.constant.FileConstant;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.FileManageActivity;

import org.junit.Test;

/** H1: the file management home, behind the real-name gate. */
public class FileManageTest extends FileTest {

    @Test
    public void verifiedUserOpensFileManagementWithLocalDocumentsListed() {
        local(FileConstant.DOC_ROOT, "合同草稿.pdf", "%PDF-1.4".getBytes());
        FileManageActivity home = home();
        RecyclerView list = home.findViewById(R.id.file_manage_recycler);
        assertEquals("合同草稿.pdf", text(row(list, 0), R.id.local_file_name_text));
    }
}
