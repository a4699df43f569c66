package com.fenbefen.QianBH.mvp.worktop.fileManage;

import static com.fenbefen.QianBH.AppTest.waitFor;
import static com.fenbefen.QianBH.mvp.worktop.fileManage.Files.column;
import static com.fenbefen.QianBH.mvp.worktop.fileManage.Files.home;
import static com.fenbefen.QianBH.mvp.worktop.fileManage.Files.next;
import static com.fenbefen.QianBH.mvp.worktop.fileManage.Files.row;
import static com.fenbefen.QianBH.mvp.worktop.fileManage.Files.rows;
import static com.fenbefen.QianBH.mvp.worktop.fileManage.Files.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.constant.FileConstant;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.FileManageActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.PreParaTemplateFileActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.PreTemplateFileActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.TemplateCatalogueActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.TemplateFilesActivity;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** H5: template catalogue → platform templates → preview (plain and parameter templates) → download. */
public class TemplatesTest extends FileTest {

    @Test
    public void platformTemplatesArePreviewedAndDownloaded() {
        FileManageActivity home = home();
        home.findViewById(R.id.template_files_text).performClick();
        TemplateCatalogueActivity catalogue = next(home, TemplateCatalogueActivity.class);
        catalogue.findViewById(R.id.system_template_layout).performClick();
        TemplateFilesActivity templates = next(catalogue, TemplateFilesActivity.class);
        RecyclerView list = templates.findViewById(R.id.manage_template_recycler);
        waitFor("the platform templates", () -> rows(list) == 3);
        assertEquals(Arrays.asList("房屋租赁合同", "劳动合同", "保密协议"), column(list, R.id.template_name_text));

        row(list, 2).performClick();
        PreTemplateFileActivity plain = next(templates, PreTemplateFileActivity.class);
        settle(plain);
        plain.findViewById(R.id.download_text).performClick();
        waitFor("the download", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("文件下载成功，存储地址：" + FileConstant.DOC_ROOT));
        assertTrue(new File(ShadowToast.getTextOfLatestToast().substring("文件下载成功，存储地址：".length())).length() > 0);

        row(list, 0).performClick();
        PreParaTemplateFileActivity param = next(templates, PreParaTemplateFileActivity.class);
        RecyclerView pages = param.findViewById(R.id.param_recycler);
        waitFor("the template's pages", () -> rows(pages) > 0);
        settle(param);
        param.findViewById(R.id.download_text).performClick();
        waitFor("the download", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("房屋租赁合同"));
        assertTrue(new File(FileConstant.DOC_ROOT).list().length == 2);
    }
}
