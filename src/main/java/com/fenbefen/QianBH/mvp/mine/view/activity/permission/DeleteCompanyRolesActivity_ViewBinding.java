/*
 * Binds a DeleteCompanyRolesActivity's add-role text view and company role list to the views with
 * their ids, and clears both fields again on unbind.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity.permission;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class DeleteCompanyRolesActivity_ViewBinding implements Unbinder {
  private DeleteCompanyRolesActivity target;

  @UiThread
  public DeleteCompanyRolesActivity_ViewBinding(DeleteCompanyRolesActivity target) {
    // With no root view given, lookups run under the window's decor view, so the activity's
    // content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeleteCompanyRolesActivity_ViewBinding(DeleteCompanyRolesActivity target, View source) {
    this.target = target;

    target.addRoleText = Utils.findRequiredViewAsType(source, R.id.add_role_text, "field 'addRoleText'", TextView.class);
    target.companyRoleRecycler = Utils.findRequiredViewAsType(source, R.id.company_role_recycler, "field 'companyRoleRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeleteCompanyRolesActivity target = this.target;
    // A second unbind throws rather than passing silently. The target is nulled before its fields
    // are reset, so the binding already counts as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addRoleText = null;
    target.companyRoleRecycler = null;
  }
}
