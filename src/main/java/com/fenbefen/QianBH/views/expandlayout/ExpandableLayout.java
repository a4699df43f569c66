/*
 * A FrameLayout that shows a fraction of its content's height. expansion, from 0 to 1, scales the
 * height in onMeasure. setExpanded either jumps to 0 or 1 or animates there. Every change goes
 * through setExpansion, which updates visibility and requests a new layout.
 */
package com.fenbefen.QianBH.views.expandlayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 可展开/收起的布局：按展开比例(0~1)缩放测量高度，可带动画；默认收起
 */
public class ExpandableLayout extends FrameLayout {

    private float expansion = 0f;
    private ValueAnimator animator;

    public ExpandableLayout(Context context) {
        super(context);
        setVisibility(View.GONE);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(View.GONE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Children are measured in full first, then the reported height is scaled; for example,
        // 200px at 0.5 gives 100px.
        setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredHeight() * expansion));
    }

    public void expand(boolean animate) {
        setExpanded(true, animate);
    }

    public void collapse(boolean animate) {
        setExpanded(false, animate);
    }

    private void setExpanded(boolean expand, boolean animate) {
        float target = expand ? 1f : 0f;
        // A running animation is stopped so two never fight; the new one starts from the current
        // partial value.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (!animate || target == expansion) {
            setExpansion(target);
            return;
        }
        animator = ValueAnimator.ofFloat(expansion, target);
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setExpansion((float) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    private void setExpansion(float expansion) {
        this.expansion = expansion;
        // GONE at 0, so the collapsed layout takes no space.
        setVisibility(expansion == 0f ? View.GONE : View.VISIBLE);
        requestLayout();
    }
}
