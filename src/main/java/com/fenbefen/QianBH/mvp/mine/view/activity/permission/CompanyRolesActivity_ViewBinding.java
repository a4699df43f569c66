/*
 * Binds the activity's role list to its companyRoleRecycler field by id and clears it on unbind.
 * The one-argument constructor searches the window's decor view. A missing or wrongly typed view
 * makes findRequiredViewAsType throw. A second unbind throws IllegalStateException, because target
 * is nulled on the first call.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity.permission;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class CompanyRolesActivity_ViewBinding implements Unbinder {
  private CompanyRolesActivity target;

  @UiThread
  public CompanyRolesActivity_ViewBinding(CompanyRolesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyRolesActivity_ViewBinding(CompanyRolesActivity target, View source) {
    this.target = target;

    target.companyRoleRecycler = Utils.findRequiredViewAsType(source, R.id.company_role_recycler, "field 'companyRoleRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyRolesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.companyRoleRecycler = null;
  }
}
