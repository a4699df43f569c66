/*
 * Adds personal signatures from the Mine tab in three ways: hand-written, generated in seal style
 * from the verified name, and uploaded from a photo. A hand-written one is also renamed and
 * deleted. The helper signatures opens the signature list for a verified user and opens its add
 * menu, which each test does only once. Results are checked through row texts and the activity's
 * private mySignatures list. The photo flow answers the gallery and crop screens by hand with PNG
 * files written to app storage.
 */
package com.fenbefen.QianBH.mvp.mine;

import static com.fenbefen.QianBH.Ui.text;
import static com.fenbefen.QianBH.Ui.pause;
import static com.fenbefen.QianBH.Ui.toast;
import static com.fenbefen.QianBH.mvp.mine.Steps.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbefen.QianBH.Accounts;
import com.fenbefen.QianBH.AppTest;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.Ui;
import com.fenbefen.QianBH.mvp.main.view.fragment.MineFragment;
import com.fenbefen.QianBH.mvp.mine.view.activity.AddSealSignatureActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.ModifySignatureNameActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.MySignaturesActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.WriteSignatureActivity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.fenbefen.QianBH.mvp.mine.view.activity.PreviewSelectedImageActivity;
import com.fenbefen.QianBH.mvp.mine.view.activity.UploadImageSignatureActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Personal signatures from the Mine tab: hand-write, seal style, rename, set default, delete. */
public class SignaturesTest extends AppTest {

    /**
     * Reads the name text of the row at the given adapter position.
     */
    private static String rowName(RecyclerView list, int position) {
        return rowText(list, position, R.id.signature_name_text);
    }

