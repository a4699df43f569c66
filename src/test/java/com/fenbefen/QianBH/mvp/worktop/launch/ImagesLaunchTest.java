package com.fenbefen.QianBH.mvp.worktop.launch;

import static com.fenbefen.QianBH.mvp.worktop.launch.LaunchAndSignTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.fenbefen.QianBH.AppTest;
import com.fenbefen.QianBH.R;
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

/** E1b: two phone images picked in PictureSelector, kept in order, merged into one PDF; E1: an attachment. */
public class ImagesLaunchTest extends AppTest {

    private static String png(String name, int w, int h) throws Exception {
        File f = new File(FileConstant.IMAGE_ROOT, name);
        f.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), "png", f);
        return f.getAbsolutePath();
    }

    @Test
    public void phoneImagesBecomeOnePdfInTheirOrder() throws Exception {
        Steps.verifiedUser("郑一");
        MultiLaunchContractActivity launch = LaunchAndSignTest.launchScreen();
        LaunchAndSignTest.choose(launch, 1);
        SelectImageHomepageActivity home = Steps.opened(SelectImageHomepageActivity.class);
        home.findViewById(R.id.phone_local_image_layout).performClick();
        Intent picker = Steps.started(PictureSelectorActivity.class);
        List<LocalMedia> picked = new ArrayList<>();
        for (String path : new String[] {png("wide.png", 400, 200), png("tall.png", 200, 400)}) {
            LocalMedia m = new LocalMedia();
            m.setPath(path);
            m.setMimeType("image/png");
            picked.add(m);
        }
        shadowOf(home).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        SortImagePositionActivity sort = Steps.opened(SortImagePositionActivity.class);
        sort.findViewById(R.id.confirm_button).performClick();
        PreLaunchImagesActivity images = Steps.opened(PreLaunchImagesActivity.class);
        images.findViewById(R.id.confirm_launch_button).performClick();
        Intent preIntent = Steps.started(PreLaunchFileActivity.class);
        AddFileBean merged = (AddFileBean) preIntent.getSerializableExtra("addFileBean");
        assertEquals("图片合成.pdf", merged.getFileName());
        assertEquals(2, merged.getOriginalFiles().size());
        Activity pre = AppTest.open(preIntent);
        pre.findViewById(R.id.preview_file_next_button).performClick();
        waitFor("the merged file", () -> text(launch, R.id.contract_file_count_text).equals("1 / 10"));

        JsonObject q = new JsonObject();
        q.addProperty("fileID", merged.getPdfId());
        q.addProperty("pageIndex", 1);
        q.addProperty("pageSize", 100);
        JsonObject pages = Steps.post("api/File/PdfToImage", q).getAsJsonObject("data");
        assertEquals(2, pages.get("pageTotal").getAsInt());
        JsonArray list = pages.getAsJsonArray("pdfPages");
        JsonObject first = list.get(0).getAsJsonObject(), second = list.get(1).getAsJsonObject();
        assertTrue(first.get("width").getAsInt() > first.get("height").getAsInt());
        assertTrue(second.get("width").getAsInt() < second.get("height").getAsInt());

        LaunchAndSignTest.addAppDocument(launch, R.id.contract_append_file_recycler, "附件.pdf");
        assertEquals("1 / 6", text(launch, R.id.append_file_count_text));
    }
}
