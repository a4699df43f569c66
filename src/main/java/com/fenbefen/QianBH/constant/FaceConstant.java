/*
 * Paths for the silent liveness check: a folder under external storage plus the license, model and
 * captured-image file names.
 */
package com.fenbefen.QianBH.constant;

import android.os.Environment;

public class FaceConstant {

    public static final String FILES_PATH = Environment.getExternalStorageDirectory().getPath() + "/sensetime/";

    /**
     * 活体授权文件名
     */
    public static final String LICENSE_FILE_NAME = "SenseID_Liveness_Silent.lic";

    /**
     * 活体模型文件名
     */
    public static final String MODEL_FILE_NAME = "SenseID_Silent_Liveness.model";

    /**
     * FILES_PATH already ends in "/", so plain concatenation gives
     * .../sensetime/silent_liveness/silent_liveness_image.jpg; the storage root is read once when
     * the class loads.
     */
    public static final String FILE_IMAGE = FILES_PATH + "silent_liveness/" + "silent_liveness_image.jpg";

}
