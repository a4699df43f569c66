package com.fenbefen.QianBH.mvp.worktop.fileManage;

import static com.fenbefen.QianBH.AppTest.waitFor;
import static com.fenbefen.QianBH.mvp.worktop.fileManage.Files.addContact;
import static com.fenbefen.QianBH.mvp.worktop.fileManage.Files.column;
import static com.fenbefen.QianBH.mvp.worktop.fileManage.Files.local;
import static com.fenbefen.QianBH.mvp.worktop.fileManage.Files.next;
import static com.fenbefen.QianBH.mvp.worktop.fileManage.Files.row;
import static com.fenbefen.QianBH.mvp.worktop.fileManage.Files.rows;
import static com.fenbefen.QianBH.mvp.worktop.fileManage.Files.settle;
import static com.fenbefen.QianBH.mvp.worktop.fileManage.Files.verify;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbefen.QianBH.Accounts;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.constant.FileConstant;
import com.fenbefen.QianBH.mvp.main.view.MainActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.FileManageActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.ManageDocActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.ManageLocalFilesActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.SelectShareStarterActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.SelectShareSubjectActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.SharedFilesActivity;

import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** H6: a local document is shared with a real-named contact: starter subject, then the contact. */
public class ShareTest extends FileTest {

    /**
     * 李四 (a new real-named user) and 张三 (the logged-in user afterwards, real-named, with 李四 in the
     * contact book); 张三 shares a local document with 李四 from the document list. Returns the phones
     * of 张三 and 李四.
     */
    static String[] shareDocumentWithContact(String fileName) {
        String other = Accounts.newUser();
        verify(other, "李四");
        String me = Accounts.newUser();
        MainActivity main = verify(me, "张三");
        addContact("李四", other);
        local(FileConstant.DOC_ROOT, fileName, "%PDF-1.4 shared".getBytes());

        SelectShareSubjectActivity subjects = shareSubjects(main);
        RecyclerView contacts = subjects.findViewById(R.id.contact_recycler);
        row(contacts, 0).findViewById(R.id.share_text).performClick();
        subjects.findViewById(R.id.confirm_button).performClick();
        waitFor("the share", subjects::isFinishing);
        return new String[]{me, other};
    }

    /** From the worktop to the contacts to share the first local document with (file management → local → documents → share). */
    static SelectShareSubjectActivity shareSubjects(MainActivity main) {
        main.findViewById(R.id.worktop_file_manage_layout).performClick();
        FileManageActivity home = next(main, FileManageActivity.class);
        home.findViewById(R.id.local_files_text).performClick();
        ManageLocalFilesActivity local = next(home, ManageLocalFilesActivity.class);
        local.findViewById(R.id.file_manage_word_layout).performClick();
        ManageDocActivity docs = next(local, ManageDocActivity.class);
        row(docs.findViewById(R.id.manage_doc_recycler), 0).findViewById(R.id.share_doc_text).performClick();

        SelectShareStarterActivity starter = next(docs, SelectShareStarterActivity.class);
        settle(starter); // the user's subjects arrive, the first is chosen
        assertEquals("张三", ((TextView) starter.findViewById(R.id.selected_subject_name_text)).getText().toString());
        starter.findViewById(R.id.next_button).performClick();
        return next(starter, SelectShareSubjectActivity.class);
    }

    @Test
    public void localDocumentIsSharedWithARealNamedContact() {
        shareDocumentWithContact("合作协议.pdf");
        assertEquals("共享成功", ShadowToast.getTextOfLatestToast());
        SharedFilesActivity mine = Robolectric.buildActivity(SharedFilesActivity.class,
                new Intent().putExtra("shareType", 1)).setup().get();
        RecyclerView list = mine.findViewById(R.id.shared_files_recycler);
        waitFor("my share", () -> rows(list) == 1);
        assertEquals(Collections.singletonList("合作协议.pdf"), column(list, R.id.share_file_name_text));
    }

    @Test
    public void sharingNeedsAChosenContactWhoIsRealNamed() {
        String other = Accounts.newPhone();
        Accounts.register(other);
        String me = Accounts.newUser();
        MainActivity main = verify(me, "张三");
        addContact("王五", other);
        local(FileConstant.DOC_ROOT, "草稿.pdf", "%PDF-1.4".getBytes());
        SelectShareSubjectActivity subjects = shareSubjects(main);
        View contact = row(subjects.findViewById(R.id.contact_recycler), 0);
        subjects.findViewById(R.id.confirm_button).performClick();
        assertEquals("请选择需要分享的联系人", ShadowToast.getTextOfLatestToast());
        contact.findViewById(R.id.share_text).performClick();
        assertEquals("未认证成员无法共享", ShadowToast.getTextOfLatestToast());
    }
}
