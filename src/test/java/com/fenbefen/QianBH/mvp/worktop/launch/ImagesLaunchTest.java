/*
 * Checks the image route of a launch. Two solid-colour PNGs are written to the image folder and
 * handed to the app as the result PictureSelector would return. They are then sorted, merged into
 * one PDF and uploaded. The server's rendering of that PDF is read back and each page's colour
 * sampled, which shows the page order follows the pick order. The same launch screen then takes a
 * Word document, which counts only after conversion, and a PDF attachment in the second grid. png
 * writes the colours and colour reads them back.
 */
package com.fenbefen.QianBH.mvp.worktop.launch;

import static com.fenbefen.QianBH.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.fenbefen.QianBH.AppTest;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.Server;
import com.fenbefen.QianBH.Ui;
import com.fenbefen.QianBH.bean.worktop.AddFileBean;
import com.fenbefen.QianBH.constant.FileConstant;
import com.fenbefen.QianBH.mvp.worktop.view.activity.MultiLaunchContractActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile.PreLaunchFileActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile.PreLaunchImagesActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile.SelectImageHomepageActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile.SortImagePositionActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;

/** Two phone images picked in PictureSelector, kept in order, merged into one PDF; a converted document, an attachment. */
public class ImagesLaunchTest extends AppTest {

    /**
     * Fills a 300×300 image with a single colour so that any sampled pixel of the rendered page
     * carries it; mkdirs creates the folder on a first run, and ImageIO.write replaces a file left
     * by an earlier run.
     */
    private static String png(String name, java.awt.Color color) throws Exception {
        File f = new File(FileConstant.IMAGE_ROOT, name);
        f.getParentFile().mkdirs();
        BufferedImage img = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, 300, 300);
        g.dispose();
        ImageIO.write(img, "png", f);
        return f.getAbsolutePath();
    }

    /** The colour in the upper middle of a page image the server rendered (data URI). */
    private static java.awt.Color colour(JsonObject page) throws Exception {
        // imgBase64 is a data URI: a prefix such as data:image/png;base64 comes before the first
        // comma, and only the part after it is Base64-decoded.
        String uri = page.get("imgBase64").getAsString();
        BufferedImage img = ImageIO.read(new java.io.ByteArrayInputStream(java.util.Base64.getDecoder().decode(uri.substring(uri.indexOf(',') + 1))));
        // The sample point is x = width/2, y = height/5; for a 1000×1400 page that is pixel (500,
        // 280).
        return new java.awt.Color(img.getRGB(img.getWidth() / 2, img.getHeight() / 5)); // the image sits at the top of its page
    }

    @Test
    public void phoneImagesBecomeOnePdfInTheirOrder() throws Exception {
        Steps.verifiedUser("郑一");
        MultiLaunchContractActivity launch = LaunchAndSignTest.launchScreen();
        // Option 1 of the picker dialog leads to the image homepage, as the next line waits for.
        LaunchAndSignTest.choose(launch, 1);
        SelectImageHomepageActivity home = Steps.opened(SelectImageHomepageActivity.class);
        home.findViewById(R.id.phone_local_image_layout).performClick();
        Intent picker = Ui.started(PictureSelectorActivity.class);
        List<LocalMedia> picked = new ArrayList<>();
        // Red is picked first and blue second; the page colours are checked against this order.
        for (String path : new String[] {png("red.png", java.awt.Color.RED), png("blue.png", java.awt.Color.BLUE)}) {
            LocalMedia m = new LocalMedia();
            m.setPath(path);
            m.setMimeType("image/png");
            picked.add(m);
        }
        // Rather than driving PictureSelectorActivity, the result it would return is delivered
        // straight to the homepage, with the picked list packed into the result intent.
        shadowOf(home).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        SortImagePositionActivity sort = Steps.opened(SortImagePositionActivity.class);
        sort.findViewById(R.id.confirm_button).performClick();
        PreLaunchImagesActivity images = Steps.opened(PreLaunchImagesActivity.class);
        images.findViewById(R.id.confirm_launch_button).performClick();
        Intent preIntent = Ui.started(PreLaunchFileActivity.class);
        // The merged file travels as the "addFileBean" extra; it carries the fixed merged-image
        // name and keeps both source images as its original files.
        AddFileBean merged = (AddFileBean) preIntent.getSerializableExtra("addFileBean");
        assertEquals("图片合成.pdf", merged.getFileName());
        assertEquals(2, merged.getOriginalFiles().size());
        // The preview screen is built from the captured intent; its next button uploads, and the
        // count text then shows one file out of ten.
        Activity pre = AppTest.open(preIntent);
        pre.findViewById(R.id.preview_file_next_button).performClick();
        waitFor("the merged file", () -> text(launch, R.id.contract_file_count_text).equals("1 / 10"));

        // Pages are asked for from index 1 with a page size of 100, so both pages come back in one
        // response.
        JsonObject q = new JsonObject();
        q.addProperty("fileID", merged.getPdfId());
        q.addProperty("pageIndex", 1);
        q.addProperty("pageSize", 100);
        JsonObject pages = Server.post("api/File/PdfToImage", q).getAsJsonObject("data");
        assertEquals(2, pages.get("pageTotal").getAsInt());
        JsonArray list = pages.getAsJsonArray("pdfPages");
        java.awt.Color first = colour(list.get(0).getAsJsonObject()), second = colour(list.get(1).getAsJsonObject());
        // The thresholds allow for rendering shifts: a pure red sample reads about (255, 0, 0),
        // passing red > 200 and blue < 60.
        assertTrue("first page red: " + first, first.getRed() > 200 && first.getBlue() < 60);
        assertTrue("second page blue: " + second, second.getBlue() > 200 && second.getRed() < 60);

        // a document that is not a PDF is converted (ConvertToPDF) before it joins the contract files
        LaunchAndSignTest.addAppDocument(launch, "说明.docx");
        // The converted document is the second contract file.
        assertEquals("2 / 10", text(launch, R.id.contract_file_count_text));
        // The attachment goes to its own grid and its own count, which shows one out of six.
        LaunchAndSignTest.addAppDocument(launch, R.id.contract_append_file_recycler, "附件.pdf");
        assertEquals("1 / 6", text(launch, R.id.append_file_count_text));
    }
}
