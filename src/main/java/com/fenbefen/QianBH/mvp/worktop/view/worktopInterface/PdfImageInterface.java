/*
 * Standalone callback, not built on BaseDataInterface, whose methods pass a list of Android Views
 * with either a page index or an int width.
 */
package com.fenbefen.QianBH.mvp.worktop.view.worktopInterface;

import android.view.View;

import java.util.List;

public interface PdfImageInterface {
    void OnImageAllViews(int pageIndex, List<View> mViews);

    void OnImageAddSignature(int width, List<View> mViews);

    void OnImageRemoveSignature(int width, List<View> mViews);
}
