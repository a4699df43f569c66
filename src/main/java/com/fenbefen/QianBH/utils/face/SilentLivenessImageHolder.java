/*
 * Holds one image byte array and face rectangle in static fields so one screen can hand them to
 * another; each set replaces both.
 */
package com.fenbefen.QianBH.utils.face;

import android.graphics.Rect;

import java.util.Arrays;

/**
 * 仅存储/传递活体数据的类（勿模仿）
 *
 */
public final class SilentLivenessImageHolder {
    private static byte[] mImageData;
    private static Rect mFaceRect;

    private SilentLivenessImageHolder() {
    }

    public static byte[] getImageData() {
        return mImageData;
    }

    public static Rect getFaceRect() {
        return mFaceRect;
    }

    /**
     * The bytes are copied but the Rect is kept by reference, and a null array throws
     * NullPointerException.
     */
    public static void setImageData(byte[] imageData, Rect faceRect) {
        mImageData = Arrays.copyOf(imageData, imageData.length);
        mFaceRect = faceRect;
    }
}
