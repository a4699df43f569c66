/*
 * Static shortcuts for reading strings, colors, drawables, dimensions and string arrays through
 * the application context held in BaseApplication.baseApplication. That field must be set before
 * any of these methods are called. It also blends a color toward black for a given alpha.
 */
package com.fenbefen.QianBH.utils;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.fenbefen.QianBH.base.BaseApplication;

/**
 * 功能描述: 获取资源工具类
 */
public class ResUtil {

    private ResUtil() {

    }

    public static Resources getResources() {
        return BaseApplication.baseApplication.getResources();
    }

    public static Drawable getDrawable(int res) {
        return ContextCompat.getDrawable(BaseApplication.baseApplication, res);
    }

    public static String getString(int res) {
        return getResources().getString(res);
    }

    @ColorInt
    public static int getColor(int res) {
        return ContextCompat.getColor(BaseApplication.baseApplication, res);
    }

    public static float getDimens(int res) {
        return getResources().getDimension(res);
    }

    public static String[] getStringArray(int res) {
        return getResources().getStringArray(res);
    }

    /**
     * 根据原始色值与透明度计算实际的色值
     *
     * @param sourceColor   原始色值
     * @param transcluentPx 透明度
     * @return 返回计算之后的色值值
     */
    public static int calculateStatusColor(int sourceColor, int transcluentPx) {
        // Multiplies each RGB channel by 1 - transcluentPx/255 and rounds by adding 0.5 before the
        // int cast. The source alpha byte is dropped and the result is always fully opaque.
        // Example: white with 51 gives factor 0.8, each channel 255*0.8+0.5 → 204, result
        // 0xFFCCCCCC. A value of 0 keeps the color and 255 gives black.
        float alpha = 1 - transcluentPx / 255F;
        int red = sourceColor >> 16 & 0xFF;
        int green = sourceColor >> 8 & 0xFF;
        int blue = sourceColor & 0xFF;
        red = (int) (red * alpha + 0.5);
        green = (int) (green * alpha + 0.5);
        blue = (int) (blue * alpha + 0.5);
        return 0xff << 24 | (red << 16) | (green << 8) | blue;
    }


}
