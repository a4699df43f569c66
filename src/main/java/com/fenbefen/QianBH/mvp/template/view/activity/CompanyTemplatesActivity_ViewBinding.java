/*
 * Binds the activity's SpringView and RecyclerView fields by view id and clears them again on
 * unbind.
 */
package com.fenbefen.QianBH.mvp.template.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;

public class CompanyTemplatesActivity_ViewBinding implements Unbinder {
  private CompanyTemplatesActivity target;

  @UiThread
  public CompanyTemplatesActivity_ViewBinding(CompanyTemplatesActivity target) {
    // Without an explicit source view, both lookups search the whole window from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyTemplatesActivity_ViewBinding(CompanyTemplatesActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has another type.
    target.companyTemplatesSpringView = Utils.findRequiredViewAsType(source, R.id.company_templates_spring_view, "field 'companyTemplatesSpringView'", SpringView.class);
    target.companyTemplatesRecycler = Utils.findRequiredViewAsType(source, R.id.company_templates_recycler, "field 'companyTemplatesRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyTemplatesActivity target = this.target;
    // unbind may run once only; a second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.companyTemplatesSpringView = null;
    target.companyTemplatesRecycler = null;
  }
}
