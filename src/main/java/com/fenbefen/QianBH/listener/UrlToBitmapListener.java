/*
 * Callback pair. Success receives the Bitmap and failure receives an error message.
 */
package com.fenbefen.QianBH.listener;

import android.graphics.Bitmap;

/**
 * Url转Bitmap
 */

public interface UrlToBitmapListener {

    void urlToBitmapSuc(Bitmap bitmap);

    void urlToBitmapFail(String msg);

}
