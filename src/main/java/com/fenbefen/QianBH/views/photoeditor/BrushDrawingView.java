/*
 * A drawing layer that, only while brush mode is on, turns each touch gesture into one Path.
 * Finished strokes go to drawnPaths in order. undo moves the last one to redoPaths and redo moves
 * it back, so the two lists work as stacks, and a new stroke empties redoPaths. Changes are
 * reported to BrushViewChangeListener and followed by invalidate, which redraws all strokes with
 * the one shared paint.
 */
package com.fenbefen.QianBH.views.photoeditor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 画笔层：画笔模式打开时手指轨迹画成线条，一笔一个Path，支持撤销/重做/清空
 */
public class BrushDrawingView extends View {

    private final Paint paint = new Paint();
    /**
     * Completed strokes, oldest first; they are drawn in this order, so later strokes cover
     * earlier ones.
     */
    private final List<Path> drawnPaths = new ArrayList<>();
    private final List<Path> redoPaths = new ArrayList<>();
    /**
     * Non-null only between touch down and up.
     */
    private Path currentPath;
    private float lastX, lastY;
    private boolean brushDrawMode = false;
    private BrushViewChangeListener brushViewChangeListener;

    public BrushDrawingView(Context context) {
        super(context);
        init();
    }

    public BrushDrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(8);
        paint.setColor(Color.BLACK);
    }

    public void setBrushViewChangeListener(BrushViewChangeListener brushViewChangeListener) {
        this.brushViewChangeListener = brushViewChangeListener;
    }

    public void setBrushDrawingMode(boolean brushDrawMode) {
        this.brushDrawMode = brushDrawMode;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Path path : drawnPaths) {
            canvas.drawPath(path, paint);
        }
        if (currentPath != null) {
            canvas.drawPath(currentPath, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!brushDrawMode) {
            // Returning false lets touches fall through to the views underneath when brush mode is
            // off.
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Starting a new stroke discards strokes that were undone.
                redoPaths.clear();
                currentPath = new Path();
                currentPath.moveTo(x, y);
                lastX = x;
                lastY = y;
                if (brushViewChangeListener != null) {
                    brushViewChangeListener.onStartDrawing();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                currentPath.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The stroke ends at the last move point, not at the up coordinates.
                currentPath.lineTo(lastX, lastY);
                drawnPaths.add(currentPath);
                currentPath = null;
                if (brushViewChangeListener != null) {
                    brushViewChangeListener.onStopDrawing();
                    // The listener hears stop first, then add.
                    brushViewChangeListener.onViewAdd(this);
                }
                break;
        }
        invalidate();
        return true;
    }

    /**
     * 撤销最后一笔，返回是否还有可撤销的笔画
     */
    public boolean undo() {
        if (!drawnPaths.isEmpty()) {
            redoPaths.add(drawnPaths.remove(drawnPaths.size() - 1));
            invalidate();
            if (brushViewChangeListener != null) {
                brushViewChangeListener.onViewRemoved(this);
            }
        }
        // For example, with two strokes the first undo returns true and the second false; a third
        // does nothing and returns false.
        return !drawnPaths.isEmpty();
    }

    /**
     * 重做最后撤销的一笔，返回是否还有可重做的笔画
     */
    public boolean redo() {
        if (!redoPaths.isEmpty()) {
            drawnPaths.add(redoPaths.remove(redoPaths.size() - 1));
            invalidate();
            if (brushViewChangeListener != null) {
                brushViewChangeListener.onViewAdd(this);
            }
        }
        return !redoPaths.isEmpty();
    }

    public void clearAll() {
        drawnPaths.clear();
        redoPaths.clear();
        currentPath = null;
        // No listener call happens here, unlike undo.
        invalidate();
    }
}
