/*
 * Thin fluent wrapper over uCrop. The static factory creates the underlying request, the chained
 * setters change it in place, and start launches the crop screen from an activity.
 */
package com.fenbefen.QianBH.utils;

import android.app.Activity;
import android.net.Uri;

import com.yalantis.ucrop.UCrop;

/**
 * 图片裁剪（uCrop）：CropUtil.of(源, 目标).withAspectRatio(x, y).withOptions(options).start(activity)
 * 结果在 onActivityResult 中返回，requestCode 为 UCrop.REQUEST_CROP（69），失败 resultCode 为 UCrop.RESULT_ERROR（96）
 */
public class CropUtil {

    /**
     * Each chained call modifies this request, so settings must be applied before start to take
     * effect.
     */
    private final UCrop uCrop;

    private CropUtil(Uri source, Uri destination) {
        uCrop = UCrop.of(source, destination);
    }

    public static CropUtil of(Uri source, Uri destination) {
        return new CropUtil(source, destination);
    }

    public CropUtil withAspectRatio(int x, int y) {
        uCrop.withAspectRatio(x, y);
        return this;
    }

    public CropUtil withOptions(UCrop.Options options) {
        uCrop.withOptions(options);
        return this;
    }

    public void start(Activity activity) {
        // Passing the library's own request code lets onActivityResult recognise the crop result.
        uCrop.start(activity, UCrop.REQUEST_CROP);
    }
}
