/*
 * Binds MainLoginActivity's login pager to its layout id and clears it again. The one-argument
 * constructor searches from the window's decor view, and the lookup throws when the view is
 * missing or not a NoScrollViewPager. unbind nulls the field and the target, so a second call
 * throws IllegalStateException.
 */
package com.fenbefen.QianBH.mvp.main.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.views.NoScrollViewPager;

public class MainLoginActivity_ViewBinding implements Unbinder {
  private MainLoginActivity target;

  @UiThread
  public MainLoginActivity_ViewBinding(MainLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainLoginActivity_ViewBinding(MainLoginActivity target, View source) {
    this.target = target;

    target.loginViewPager = Utils.findRequiredViewAsType(source, R.id.login_view_pager, "field 'loginViewPager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginViewPager = null;
  }
}
