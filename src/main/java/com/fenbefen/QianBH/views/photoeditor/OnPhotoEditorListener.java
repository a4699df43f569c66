/*
 * Callbacks from the editor to its screen: views added or removed, with the current list and
 * count; the start and stop of a drag, by view type; and a request to edit text.
 */
package com.fenbefen.QianBH.views.photoeditor;

import android.view.View;

import java.util.List;

/**
 * PhotoEditor/PdfEditor的回调：添加、移除、开始/结束拖动view，长按文本请求编辑
 */
public interface OnPhotoEditorListener {

    void onEditTextChangeListener(View rootView, String text, int colorCode);

    void onAddViewListener(ViewType viewType, List<View> addedViews, int numberOfAddedViews);

    void onRemoveViewListener(ViewType viewType, List<View> addedViews, int numberOfAddedViews);

    void onStartViewChangeListener(ViewType viewType);

    void onStopViewChangeListener(ViewType viewType);
}
