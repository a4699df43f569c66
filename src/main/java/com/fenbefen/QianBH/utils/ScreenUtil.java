/*
 * Reads the screen density in dpi from the given Activity's resources.
 */
package com.fenbefen.QianBH.utils;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * 屏幕信息
 */
public class ScreenUtil {

    /**
     * 屏幕密度 dpi
     */
    public static int getDpi(Activity activity) {
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        return displayMetrics.densityDpi;
    }
}
