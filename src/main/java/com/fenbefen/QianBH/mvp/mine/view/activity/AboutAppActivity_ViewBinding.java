/*
 * Binds AboutAppActivity's two labels with ButterKnife and clears them again. The constructor
 * looks up each view by id under a root view and stores it in the activity field. unbind nulls
 * both fields and forgets the target, so the same binding cannot be cleared twice.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class AboutAppActivity_ViewBinding implements Unbinder {
  private AboutAppActivity target;

  @UiThread
  public AboutAppActivity_ViewBinding(AboutAppActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutAppActivity_ViewBinding(AboutAppActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or is not a TextView; the
    // quoted field name appears in that error.
    target.appVersionText = Utils.findRequiredViewAsType(source, R.id.app_version_text, "field 'appVersionText'", TextView.class);
    target.cacheSizeText = Utils.findRequiredViewAsType(source, R.id.cache_size_text, "field 'cacheSizeText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutAppActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, which exposes a double-release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views once binding ends.
    target.appVersionText = null;
    target.cacheSizeText = null;
  }
}
