/*
 * Deletes the entries of the app's document and picture folders before each file-management test,
 * so no earlier test's files turn up in a list.
 */
package com.fenbefen.QianBH.mvp.worktop.fileManage;

import com.fenbefen.QianBH.AppTest;
import com.fenbefen.QianBH.constant.FileConstant;

import java.io.File;

import org.junit.Before;

/** Base of the file-management tests: the app's local document and picture folders start empty. */
public abstract class FileTest extends AppTest {

    @Before
    public void emptyLocalFolders() {
        for (String dir : new String[]{FileConstant.DOC_ROOT, FileConstant.IMAGE_ROOT}) {
            File[] files = new File(dir).listFiles();
            // listFiles gives null for a folder that does not exist yet, which leaves nothing to
            // delete.
            if (files != null) for (File f : files) f.delete();
        }
    }
}
