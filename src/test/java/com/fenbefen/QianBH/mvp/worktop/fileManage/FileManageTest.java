package com.fenbefen.QianBH.mvp.worktop.fileManage;

import static com.fenbefen.QianBH.mvp.worktop.fileManage.Files.next;
import static com.fenbefen.QianBH.mvp.worktop.fileManage.Files.row;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbefen.QianBH.AppTest;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.constant.FileConstant;
import com.fenbefen.QianBH.mvp.main.view.MainActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.FileManageActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/** H1: the file management home, behind the real-name gate. */
public class FileManageTest extends AppTest {

    @Test
    public void verifiedUserOpensFileManagementWithLocalDocumentsListed() throws Exception {
        File doc = new File(FileConstant.DOC_ROOT, "合同草稿.pdf");
        doc.getParentFile().mkdirs();
        Files.write(doc.toPath(), "%PDF-1.4".getBytes());
        MainActivity main = com.fenbefen.QianBH.mvp.worktop.fileManage.Files.verifiedUser();
        main.findViewById(R.id.worktop_file_manage_layout).performClick();
        FileManageActivity home = next(main, FileManageActivity.class);
        RecyclerView list = home.findViewById(R.id.file_manage_recycler);
        assertEquals("合同草稿.pdf", ((TextView) row(list, 0).findViewById(R.id.local_file_name_text)).getText().toString());
    }
}
