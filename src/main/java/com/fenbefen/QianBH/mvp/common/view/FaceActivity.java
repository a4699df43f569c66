/*
 * Activity with no layout: onCreate does all its work synchronously on the main thread, then sets
 * a result and finishes in the same call. The user never sees this page.
 */
package com.fenbefen.QianBH.mvp.common.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.fenbefen.QianBH.constant.FaceConstant;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.utils.face.SilentLivenessImageHolder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

/**
 * 活体检测（人脸采集）页面。
 * Stand-in for the silent-liveness camera capture (a device, with its SDK licence and model files under
 * FaceConstant.FILES_PATH): it hands back one captured face image. The JPEG is written to
 * FaceConstant.FILE_IMAGE and kept in SilentLivenessImageHolder, then the page closes with RESULT_OK, so
 * FaceLoadActivity uploads it as the face image. If the image cannot be written it closes with
 * RESULT_CANCELED (FaceLoadActivity shows "canceled").
 */
public class FaceActivity extends AppCompatActivity {

    /**
     * Portrait image size in pixels; the face oval covers the middle half of each side.
     */
    private static final int IMAGE_WIDTH = 480;
    private static final int IMAGE_HEIGHT = 640;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setResult must run before finish, so that the caller gets this code instead of the
        // default.
        setResult(capture() ? RESULT_OK : RESULT_CANCELED);
        finish();
    }

    /**
     * 采集一帧人脸图像并保存到 FaceConstant.FILE_IMAGE
     */
    private boolean capture() {
        // With 480x640 the rectangle is (120,160) to (360,480), a 240x320 box centred in the
        // image.
        Rect faceRect = new Rect(IMAGE_WIDTH / 4, IMAGE_HEIGHT / 4, IMAGE_WIDTH * 3 / 4, IMAGE_HEIGHT * 3 / 4);
        Bitmap bitmap = Bitmap.createBitmap(IMAGE_WIDTH, IMAGE_HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.LTGRAY);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.rgb(230, 190, 160));
        canvas.drawOval(new RectF(faceRect), paint);

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        // The bitmap is recycled right after compression, because only the JPEG bytes are used
        // from here on.
        bitmap.recycle();
        byte[] imageData = bytes.toByteArray();
        // The holder is set before the file write, so it keeps the image even when the write fails
        // and the result is RESULT_CANCELED.
        SilentLivenessImageHolder.setImageData(imageData, faceRect);

        File file = new File(FaceConstant.FILE_IMAGE);
        File dir = file.getParentFile();
        // mkdirs is tried only when the parent is missing; a null parent means a bare file name,
        // which needs no directory.
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            LogUtil.LogError("FaceActivity mkdirs fail: " + dir.getAbsolutePath());
            return false;
        }
        // try-with-resources closes the stream on both paths; any exception while opening or
        // writing is logged and turns into a false result.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(imageData);
            return true;
        } catch (Exception e) {
            LogUtil.LogError("FaceActivity write fail: " + e.getMessage());
            return false;
        }
    }
}
