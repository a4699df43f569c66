/*
 * Stand-in for com.liaoinstan.springview.widget.SpringView (SpringView, not served here): a container for
 * one scrolling child (from the layout) with a header above and a footer below it. Pulling the child down
 * past the header's height calls OnFreshListener.onRefresh(), pulling it up past the footer's height calls
 * onLoadmore(); onFinishFreshAndLoadDelay(ms) then slides header / footer away again.
 */
package com.liaoinstan.springview.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class SpringView extends ViewGroup {

    /** Told when a pull down (refresh) or a pull up (load more) is released past its limit. */
    public interface OnFreshListener {
        void onRefresh();

        void onLoadmore();
    }

    /** A header or footer: its view, and what it shows while pulled, running and finished. */
    public interface DragHander {
        View getView(LayoutInflater inflater, ViewGroup viewGroup);

        /** beyondLimit: released now, the refresh / load would start. */
        void onLimitDes(View rootView, boolean beyondLimit);

        void onStartAnim();

        void onFinishAnim();
    }

    private static final float DAMPING = 0.5f;
    private static final int ANIM_DURATION = 300;

    private static final int STATE_IDLE = 0;
    private static final int STATE_REFRESHING = 1;
    private static final int STATE_LOADING = 2;

    private View contentView;
    private DragHander header;
    private DragHander footer;
    private View headerView;
    private View footerView;
    private OnFreshListener listener;
    private boolean enableFooter = true;

    private int state = STATE_IDLE;
    private final int touchSlop;
    private float downY;
    private float lastY;
    private boolean beingDragged;
    private boolean pullingDown;
    private boolean beyondLimit;
    private ValueAnimator animator;

    private final Runnable finishRunnable = new Runnable() {
        @Override
        public void run() {
            if (state == STATE_REFRESHING && header != null) {
                header.onFinishAnim();
            } else if (state == STATE_LOADING && footer != null) {
                footer.onFinishAnim();
            }
            state = STATE_IDLE;
            animateScrollTo(0);
        }
    };

    public SpringView(Context context) {
        this(context, null);
    }

    public SpringView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpringView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The attrs reach ViewGroup only, so the library's type and give attributes are not read.
        // Pulling here always works in both directions, with the content following the finger.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            contentView = getChildAt(0);
        }
    }

    private View content() {
        if (contentView == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != headerView && child != footerView) {
                    contentView = child;
                    break;
                }
            }
        }
        return contentView;
    }

    public void setHeader(DragHander header) {
        if (headerView != null) {
            removeView(headerView);
        }
        this.header = header;
        headerView = header == null ? null : header.getView(LayoutInflater.from(getContext()), this);
        if (headerView != null) {
            addView(headerView, new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setFooter(DragHander footer) {
        if (footerView != null) {
            removeView(footerView);
        }
        this.footer = footer;
        footerView = footer == null ? null : footer.getView(LayoutInflater.from(getContext()), this);
        if (footerView != null) {
            addView(footerView, new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setListener(OnFreshListener listener) {
        this.listener = listener;
    }

    public void setEnableFooter(boolean enableFooter) {
        this.enableFooter = enableFooter;
        if (footerView != null) {
            footerView.setVisibility(enableFooter ? VISIBLE : INVISIBLE);
        }
    }

    /** Ends a running refresh / load after delay ms and slides the content back. */
    public void onFinishFreshAndLoadDelay(int delay) {
        removeCallbacks(finishRunnable);
        postDelayed(finishRunnable, delay);
    }

    // ---- measure and layout: header above the top edge, footer below the bottom edge ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        View content = content();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            if (child == content) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                width = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                height = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            }
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        View content = content();
        if (content != null && content.getVisibility() != GONE) {
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            content.layout(left + lp.leftMargin, top + lp.topMargin,
                    left + lp.leftMargin + content.getMeasuredWidth(), top + lp.topMargin + content.getMeasuredHeight());
        }
        if (headerView != null) {
            headerView.layout(left, top - headerView.getMeasuredHeight(), left + headerView.getMeasuredWidth(), top);
        }
        if (footerView != null) {
            int bottom = getHeight() - getPaddingBottom();
            footerView.layout(left, bottom, left + footerView.getMeasuredWidth(), bottom + footerView.getMeasuredHeight());
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    // ---- pulling ----

    private boolean canPullDown() {
        View content = content();
        return header != null && content != null && !content.canScrollVertically(-1);
    }

    private boolean canPullUp() {
        View content = content();
        return footer != null && enableFooter && content != null && !content.canScrollVertically(1);
    }

    private int limit(View view) {
        return view == null ? 1 : Math.max(view.getHeight(), 1);
    }

    /** Starts a drag once the finger has moved beyond the touch slop in a direction that can be pulled. */
    private boolean startDragIfPulled(float y) {
        float dy = y - downY;
        if (state != STATE_IDLE || Math.abs(dy) <= touchSlop) {
            return false;
        }
        if (dy > 0 && canPullDown()) {
            pullingDown = true;
        } else if (dy < 0 && canPullUp()) {
            pullingDown = false;
        } else {
            return false;
        }
        beingDragged = true;
        beyondLimit = false;
        lastY = y;
        if (animator != null) {
            animator.cancel();
        }
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                beingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!beingDragged) {
                    startDragIfPulled(ev.getY());
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                beingDragged = false;
                break;
            default:
                break;
        }
        return beingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!beingDragged && !startDragIfPulled(ev.getY())) {
                    return true;
                }
                float y = ev.getY();
                int scroll = (int) (getScrollY() - (y - lastY) * DAMPING);
                lastY = y;
                scroll = pullingDown ? Math.min(scroll, 0) : Math.max(scroll, 0);
                scrollTo(0, scroll);
                boolean beyond = pullingDown ? -scroll >= limit(headerView) : scroll >= limit(footerView);
                if (beyond != beyondLimit) {
                    beyondLimit = beyond;
                    if (pullingDown) {
                        header.onLimitDes(headerView, beyond);
                    } else {
                        footer.onLimitDes(footerView, beyond);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (beingDragged) {
                    beingDragged = false;
                    release();
                }
                return true;
            default:
                return true;
        }
    }

    private void release() {
        int scroll = getScrollY();
        if (pullingDown && scroll < 0 && -scroll >= limit(headerView)) {
            state = STATE_REFRESHING;
            animateScrollTo(-limit(headerView));
            header.onStartAnim();
            if (listener != null) {
                listener.onRefresh();
            }
        } else if (!pullingDown && scroll > 0 && scroll >= limit(footerView)) {
            state = STATE_LOADING;
            animateScrollTo(limit(footerView));
            footer.onStartAnim();
            if (listener != null) {
                listener.onLoadmore();
            }
        } else {
            animateScrollTo(0);
        }
    }

    private void animateScrollTo(int target) {
        if (animator != null) {
            animator.cancel();
        }
        if (getScrollY() == target) {
            return;
        }
        animator = ValueAnimator.ofInt(getScrollY(), target);
        animator.setDuration(ANIM_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollTo(0, (Integer) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(finishRunnable);
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
