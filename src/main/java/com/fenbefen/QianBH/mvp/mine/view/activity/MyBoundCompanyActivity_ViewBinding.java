/*
 * Fills the activity's spring view and recycler fields by looking up their ids under a root view,
 * and sets both fields back to null on unbind. The one-argument constructor uses the window's
 * decor view as that root.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;

public class MyBoundCompanyActivity_ViewBinding implements Unbinder {
  private MyBoundCompanyActivity target;

  @UiThread
  public MyBoundCompanyActivity_ViewBinding(MyBoundCompanyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBoundCompanyActivity_ViewBinding(MyBoundCompanyActivity target, View source) {
    this.target = target;

    // Throws if a view with this id is missing or has the wrong type, naming the field in the
    // message.
    target.myBoundCompanySpringView = Utils.findRequiredViewAsType(source, R.id.my_bound_company_spring_view, "field 'myBoundCompanySpringView'", SpringView.class);
    target.myBoundCompanyRecycler = Utils.findRequiredViewAsType(source, R.id.my_bound_company_recycler, "field 'myBoundCompanyRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBoundCompanyActivity target = this.target;
    // unbind works once, because target is set to null just below, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myBoundCompanySpringView = null;
    target.myBoundCompanyRecycler = null;
  }
}
