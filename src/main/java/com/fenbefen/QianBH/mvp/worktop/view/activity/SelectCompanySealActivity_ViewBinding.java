/*
 * Binds the pull-to-refresh container and seal list of a SelectCompanySealActivity to its fields
 * by view id, and nulls them again on unbind, which can run only once per binding.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;

public class SelectCompanySealActivity_ViewBinding implements Unbinder {
  private SelectCompanySealActivity target;

  @UiThread
  public SelectCompanySealActivity_ViewBinding(SelectCompanySealActivity target) {
    // The window's decor view is the root under which both ids are looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCompanySealActivity_ViewBinding(SelectCompanySealActivity target, View source) {
    this.target = target;

    target.companySealSpringView = Utils.findRequiredViewAsType(source, R.id.company_seal_spring_view, "field 'companySealSpringView'", SpringView.class);
    target.companySealRecycler = Utils.findRequiredViewAsType(source, R.id.company_seal_recycler, "field 'companySealRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCompanySealActivity target = this.target;
    // Clearing target first makes a repeated unbind throw rather than touch the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.companySealSpringView = null;
    target.companySealRecycler = null;
  }
}
