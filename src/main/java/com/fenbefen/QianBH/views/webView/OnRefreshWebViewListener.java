/*
 * YTWebView calls this once a pull-down passes its threshold; setRefreshSuccess ends the refresh.
 */
package com.fenbefen.QianBH.views.webView;

/**
 * YTWebView下拉刷新回调
 */
public interface OnRefreshWebViewListener {
    void onRefresh();
}
