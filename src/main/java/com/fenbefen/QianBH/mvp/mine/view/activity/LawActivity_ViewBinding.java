/*
 * Connects LawActivity's lawWebView field to the law_web_view view and clears the field again on
 * unbind. The one-argument constructor searches the activity window's decor view.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.views.webView.YTWebView;

public class LawActivity_ViewBinding implements Unbinder {
  private LawActivity target;

  @UiThread
  public LawActivity_ViewBinding(LawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LawActivity_ViewBinding(LawActivity target, View source) {
    this.target = target;

    // This throws an exception naming the field if the layout has no such view or the view is not
    // a YTWebView.
    target.lawWebView = Utils.findRequiredViewAsType(source, R.id.law_web_view, "field 'lawWebView'", YTWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawActivity target = this.target;
    // target is cleared before the field, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lawWebView = null;
  }
}
