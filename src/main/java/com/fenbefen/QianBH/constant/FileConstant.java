/*
 * Derives the app's folders from the external storage root (root/qbh, root/qbh/doc,
 * root/qbh/images, joined with File.separator) and defines millisecond and byte units. The root is
 * read once at class load; ONE_MINUTE is 1000 × 60 = 60000 ms, M is 1048576 bytes and HALF_M is
 * 524288.
 */
package com.fenbefen.QianBH.constant;

import android.os.Environment;

import java.io.File;

public class FileConstant {

    /**
     * 默认的根目录
     */
    public static final String DEFAULT_ROOT = Environment.getExternalStorageDirectory().getAbsolutePath();

    /**
     * App的根目录
     */
    public static final String APP_ROOT = DEFAULT_ROOT + File.separator + "qbh";

    /**
     * 文件的根目录
     */
    public static final String DOC_ROOT = APP_ROOT + File.separator + "doc";

    /**
     * 图片的根目录
     */
    public static final String IMAGE_ROOT = APP_ROOT + File.separator + "images";

    /**
     * 1秒
     */
    public static final long ONE_SECOND = 1000;

    /**
     * 1分钟
     */
    public static final long ONE_MINUTE = ONE_SECOND * 60;

    /**
     * 1M内存
     */
    public static final int M = 1024 * 1024 * 1;

    /**
     * 半M内存
     */
    public static final int HALF_M = M / 2;
}
