/*
 * Vertical LinearLayout that slides upward into view. hide() pushes it down by its own height and
 * removes it. switchVisible() only makes it visible again and leaves that offset in place, so it
 * is still below its place until arriveTop() animates it up. Showing it therefore needs
 * switchVisible() followed by arriveTop().
 */
package com.fenbefen.QianBH.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 底部弹出的签约人列表：switchVisible切换显示/隐藏，arriveTop在显示时滑到完全展开，hide收起
 */
public class SlideBottomLayout extends LinearLayout {

    public SlideBottomLayout(Context context) {
        super(context);
    }

    public SlideBottomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlideBottomLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void switchVisible() {
        if (getVisibility() == View.VISIBLE) {
            hide();
        } else {
            // translationY is not reset here, so after hide() the view becomes visible still
            // offset by its height.
            setVisibility(View.VISIBLE);
        }
    }

    public void arriveTop() {
        if (getVisibility() == View.VISIBLE) {
            // Animates from the current offset back to the resting position in 200 ms; when the
            // view is hidden nothing happens.
            animate().translationY(0).setDuration(200).start();
        }
    }

    public void hide() {
        // Uses the height at this moment; if the view has never been laid out, getHeight() is 0
        // and no offset is applied.
        setTranslationY(getHeight());
        setVisibility(View.GONE);
    }
}
