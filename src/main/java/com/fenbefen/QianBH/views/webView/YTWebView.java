/*
 * Wraps a WebView that has JavaScript and DOM storage turned on, with a hidden ProgressBar above
 * it at the top centre. It turns a downward drag that starts while the page is scrolled to the top
 * into a refresh request. onInterceptTouchEvent records where the finger went down. It takes over
 * the gesture once the finger has moved down more than one touch slop while the page's scrollY is
 * 0. onTouchEvent then consumes the rest of the gesture and, on release, compares the whole drag
 * with pullDistance. A refresh sets refreshing, shows the spinner and calls the listener; until
 * setRefreshSuccess clears the flag, both handlers return false, so no second refresh can start.
 */
package com.fenbefen.QianBH.views.webView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * 带下拉刷新的WebView：网页在顶部时下拉超过一定距离回调OnRefreshWebViewListener，
 * 顶部显示转圈直到setRefreshSuccess
 */
public class YTWebView extends FrameLayout {

    private WebView webView;
    private ProgressBar refreshProgress;
    private OnRefreshWebViewListener onRefreshWebViewListener;
    private boolean refreshEnable = true;
    /**
     * True from a triggered refresh until setRefreshSuccess; while set, all touches go to the
     * WebView.
     */
    private boolean refreshing = false;
    /**
     * Press height that the release is measured from; it is shared by both touch handlers.
     */
    private float downY;
    /**
     * Release threshold for a refresh, set in init.
     */
    private int pullDistance;

    public YTWebView(Context context) {
        super(context);
        init(context);
    }

    public YTWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        webView = new WebView(context);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        addView(webView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        refreshProgress = new ProgressBar(context);
        refreshProgress.setVisibility(View.GONE);
        addView(refreshProgress, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.TOP));
        // Eight touch slops, e.g. a slop of 8 px gives 64 px between press and release.
        pullDistance = ViewConfiguration.get(context).getScaledTouchSlop() * 8;
    }

    public WebView getWebView() {
        return webView;
    }

    public void setOnRefreshWebViewListener(OnRefreshWebViewListener onRefreshWebViewListener) {
        this.onRefreshWebViewListener = onRefreshWebViewListener;
    }

    public void setRefreshEnable(boolean refreshEnable) {
        this.refreshEnable = refreshEnable;
    }

    /**
     * 刷新结束，隐藏转圈
     */
    public void setRefreshSuccess() {
        refreshing = false;
        refreshProgress.setVisibility(View.GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While disabled or already refreshing, events pass straight through to the WebView.
        if (!refreshEnable || refreshing) {
            return false;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Recorded on every press, because the WebView normally takes the DOWN itself and
                // onTouchEvent then never sees it; this value stays the baseline for the release.
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // 网页已在顶部且继续下拉时由本布局接管
                return webView.getScrollY() == 0 && ev.getY() - downY > ViewConfiguration.get(getContext()).getScaledTouchSlop();
        }
        // UP, CANCEL and the other actions never take over the gesture.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!refreshEnable || refreshing) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Reached only when no child took the press, so the baseline is reset here.
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moves are consumed without moving anything; only the release point counts.
                return true;
            case MotionEvent.ACTION_UP:
                // The distance is measured from the press, so a drag that went past the threshold
                // and came back above it does not refresh. CANCEL falls through to false with no
                // refresh.
                if (event.getY() - downY > pullDistance) {
                    // Set before the listener runs, so a listener that calls setRefreshSuccess at
                    // once leaves the spinner hidden.
                    refreshing = true;
                    refreshProgress.setVisibility(View.VISIBLE);
                    if (onRefreshWebViewListener != null) {
                        onRefreshWebViewListener.onRefresh();
                    }
                }
                return true;
        }
        return false;
    }
}
