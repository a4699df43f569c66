/*
 * Binds SelectVerifyWayActivity's name and ID card text views to its fields for ButterKnife, and
 * clears them on unbind. Lookups search the window's decor view unless a root view is given.
 * Binding throws if either id is missing or its view is not a TextView.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class SelectVerifyWayActivity_ViewBinding implements Unbinder {
  private SelectVerifyWayActivity target;

  @UiThread
  public SelectVerifyWayActivity_ViewBinding(SelectVerifyWayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectVerifyWayActivity_ViewBinding(SelectVerifyWayActivity target, View source) {
    this.target = target;

    target.selectVerifyWayUsernameText = Utils.findRequiredViewAsType(source, R.id.select_verify_way_username_text, "field 'selectVerifyWayUsernameText'", TextView.class);
    target.selectVerifyWayIdcardText = Utils.findRequiredViewAsType(source, R.id.select_verify_way_idcard_text, "field 'selectVerifyWayIdcardText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectVerifyWayActivity target = this.target;
    // Only one unbind is allowed. target is cleared before the two fields, so a repeat call ends
    // here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectVerifyWayUsernameText = null;
    target.selectVerifyWayIdcardText = null;
  }
}
