/*
 * Binds VeritySucActivity's single result text view by id under a root view, using the window's
 * decor view when no root is given, and sets that field back to null on unbind.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class VeritySucActivity_ViewBinding implements Unbinder {
  private VeritySucActivity target;

  @UiThread
  public VeritySucActivity_ViewBinding(VeritySucActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VeritySucActivity_ViewBinding(VeritySucActivity target, View source) {
    this.target = target;

    target.veritySucTv = Utils.findRequiredViewAsType(source, R.id.verity_suc_tv, "field 'veritySucTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VeritySucActivity target = this.target;
    // A second unbind throws, because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.veritySucTv = null;
  }
}
