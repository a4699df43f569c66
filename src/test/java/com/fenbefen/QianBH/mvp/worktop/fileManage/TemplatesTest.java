/*
 * Exercises the template screens on a live backend: the platform list with three templates, the
 * plain and parameter previews and their downloads into the document root, downloading several
 * templates from the multi-select screen, and the company templates a verified user uploads.
 * Downloads are confirmed by the exact success toast that holds the saved path and by a non-empty
 * file on disk. The last test sets the older screens' token for its run and clears it in finally,
 * so later tests do not keep it.
 */
package com.fenbefen.QianBH.mvp.worktop.fileManage;

import static com.fenbefen.QianBH.AppTest.waitFor;
import static com.fenbefen.QianBH.mvp.worktop.fileManage.Files.column;
import static com.fenbefen.QianBH.mvp.worktop.fileManage.Files.home;
import static com.fenbefen.QianBH.Ui.row;
import static com.fenbefen.QianBH.Ui.rows;
import static com.fenbefen.QianBH.mvp.worktop.fileManage.Files.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbefen.QianBH.AppTest;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.Server;
import com.fenbefen.QianBH.Ui;
import com.fenbefen.QianBH.constant.CommonConstant;
import com.fenbefen.QianBH.constant.FileConstant;
import com.fenbefen.QianBH.contact.Contact;
import com.fenbefen.QianBH.mvp.template.view.activity.DiyTemplatesActivity;
import com.fenbefen.QianBH.mvp.template.view.activity.UploadActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.FileManageActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.MultiChooseTemplateFilesActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.PreParaTemplateFileActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.PreTemplateFileActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.TemplateCatalogueActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.TemplateFilesActivity;

import com.google.gson.JsonObject;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

/** Template catalogue → platform templates → preview (plain and parameter templates) → download, several at once; the user's company templates. */
public class TemplatesTest extends FileTest {

    /** The logged-in, real-named user certifies a company and uploads a template of it (AddTemplates, as CompanyTemplatesActivity sends it). */
    static void companyTemplate(String name) {
        // The nanoTime remainder gives each run a fresh company name for the certification.
        Server.company("模板科技" + System.nanoTime() % 100000 + "有限公司", "周法人");
        JsonObject q = new JsonObject();
        // ptType 2 marks a company template in the AddTemplates body; the file is first uploaded
        // so its fileID can be sent.
        q.addProperty("ptType", 2);
        q.add("fileID", Server.upload(name + ".pdf").get("fileID"));
        q.addProperty("fileName", name + ".pdf");
        Server.post("api/Temp/AddTemplates", q);
    }

    @Test
    public void theCompanyTemplatesAreTheUsersOwnTemplates() {
        Files.verifiedUser();
        companyTemplate("公司章程");
        TemplateCatalogueActivity catalogue = Robolectric.buildActivity(TemplateCatalogueActivity.class).setup().get();
        View mine = catalogue.findViewById(R.id.private_template_layout);
        // The private-template entry is only tapped once it is visible, since the catalogue shows
        // it after its data arrives.
        waitFor("the user's templates offered", () -> mine.getVisibility() == View.VISIBLE);
        mine.performClick();
        RecyclerView list = Ui.next(TemplateFilesActivity.class).findViewById(R.id.manage_template_recycler);
        waitFor("the company template", () -> rows(list) == 1);
        assertEquals(Arrays.asList("公司章程"), column(list, R.id.template_name_text));
    }

