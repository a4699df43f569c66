/*
 * Shows a local image passed in the "filePath" extra, and lets the user return it unchanged or
 * crop it first. Submitting goes straight to finishActivity. Cropping goes out to a crop screen
 * and comes back through onActivityResult, which turns the output Uri into a file path and, if
 * that file exists, calls finishActivity with it. finishActivity sends the path back to the caller
 * as an OK result. filePath is read once in initView and is the shared input for display,
 * cropping, submitting and the rotate helper.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;

import com.luck.picture.lib.photoview.PhotoView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.base.BaseActivity;
import com.fenbefen.QianBH.dagger.component.ActivityComponent;
import com.fenbefen.QianBH.event.ScanFileEvent;
import com.yalantis.ucrop.UCrop;
import com.fenbefen.QianBH.utils.CropUtil;
import com.fenbefen.QianBH.utils.GlideUtil;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.utils.ToastUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import org.greenrobot.eventbus.EventBus;

public class PreviewSelectedImageActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.selected_image)
    PhotoView selectedImage;

    /**
     * Source image path taken from the launching intent. When it is null or empty, display, crop
     * and submit all do nothing.
     */
    private String filePath;

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_preview_selected_image;
    }

    @Override
    protected void initView() {
        filePath = getIntent().getStringExtra("filePath");

        setTitleLayout("图片");

        rxClickById(R.id.submit_image_text, this);
        rxClickById(R.id.cut_image, this);

        LogUtil.LogDebug("filePath=" + filePath);

        if (!TextUtils.isEmpty(filePath)) {
            GlideUtil.displayLocalImage(this, filePath, R.drawable.ic_placeholder, selectedImage, false);
        }
    }

    /**
     * Logs the file size in whole kilobytes using integer division; for example, a 250,000-byte
     * file logs 244kb. It then returns the path under the "filePath" extra with result code -1
     * (RESULT_OK) and closes. The path is returned even when the file does not exist.
     */
    private void finishActivity(String path) {
        File file = new File(path);
        if (file.exists()) {
            LogUtil.LogError("finishActivity fileSize=" + file.length() / 1024 + "kb");
        }
        Intent intent = new Intent();
        intent.putExtra("filePath", path);
        setResult(-1, intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 69: crop request, 96: crop error result
        if (resultCode == -1 && requestCode == 69) {
            //裁剪成功后得到的图片URI
            Uri imageUril = UCrop.getOutput(data);
            // The crop result arrives as a Uri, and it is turned into a File so the existence
            // check and the returned absolute path work on a plain filesystem path.
            File resultFile = uri2File(imageUril);
            LogUtil.LogDebug("resultFile file.exists()=" + resultFile.exists());
            // If the cropped file is missing, no result is set and the screen stays open.
            if (resultFile.exists()) {
                LogUtil.LogDebug("resultFilePath=" + resultFile.getAbsolutePath());
                finishActivity(resultFile.getAbsolutePath());
            }
        } else if (resultCode == 96) {
            final Throwable cropError = UCrop.getError(data);
            LogUtil.LogError("cropError=" + cropError.getMessage());
        }
    }

    /**
     * Queries the DATA column for the Uri and reads it from the first row only. When the query
     * returns a null cursor, the Uri's own path is used instead.
     */
    private File uri2File(Uri uri) {
        Cursor cursor = managedQuery(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        String img_path;
        if (cursor == null) {
            img_path = uri.getPath();
        } else {
            int actual_image_column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            img_path = cursor.getString(actual_image_column_index);
        }
        return new File(img_path);
    }

    /**
     * Decodes the whole image and returns true only when it is strictly wider than tall: 1920x1080
     * gives true, while 1080x1080 gives false.
     */
    private boolean needRotate(File file) {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap.getWidth() > bitmap.getHeight()) {
            return true;
        }
        return false;
    }

    /**
     * The output name is built from filePath, not from the file argument: for /sdcard/DCIM/a.jpg
     * it writes a_rotate.jpg in the external storage root. If creating the rotated bitmap runs out
     * of memory, the unrotated original is saved instead. The original is recycled only when a
     * separate bitmap was made, so the bitmap handed to saveFile is never a recycled one.
     */
    private String rotateImage(File file, int degree) {
        String fileName = filePath.substring(filePath.lastIndexOf("/") + 1, filePath.lastIndexOf("."));
        String fileType = filePath.substring(filePath.lastIndexOf("."));
        String rotateFilePath = Environment.getExternalStorageDirectory() + File.separator + fileName + "_rotate" + fileType;
        Bitmap originalBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap targetBitmap = null;
        try {
            targetBitmap = Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(), originalBitmap.getHeight(), matrix, true);
        } catch (OutOfMemoryError out) {
            targetBitmap = null;
        }
        if (targetBitmap == null) {
            targetBitmap = originalBitmap;
        }
        if (originalBitmap != targetBitmap) {
            originalBitmap.recycle();
        }
        return saveFile(targetBitmap, rotateFilePath);
    }

    /**
     * Writes the bitmap as JPEG at quality 100 to the given path, creating the file if needed,
     * then posts a ScanFileEvent carrying that path. It returns the path on success; on any
     * exception it shows a toast, logs the error and returns null.
     */
    private String saveFile(Bitmap bitmap, String filePath) {
        try {
            File targetFile = new File(filePath);
            if (!targetFile.exists()) {
                targetFile.createNewFile();
            }
            //保存图片
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(targetFile));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
            //添加到媒体库
            EventBus.getDefault().post(new ScanFileEvent(filePath));
            return filePath;
        } catch (Exception e) {
            ToastUtils.showToasty("图片处理错误");
            LogUtil.LogError("saveFile e=" + e.getLocalizedMessage());
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cut_image:
                if (TextUtils.isEmpty(filePath)) {
                    break;
                }
                // Splits the file name from its extension. When the last dot is not after the last
                // slash, meaning there is no extension or the dot is only in a folder name, the
                // whole tail is the name and the type is empty. So /x.d/photo gives photo_cut with
                // no suffix, and /a/b.png gives b_cut.png.
                int slashIndex = filePath.lastIndexOf("/");
                int dotIndex = filePath.lastIndexOf(".");
                if (dotIndex <= slashIndex) {
                    dotIndex = filePath.length();
                }
                String fileName = filePath.substring(slashIndex + 1, dotIndex);
                String fileType = filePath.substring(dotIndex);
                String cutFilePath = Environment.getExternalStorageDirectory() + File.separator + fileName + "_cut" + fileType;
                UCrop.Options options = new UCrop.Options();
                //设置为隐藏底部容器，默认显示
                options.setHideBottomControls(false);
                //是否能调整裁剪框
                options.setFreeStyleCropEnabled(false);
                //色值设置
                options.setToolbarColor(ActivityCompat.getColor(this, R.color.black));
                options.setStatusBarColor(ActivityCompat.getColor(this, R.color.black));
                options.setToolbarWidgetColor(ActivityCompat.getColor(this, R.color.white));
                options.setRootViewBackgroundColor(ActivityCompat.getColor(this, R.color.black));
                //允许的手势
                options.setAllowedGestures(1, 2, 3);
                //关闭旋转功能
                options.setRotateEnabled(false);

                // Crops into the _cut file with a fixed 2:3 aspect ratio; the result returns
                // through onActivityResult.
                CropUtil.of(Uri.fromFile(new File(filePath)), Uri.fromFile(new File(cutFilePath)))
                        .withAspectRatio(2, 3)
                        .withOptions(options)
                        .start(this);
                break;
            case R.id.submit_image_text:
                if (!TextUtils.isEmpty(filePath)) {
                    finishActivity(filePath);
                }
                break;
            default:
                break;
        }
    }
}
