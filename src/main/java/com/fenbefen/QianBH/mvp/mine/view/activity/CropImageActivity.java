/*
 * Opens the uCrop screen on an existing image file and hands its output path back to the caller.
 * initView checks the input and starts the crop at once, so this activity only hosts the crop.
 * onActivityResult always finishes it, and only a successful crop whose output file exists sets
 * RESULT_OK, so a cancel, an error or a missing file leaves the caller with the default cancelled
 * result.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.utils.CropUtil;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.utils.ToastUtils;
import com.yalantis.ucrop.UCrop;

import java.io.File;

/**
 * 图片裁剪：把 "filePath" 指向的图片交给 uCrop 裁剪（比例由 "aspectX"/"aspectY" 指定，默认 1:1），
 * 裁剪完成后以 RESULT_OK 返回 "filePath"（裁剪后的图片路径）；取消或失败时直接关闭。
 */
public class CropImageActivity extends BaseActivity {

    /**
     * Set from the intent in initView and read by startCrop to name both the source and the output
     * file.
     */
    private String filePath;

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_crop_image;
    }

    @Override
    protected void initView() {
        setTitleLayout("裁剪图片");
        filePath = getIntent().getStringExtra("filePath");
        if (TextUtils.isEmpty(filePath) || !new File(filePath).exists()) {
            ToastUtils.showToasty("图片不存在");
            finish();
            return;
        }
        int aspectX = getIntent().getIntExtra("aspectX", 1);
        int aspectY = getIntent().getIntExtra("aspectY", 1);
        startCrop(aspectX, aspectY);
    }

    private void startCrop(int aspectX, int aspectY) {
        // 裁剪结果写到 "<原文件名>_cut<扩展名>"
        String name = new File(filePath).getName();
        // Examples: "photo.png" gives "photo_cut.png"; "photo" has no dot and gives
        // "photo_cut.jpg"; ".nomedia" has its dot at index 0, so the whole name is kept and
        // ".nomedia_cut.jpg" results; "a.b.jpg" splits at the last dot into "a.b_cut.jpg".
        int dot = name.lastIndexOf(".");
        String fileName = dot > 0 ? name.substring(0, dot) : name;
        String fileType = dot > 0 ? name.substring(dot) : ".jpg";
        // The output goes to the top of external storage, not next to the source, so two sources
        // with the same file name in different folders map to the same output path.
        String cutFilePath = Environment.getExternalStorageDirectory() + File.separator + fileName + "_cut" + fileType;

        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(false);
        options.setFreeStyleCropEnabled(false);
        options.setToolbarColor(ActivityCompat.getColor(this, R.color.black));
        options.setStatusBarColor(ActivityCompat.getColor(this, R.color.black));
        options.setToolbarWidgetColor(ActivityCompat.getColor(this, R.color.white));
        options.setRootViewBackgroundColor(ActivityCompat.getColor(this, R.color.black));
        options.setAllowedGestures(1, 2, 3);
        options.setRotateEnabled(false);

        CropUtil.of(Uri.fromFile(new File(filePath)), Uri.fromFile(new File(cutFilePath)))
                .withAspectRatio(aspectX, aspectY)
                .withOptions(options)
                .start(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK && data != null) {
            Uri output = UCrop.getOutput(data);
            if (output != null && output.getPath() != null && new File(output.getPath()).exists()) {
                Intent intent = new Intent();
                intent.putExtra("filePath", output.getPath());
                setResult(RESULT_OK, intent);
            }
        } else if (resultCode == UCrop.RESULT_ERROR && data != null) {
            Throwable cropError = UCrop.getError(data);
            // Errors are only logged; the caller still sees a cancelled result.
            LogUtil.LogError("cropError=" + (cropError == null ? "" : cropError.getMessage()));
        }
        finish();
    }
}
