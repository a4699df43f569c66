/*
 * Launches a contract that requires a supplementary file and has the signer sign it. After the
 * signature is placed, the sign button leads to the upload screen instead of confirming. There a
 * picture chosen through the picker and a remark are added before the SMS confirmation dialog
 * appears. The photo is a blank PNG written under the app's image root so the picker result can
 * point at a real file.
 */
package com.fenbefen.QianBH.mvp.worktop.launch;

import static com.fenbefen.QianBH.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbefen.QianBH.Accounts;
import com.fenbefen.QianBH.AppTest;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.Server;
import com.fenbefen.QianBH.Ui;
import com.fenbefen.QianBH.constant.FileConstant;
import com.fenbefen.QianBH.mvp.worktop.view.activity.ContractDetailActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.SignContractActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.UploadAppendFilesActivity;
import com.fenbefen.QianBH.views.dialog.ConfirmVerifyDialog;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Collections;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Signing with supplementary files: the launcher asks for them, the signer adds a photo and a remark before confirming. */
public class SupplementSignTest extends AppTest {

    @Test
    public void signerAddsTheRequiredSupplementaryFile() throws Exception {
        String signer = Steps.verifiedUser("朱一");
        // The last verified account stays logged in and sends the launch.
        Steps.verifiedUser("秦二");
        JsonObject more = new JsonObject();
        // These extra fields go with the launch request and make a supplementary file required,
        // with the remark shown to the signer.
        more.addProperty("needSupplementFile", 1);
        more.addProperty("supplementFileRemark", "请上传身份证照片");
        Server.launch("补充合同", "朱一", signer, more);
        Accounts.login(signer);
        ContractDetailActivity detail = LaunchAndSignTest.waitingForMe();
        detail.findViewById(R.id.contract_detail_check_text).performClick();
        SignContractActivity sign = Steps.opened(SignContractActivity.class);
        LaunchAndSignTest.writeSignature(sign);
        // Because a supplement is required, the button reads 下一步 rather than offering to sign at
        // once.
        assertEquals("下一步", text(sign, R.id.sign_contract_text));
        sign.findViewById(R.id.sign_contract_text).performClick();

        File photo = new File(FileConstant.IMAGE_ROOT, "id.png");
        photo.getParentFile().mkdirs();
        // A blank 120 by 80 RGB image is enough to give the picker result a readable file.
        ImageIO.write(new BufferedImage(120, 80, BufferedImage.TYPE_INT_RGB), "png", photo);
        Steps.result(sign, Ui.started(UploadAppendFilesActivity.class), up -> {
            RecyclerView files = up.findViewById(R.id.append_file_recycler);
            // Laying the list out makes the RecyclerView create its children, so the add tile can
            // be reached.
            Steps.layout(files);
            ((ViewGroup) files.getChildAt(files.getChildCount() - 1)).getChildAt(0).performClick();
            waitFor("the choices", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            // The second choice is the one that starts PictureSelectorActivity, which the next
            // line waits for.
            Steps.clickRow(ShadowDialog.getLatestDialog().findViewById(R.id.selection_recycler), 1);
            Intent picker = Ui.started(PictureSelectorActivity.class);
            LocalMedia m = new LocalMedia();
            m.setPath(photo.getAbsolutePath());
            m.setMimeType("image/png");
            // Answers the picker as PictureSelector would, with a single selected image.
            shadowOf(up).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new java.util.ArrayList<>(Collections.singletonList(m))));
            // One item of the adapter is the add tile, so subtracting it leaves exactly the one
            // added photo.
            assertEquals(1, files.getAdapter().getItemCount() - 1);
            Accounts.type(up, R.id.append_file_info_edit_text, "身份证正面");
            up.findViewById(R.id.confirm_sign_text).performClick();
        });
        // After the upload screen finishes, the sign screen shows the confirmation dialog.
        waitFor("the verify dialog", () -> ShadowDialog.getLatestDialog() instanceof ConfirmVerifyDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog d = ShadowDialog.getLatestDialog();
        LaunchAndSignTest.confirmBySms(sign, d, signer);
    }
}
