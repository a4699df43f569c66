/*
 * RelativeLayout that follows the finger by rewriting the leftMargin and topMargin in its
 * MarginLayoutParams. Each ACTION_MOVE adds the raw-screen delta since the last event and clamps
 * the result to the parent's bounds. From ACTION_DOWN until the gesture ends, the parent is told
 * not to intercept, so an enclosing scroller keeps out of the drag. Dragging is skipped, with
 * normal handling used instead, when it is turned off or the layout params have no margins.
 */
package com.fenbefen.QianBH.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * 可拖动的RelativeLayout（签名、印章、日期框），拖动时改写它在父布局中的leftMargin/topMargin，不超出父布局
 */
public class DragRelativeLayout extends RelativeLayout {

    private boolean canDrag = true;
    /**
     * Raw screen coordinates of the previous event; raw values stay correct while the view itself
     * moves under the finger.
     */
    private float lastX, lastY;

    public DragRelativeLayout(Context context) {
        super(context);
    }

    public DragRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCanDrag(boolean canDrag) {
        this.canDrag = canDrag;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canDrag || !(getLayoutParams() instanceof MarginLayoutParams)) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getRawX();
                lastY = event.getRawY();
                // Without this, a scrolling parent could take over the gesture and cancel the
                // drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                MarginLayoutParams params = (MarginLayoutParams) getLayoutParams();
                int left = params.leftMargin + (int) (event.getRawX() - lastX);
                int top = params.topMargin + (int) (event.getRawY() - lastY);
                View parent = (View) getParent();
                if (parent != null) {
                    // Example: parent 300 px wide, view 100 px, leftMargin 180 plus a 40 px move
                    // gives 220, clamped to 200. A view wider than its parent makes the bound
                    // negative, and it is pinned at 0.
                    left = Math.max(0, Math.min(left, parent.getWidth() - getWidth()));
                    top = Math.max(0, Math.min(top, parent.getHeight() - getHeight()));
                }
                params.leftMargin = left;
                params.topMargin = top;
                setLayoutParams(params);
                // The reference point moves even when the margin was clamped, so reversing
                // direction responds at once rather than first making up the overshoot.
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        // Consuming ACTION_DOWN is what makes the later move events arrive here; as a result,
        // clicks on this view go through no click handling while dragging is on.
        return true;
    }
}
