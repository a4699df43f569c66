/*
 * Drives the scan-upload screen from the file home. The camera is answered with a prepared PNG in
 * PictureSelector's result format, and the preview screen that follows is run and its result
 * passed back. The photo is then uploaded into a folder named on the screen. The test finds that
 * folder in the picture list, opens its single file and starts a contract from it, checking that
 * the file handed over has a PDF name. takePhoto must run before the upload button is pressed for
 * real, because pressing with no photo only shows a toast.
 */
package com.fenbefen.QianBH.mvp.worktop.fileManage;

import static com.fenbefen.QianBH.AppTest.open;
import static com.fenbefen.QianBH.AppTest.waitFor;
import static com.fenbefen.QianBH.mvp.worktop.fileManage.Files.column;
import static com.fenbefen.QianBH.mvp.worktop.fileManage.Files.footer;
import static com.fenbefen.QianBH.mvp.worktop.fileManage.Files.home;
import static com.fenbefen.QianBH.mvp.worktop.fileManage.Files.local;
import static com.fenbefen.QianBH.mvp.worktop.fileManage.Files.png;
import static com.fenbefen.QianBH.mvp.worktop.fileManage.Files.popup;
import static com.fenbefen.QianBH.Ui.row;
import static com.fenbefen.QianBH.Ui.rows;
import static com.fenbefen.QianBH.mvp.worktop.fileManage.Files.settle;
import static com.fenbefen.QianBH.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbefen.QianBH.Accounts;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.Ui;
import com.fenbefen.QianBH.constant.FileConstant;
import com.fenbefen.QianBH.mvp.mine.view.activity.PreviewSelectedImageActivity;
import com.fenbefen.QianBH.bean.worktop.AddFileBean;
import com.fenbefen.QianBH.mvp.worktop.view.activity.MultiLaunchContractActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.FileManageActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.ManageFolderCloudFilesActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.PreCloudFileActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.ManageOnlineFileByTypeActivity;
import com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage.TakePhotosAndUploadActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Take a photo (the camera answers PictureSelector's capture request), upload it into a new cloud
 * folder, then open the folder and launch a contract from the photo (turned into a PDF).
 */
public class TakePhotoTest extends FileTest {

    /** Clicks the "take a photo" tile and answers the camera's capture with a picture the test made. */
    private static void takePhoto(TakePhotosAndUploadActivity a, File picture) {
        // The footer of the photo list is the take-a-photo tile; clicking it starts the camera for
        // a result.
        footer(a.findViewById(R.id.photo_recycler)).performClick();
        IntentForResult camera = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(PictureConfig.REQUEST_CAMERA, camera.requestCode);
        LocalMedia shot = new LocalMedia();
        shot.setPath(picture.getPath());
        // Path and compress path point at the same file and the compressed flag is set, so
        // whichever path the screen reads, it gets the prepared picture.
        shot.setCompressPath(picture.getPath());
        shot.setCompressed(true);
        // Answering the camera starts a preview screen for a result, which is why the next started
        // intent is read only after this call.
        shadowOf(a).receiveResult(camera.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new java.util.ArrayList<>(Collections.singletonList(shot))));
        IntentForResult preview = shadowOf(a).getNextStartedActivityForResult();
        // The preview is run as a real activity so that its submit sets the result code and intent
        // passed back to the scan screen.
        PreviewSelectedImageActivity p = open(preview.intent);
        p.findViewById(R.id.submit_image_text).performClick();
        shadowOf(a).receiveResult(preview.intent, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
    }

    @Test
    public void photoIsUploadedIntoANewCloudFolder() {
        File shot = local(FileConstant.APP_ROOT + "/camera", "IMG_0001.png", png());
        FileManageActivity home = home();
        home.findViewById(R.id.base_function2).performClick();
        // The scan-upload entry of the home popup leads to the take-photos screen.
        popup(R.id.scan_upload_file_text).performClick();
        TakePhotosAndUploadActivity take = Ui.next(TakePhotosAndUploadActivity.class);
        take.findViewById(R.id.confirm_upload_button).performClick();
        // Uploading with no photo must only toast, leaving the screen ready for the photo below.
        assertEquals("请拍照再上传", ShadowToast.getTextOfLatestToast());
        takePhoto(take, shot);
        // One row means the submitted photo reached the scan screen's list.
        assertEquals(1, rows(take.findViewById(R.id.photo_recycler)));
        Accounts.type(take, R.id.folder_name_edit_text, "现场照片");
        // The pause puts time between this second press of the upload button and the first press
        // above.
        Ui.pause();
        take.findViewById(R.id.confirm_upload_button).performClick();
        // Choosing the cloud path in the dialog starts the upload; the photo list empties when it
        // finishes, and the wait uses that as its signal.
        ShadowDialog.getLatestDialog().findViewById(R.id.select_cloud_path_text).performClick();
        waitFor("the upload", () -> rows(take.findViewById(R.id.photo_recycler)) == 0);

        ActivityController<ManageOnlineFileByTypeActivity> images = Robolectric.buildActivity(ManageOnlineFileByTypeActivity.class,
                new Intent().putExtra("onlineFileType", 1)).setup();
        RecyclerView list = images.get().findViewById(R.id.file_manage_recycler);
        waitFor("the new folder", () -> column(list, R.id.online_file_name_text).contains("现场照片"));
        // Row 0 is the new folder, and its type line reports one file, the single photo.
        assertEquals("文件数量：1", text(row(list, 0), R.id.online_file_type_text));

        row(list, 0).performClick();
        ManageFolderCloudFilesActivity folder = Ui.next(ManageFolderCloudFilesActivity.class);
        RecyclerView inFolder = folder.findViewById(R.id.file_manage_recycler);
        // The folder's only row is the uploaded photo.
        row(inFolder, 0).performClick();
        PreCloudFileActivity preview = Ui.next(PreCloudFileActivity.class);
        settle(preview);
        preview.findViewById(R.id.base_function2).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.launch_contract_text).performClick();
        AddFileBean contract = (AddFileBean) Ui.next(MultiLaunchContractActivity.class).getIntent().getSerializableExtra("addFileBean");
        // The uploaded PNG must reach the contract screen under a .pdf name.
        assertTrue(contract.getFileName().endsWith(".pdf"));
    }
}
