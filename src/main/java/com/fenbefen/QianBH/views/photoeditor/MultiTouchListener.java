/*
 * A touch handler set on views placed on a PhotoEditorView. Each event goes first to the scale
 * detector when pinch is allowed, then to a tap and long-press detector, then to the switch that
 * drags the view. currentView, lastRawX and lastRawY are updated on each event, so the listener
 * follows whichever view it was last called for. Touch down and up also notify
 * OnPhotoEditorListener through changeListener, using the view's tag.
 */
package com.fenbefen.QianBH.views.photoeditor;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * 加到编辑底图上的view的触摸处理：单击/长按回调OnGestureControl，canDrag时单指拖动(不超出底图)，
 * 允许缩放时双指缩放；按下/抬起时通知OnPhotoEditorListener开始/结束改变
 */
public class MultiTouchListener implements View.OnTouchListener {

    private static final float MIN_SCALE = 0.5f;
    private static final float MAX_SCALE = 10f;

    private final PhotoEditorView parentView;
    private final boolean isPinchZoomable;
    private final boolean canDrag;
    private final OnPhotoEditorListener onPhotoEditorListener;
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleGestureDetector;
    private OnGestureControl onGestureControl;
    private View currentView;
    private float lastRawX, lastRawY;

    /**
     * deleteView、photoEditImageView、canDelete保留原有参数位置；删除由各view的关闭按钮处理
     */
    public MultiTouchListener(View deleteView, PhotoEditorView parentView, ImageView photoEditImageView,
                              boolean isPinchZoomable, boolean canDrag, boolean canDelete,
                              OnPhotoEditorListener onPhotoEditorListener) {
        this.parentView = parentView;
        this.isPinchZoomable = isPinchZoomable;
        this.canDrag = canDrag;
        this.onPhotoEditorListener = onPhotoEditorListener;
        gestureDetector = new GestureDetector(parentView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (onGestureControl != null) {
                    onGestureControl.onClick();
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (onGestureControl != null) {
                    onGestureControl.onLongClick();
                }
            }
        });
        scaleGestureDetector = new ScaleGestureDetector(parentView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (currentView != null) {
                    // Uses scaleX for both axes so scaling stays uniform, clamped to 0.5..10; for
                    // example, 8 times a factor of 1.5 gives 12, stored as 10.
                    float scale = Math.max(MIN_SCALE, Math.min(currentView.getScaleX() * detector.getScaleFactor(), MAX_SCALE));
                    currentView.setScaleX(scale);
                    currentView.setScaleY(scale);
                }
                return true;
            }
        });
    }

    public void setOnGestureControl(OnGestureControl onGestureControl) {
        this.onGestureControl = onGestureControl;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Set before the detectors run, so onScale acts on the view receiving this event.
        currentView = view;
        if (isPinchZoomable) {
            // The detectors are fed before the switch so that isInProgress below reflects this
            // event.
            scaleGestureDetector.onTouchEvent(event);
        }
        gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because the view moves under the finger, which
                // would shift view-relative coordinates.
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                if (canDrag) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                }
                changeListener(view, true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Dragging pauses while two fingers are down or a pinch is running.
                if (canDrag && event.getPointerCount() == 1 && !scaleGestureDetector.isInProgress()) {
                    float x = view.getX() + event.getRawX() - lastRawX;
                    float y = view.getY() + event.getRawY() - lastRawY;
                    // Keeps the view inside the parent using its unscaled size. For example, with
                    // a parent 1000 wide and a view 200 wide, a target of 900 becomes 800. A view
                    // wider than the parent is pinned at 0.
                    x = Math.max(0, Math.min(x, parentView.getWidth() - view.getWidth()));
                    y = Math.max(0, Math.min(y, parentView.getHeight() - view.getHeight()));
                    view.setX(x);
                    view.setY(y);
                }
                // Updated even when not dragging, so the view does not jump when a pinch ends and
                // one finger keeps moving.
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Released on every up, whether or not the down asked for it.
                view.getParent().requestDisallowInterceptTouchEvent(false);
                changeListener(view, false);
                break;
        }
        // Always consuming the event keeps the gesture here even when canDrag is false.
        return true;
    }

    private void changeListener(View view, boolean start) {
        // Views without a ViewType tag produce no callback.
        Object viewType = view.getTag();
        if (onPhotoEditorListener != null && viewType instanceof ViewType) {
            if (start) {
                onPhotoEditorListener.onStartViewChangeListener((ViewType) viewType);
            } else {
                onPhotoEditorListener.onStopViewChangeListener((ViewType) viewType);
            }
        }
    }

    public interface OnGestureControl {
        void onClick();

        void onLongClick();
    }
}
