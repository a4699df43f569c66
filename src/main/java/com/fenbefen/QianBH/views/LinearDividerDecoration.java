/*
 * RecyclerView item decoration that draws a one-pixel light-gray line after every item, including
 * the last one. getItemOffsets reserves one pixel below each item for vertical lists, or to its
 * right otherwise. onDraw then fills exactly that gap after the item's margin, so the offsets and
 * the drawing must use the same dividerSize.
 */
package com.fenbefen.QianBH.views;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表分割线：每个条目后画一条1px的浅灰线，orientation取RecyclerView.VERTICAL(1)或HORIZONTAL(0)
 */
public class LinearDividerDecoration extends RecyclerView.ItemDecoration {

    private final int orientation;
    /**
     * In raw pixels, not dp, so the line is always one physical pixel thick.
     */
    private final int dividerSize = 1;
    private final Paint paint = new Paint();

    public LinearDividerDecoration(int orientation) {
        this.orientation = orientation;
        paint.setColor(0xFFEEEEEE);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Any value other than VERTICAL is treated as horizontal.
        if (orientation == RecyclerView.VERTICAL) {
            outRect.set(0, 0, 0, dividerSize);
        } else {
            outRect.set(0, 0, dividerSize, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only the children currently attached are drawn, which covers the visible items.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == RecyclerView.VERTICAL) {
                // Example: a child with bottom 120 and bottomMargin 8 gets a line from y = 128 to
                // 129, inside the parent's left and right padding.
                int top = child.getBottom() + params.bottomMargin;
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + dividerSize, paint);
            } else {
                int left = child.getRight() + params.rightMargin;
                c.drawRect(left, parent.getPaddingTop(), left + dividerSize, parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
