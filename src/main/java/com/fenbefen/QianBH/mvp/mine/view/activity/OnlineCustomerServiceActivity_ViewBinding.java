/*
 * Binds the one YTWebView of OnlineCustomerServiceActivity into lawWebView by resource ID and sets
 * it back to null on unbind; unbinding twice throws.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.views.webView.YTWebView;

public class OnlineCustomerServiceActivity_ViewBinding implements Unbinder {
    private OnlineCustomerServiceActivity target;

    @UiThread
    public OnlineCustomerServiceActivity_ViewBinding(OnlineCustomerServiceActivity target) {
        // Views are looked up from the window's decor view, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OnlineCustomerServiceActivity_ViewBinding(OnlineCustomerServiceActivity target, View source) {
        this.target = target;

        // The lookup fails if law_web_view is missing from the layout or is not a YTWebView.
        target.lawWebView = Utils.findRequiredViewAsType(source, R.id.law_web_view, "field 'lawWebView'", YTWebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OnlineCustomerServiceActivity target = this.target;
        // The first unbind sets target to null, so any later call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lawWebView = null;
    }
}