    @Test
    public void platformTemplatesArePreviewedAndDownloaded() {
        FileManageActivity home = home();
        home.findViewById(R.id.template_files_text).performClick();
        TemplateCatalogueActivity catalogue = Ui.next(TemplateCatalogueActivity.class);
        catalogue.findViewById(R.id.system_template_layout).performClick();
        TemplateFilesActivity templates = Ui.next(TemplateFilesActivity.class);
        RecyclerView list = templates.findViewById(R.id.manage_template_recycler);
        // The platform list holds exactly three templates, in the order the next line checks.
        waitFor("the platform templates", () -> rows(list) == 3);
        assertEquals(Arrays.asList("房屋租赁合同", "劳动合同", "保密协议"), column(list, R.id.template_name_text));

        // The last row opens the plain preview and the first row the parameter preview, so each
        // kind of template has its own preview screen.
        row(list, 2).performClick();
        PreTemplateFileActivity plain = Ui.next(PreTemplateFileActivity.class);
        settle(plain);
        plain.findViewById(R.id.download_text).performClick();
        // The toast names the saved path; File's string form is its path, so this equals the
        // getPath form used below.
        waitFor("the downloaded template", () -> ShadowToast.showedToast("文件下载成功，存储地址：" + new File(FileConstant.DOC_ROOT, "保密协议.pdf")));

        row(list, 0).performClick();
        PreParaTemplateFileActivity param = Ui.next(PreParaTemplateFileActivity.class);
        RecyclerView pages = param.findViewById(R.id.param_recycler);
        // The parameter preview builds its pages first, and settle then waits for the rest before
        // the download.
        waitFor("the template's pages", () -> rows(pages) > 0);
        settle(param);
        param.findViewById(R.id.download_text).performClick();
        File saved = new File(FileConstant.DOC_ROOT, "房屋租赁合同.pdf");
        waitFor("the downloaded parameter template", () -> ShadowToast.showedToast("文件下载成功，存储地址：" + saved.getPath()));
        // The file has to exist and hold data, not just be announced by the toast.
        assertTrue(saved.length() > 0);
    }

    @Test
    public void chosenTemplatesAreDownloadedTogether() {
        Files.verifiedUser();
        TemplateFilesActivity templates = Robolectric.buildActivity(TemplateFilesActivity.class,
                new Intent().putExtra("templateType", 1)).setup().get();
        templates.findViewById(R.id.base_function2).performClick();
        Files.popup(R.id.multi_select_text).performClick();
        MultiChooseTemplateFilesActivity choose = Ui.next(MultiChooseTemplateFilesActivity.class);
        waitFor("the templates to choose from", () -> rows(choose.findViewById(R.id.manage_template_recycler)) == 3);
        choose.findViewById(R.id.download_text).performClick();
        // Downloading with nothing selected is refused with a toast and no download.
        assertEquals("请至少选择一个模板文档", ShadowToast.getTextOfLatestToast());
        choose.findViewById(R.id.right_text).performClick(); // 全选
        // Ui.pause sits between select-all and the download tap.
        Ui.pause();
        choose.findViewById(R.id.download_text).performClick();
        for (String name : Arrays.asList("房屋租赁合同.pdf", "劳动合同.pdf", "保密协议.pdf")) {
            File saved = new File(FileConstant.DOC_ROOT, name);
            // Each of the three templates gets its own success toast with its own saved path.
            waitFor("the download of " + name, () -> ShadowToast.showedToast("文件下载成功，存储地址：" + saved));
            assertTrue(saved.length() > 0);
        }
    }

    /** The upload screen opened through its start helper hands the uploaded file's id back to the template screen under the code it reads. */
    @Test
    public void theUploadHelperHandsTheFileIdBackToTheTemplateScreen() {
        Files.verifiedUser();
        // The older screens read Contact.CONSTANT_VALUE.TOKEN, so it is set from
        // CommonConstant.TOKEN here; finally clears it afterwards.
        Contact.CONSTANT_VALUE.TOKEN = CommonConstant.TOKEN; // the older screens' token, as their login sets it
        try {
            DiyTemplatesActivity templates = Robolectric.buildActivity(DiyTemplatesActivity.class).setup().get();
            File pdf = Files.local(FileConstant.DOC_ROOT, "自定义模板.pdf", "%PDF-1.4 template".getBytes());
            // The helper must start the upload screen for a result from the template screen.
            UploadActivity.start(templates, pdf.getPath(), Contact.NETWORK_UPLOAD_TYPE.DIY_TEMPLATE_FILE);
            IntentForResult asked = shadowOf(templates).getNextStartedActivityForResult();
            // 1011 is the request code the test requires the helper to use.
            assertEquals(1011, asked.requestCode);
            UploadActivity upload = AppTest.open(asked.intent);
            waitFor("the upload", upload::isFinishing);
            assertEquals(Activity.RESULT_OK, shadowOf(upload).getResultCode());
            // getIntExtra falls back to 0, so a positive value shows that a real file id came
            // back.
            assertTrue(shadowOf(upload).getResultIntent().getIntExtra("fileId", 0) > 0);
        } finally {
            Contact.CONSTANT_VALUE.TOKEN = "";
        }
    }
}