    /**
     * Feeds the view one stroke: a down at (20,20), ten moves 10 ms apart ending at (170,100),
     * then an up at (180,100) 200 ms after the start.
     */
    private static void draw(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        for (int i = 1; i <= 10; i++) {
            // For i = 1 the move lands at (35,28).
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 20 + i * 15, 20 + i * 8, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 180, 100, 0));
    }

    private static MySignaturesActivity signatures(String name) {
        MineFragment mine = mineTab();
        // The list is opened only after the Mine tab shows the verified name, so the user data has
        // loaded.
        waitFor("the verified name", () -> name.equals(text(mine.getView(), R.id.mine_name_tv)));
        mine.getView().findViewById(R.id.mine_seal_layout).performClick();
        MySignaturesActivity list = Ui.next(MySignaturesActivity.class);
        // the add menu (a BasePopup popup: its exit animation never ends without drawing, so one per test)
        list.findViewById(R.id.base_function2).performClick();
        return list;
    }

    @Test
    public void handWrittenSignatureIsAddedRenamedAndDeleted() {
        MySignaturesActivity list = signatures(verifiedUser());
        tap(R.id.add_write_signature_text);
        WriteSignatureActivity write = Ui.next(WriteSignatureActivity.class);
        write.findViewById(R.id.confirm_add_text).performClick();
        // Saving with nothing drawn is refused.
        toast("请手写签名");
        draw(write.findViewById(R.id.signature_view));
        Accounts.type(write, R.id.signature_name_edit_text, "手写一");
        pause();
        write.findViewById(R.id.confirm_add_text).performClick();
        waitFor("the signature saved", write::isFinishing);
        resume(list);
        RecyclerView rows = list.findViewById(R.id.my_signatures_recycler);
        waitFor("the new row", () -> "手写一".equals(rowName(rows, 0)));
        // The first signature added is the default, at position 0.
        assertEquals(0, defaultAt(list));

        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.signature_more_function_img).performClick();
        tap(R.id.modify_signature_name_text);
        ModifySignatureNameActivity rename = Ui.next(ModifySignatureNameActivity.class);
        // An empty name is refused before any request is made.
        Accounts.type(rename, R.id.signature_name_edit_text, "");
        rename.findViewById(R.id.confirm_button).performClick();
        toast("请输入签名名称");
        Accounts.type(rename, R.id.signature_name_edit_text, "新名字");
        pause();
        rename.findViewById(R.id.confirm_button).performClick();
        waitFor("the rename", rename::isFinishing);
        resume(list);
        // The row count stays 1, so the rename changed the existing signature instead of adding
        // one.
        waitFor("the renamed row", () -> rows.getAdapter().getItemCount() == 1 && "新名字".equals(rowName(rows, 0)));

        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.signature_more_function_img).performClick();
        tap(R.id.delete_signature_text);
        tap(R.id.common_dialog_positive_text);
        // The wait is on the activity's backing list, which empties once the delete reply arrives.
        waitFor("the row deleted", () -> ((java.util.List<?>) field(list, "mySignatures")).isEmpty());
        resume(list);
        settle();
        assertEquals(0, ((java.util.List<?>) field(list, "mySignatures")).size());
    }

    @Test
    public void sealStyleSignatureIsGeneratedFromTheRealNameAndAdded() {
        String name = verifiedUser();
        MySignaturesActivity list = signatures(name);
        tap(R.id.add_person_seal_text);
        AddSealSignatureActivity seal = Ui.next(AddSealSignatureActivity.class);
        // The seal form is filled in with the verified real name.
        assertEquals(name, text(seal, R.id.real_name_edit_text));
        seal.findViewById(R.id.add_seal_signature_button).performClick();
        // The first press generates a preview; the button text changes to its confirm label once
        // the preview is ready, and a second press saves.
        waitFor("the seal preview", () -> "确定".equals(text(seal, R.id.add_seal_signature_button)));
        Accounts.type(seal, R.id.seal_signature_name_edit_text, "印章体");
        pause();
        seal.findViewById(R.id.add_seal_signature_button).performClick();
        waitFor("the seal signature saved", seal::isFinishing);
        resume(list);
        RecyclerView rows = list.findViewById(R.id.my_signatures_recycler);
        waitFor("the new row", () -> "印章体".equals(rowName(rows, 0)));
    }

    /**
     * Returns the index of the first signature whose isDefault is 1, or -1 when none is the
     * default.
     */
    private static int defaultAt(MySignaturesActivity list) {
        java.util.List<com.fenbefen.QianBH.bean.mine.SignatureBean> beans = field(list, "mySignatures");
        for (int i = 0; i < beans.size(); i++) if (beans.get(i).getIsDefault() == 1) return i;
        return -1;
    }

    @Test
    public void anUploadedPhotoIsCroppedFreedOfItsBackgroundAndAdded() {
        MySignaturesActivity list = signatures(verifiedUser());
        tap(R.id.upload_signature_image_text);
        UploadImageSignatureActivity upload = Ui.next(UploadImageSignatureActivity.class);
        // Confirming with no picture chosen is refused.
        upload.findViewById(R.id.confirm_upload_text).performClick();
        toast("请选择要上传的签名图片");

        photo(upload, "照片签名");
        resume(list);
        RecyclerView rows = list.findViewById(R.id.my_signatures_recycler);
        waitFor("the new row", () -> "照片签名".equals(rowName(rows, 0)));
    }

    /** Picks a photo of a signature in the gallery, crops it (uCrop answered), waits for the background removal and saves it under the name. */
    static void photo(UploadImageSignatureActivity upload, String name) {
        // the gallery (PictureSelector) answers with a photo of a signature on white paper
        File photo = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "photo.png");
        // The picture the gallery returns is 320 by 200.
        writePng(photo, 320, 200);
        upload.findViewById(R.id.select_image_text).performClick();
        // waitForStarted gives the intent of the gallery that the upload screen launched.
        Intent gallery = waitForStarted(upload);
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setMimeType("image/png");
        // The gallery result carries one LocalMedia built through PictureSelector.putIntentResult,
        // pointing at the PNG written above.
        shadowOf(upload).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(new java.util.ArrayList<>(Collections.singletonList(media))));
        forResult(upload, PreviewSelectedImageActivity.class, preview -> {
            preview.findViewById(R.id.cut_image).performClick();
            // uCrop answers with the cropped picture at the output the screen asked for
            Intent crop = waitForStarted(preview);
            Uri out = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
            // The cropped picture, 200 by 300, is written at the exact output path the crop intent
            // asked for, so the screen finds it there.
            writePng(new File(out.getPath()), 200, 300);
            shadowOf(preview).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out));
        });
        // transparentImageUrl stays empty until the background-removal reply arrives; only then
        // can the signature be saved.
        waitFor("the picture without its background", () -> !android.text.TextUtils.isEmpty(field(upload, "transparentImageUrl")));
        Accounts.type(upload, R.id.upload_signature_name_edit_text, name);
        pause();
        upload.findViewById(R.id.confirm_upload_text).performClick();
        waitFor("the signature saved", upload::isFinishing);
    }
}
