/*
 * Finds the spring view and the recycler by their ids and assigns them to the activity's fields;
 * unbind nulls both fields and can be called only once.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;

public class MyCompaniesActivity_ViewBinding implements Unbinder {
  private MyCompaniesActivity target;

  @UiThread
  public MyCompaniesActivity_ViewBinding(MyCompaniesActivity target) {
    // Uses the window's decor view as the root that both view lookups search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCompaniesActivity_ViewBinding(MyCompaniesActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.companiesSpringView = Utils.findRequiredViewAsType(source, R.id.companies_spring_view, "field 'companiesSpringView'", SpringView.class);
    target.companiesRecycler = Utils.findRequiredViewAsType(source, R.id.companies_recycler, "field 'companiesRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCompaniesActivity target = this.target;
    // A second unbind call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.companiesSpringView = null;
    target.companiesRecycler = null;
  }
}
