/*
 * Callbacks from BrushDrawingView: onStartDrawing at touch down, onStopDrawing then onViewAdd at
 * touch up, onViewAdd on redo and onViewRemoved on undo.
 */
package com.fenbefen.QianBH.views.photoeditor;

/**
 * BrushDrawingView通知编辑器：一笔画完(onViewAdd)、撤销一笔(onViewRemoved)、开始/结束画
 */
public interface BrushViewChangeListener {

    void onViewAdd(BrushDrawingView brushDrawingView);

    void onViewRemoved(BrushDrawingView brushDrawingView);

    void onStartDrawing();

    void onStopDrawing();
}
