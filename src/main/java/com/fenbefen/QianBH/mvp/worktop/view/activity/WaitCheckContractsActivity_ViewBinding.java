/*
 * Looks up three required views under a root view and stores them in a
 * WaitCheckContractsActivity's fields: the spinner, the SpringView and the RecyclerView. unbind
 * sets those fields back to null. The one-argument constructor uses the activity window's decor
 * view as the root, so the content view must already be set when it runs.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;

public class WaitCheckContractsActivity_ViewBinding implements Unbinder {
  private WaitCheckContractsActivity target;

  @UiThread
  public WaitCheckContractsActivity_ViewBinding(WaitCheckContractsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitCheckContractsActivity_ViewBinding(WaitCheckContractsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // the quoted field name appears in that error.
    target.subSpinner = Utils.findRequiredViewAsType(source, R.id.sub_spinner, "field 'subSpinner'", AppCompatSpinner.class);
    target.waitCheckSpringView = Utils.findRequiredViewAsType(source, R.id.wait_check_spring_view, "field 'waitCheckSpringView'", SpringView.class);
    target.waitCheckRecycler = Utils.findRequiredViewAsType(source, R.id.wait_check_recycler, "field 'waitCheckRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitCheckContractsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind hits the check above and throws
    // instead of running twice.
    this.target = null;

    target.subSpinner = null;
    target.waitCheckSpringView = null;
    target.waitCheckRecycler = null;
  }
}
