/*
 * Finds an EditCompanyAgentRoleActivity's company role RecyclerView by id, assigns it to the
 * activity, and releases that reference on unbind.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity.permission;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class EditCompanyAgentRoleActivity_ViewBinding implements Unbinder {
  private EditCompanyAgentRoleActivity target;

  @UiThread
  public EditCompanyAgentRoleActivity_ViewBinding(EditCompanyAgentRoleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditCompanyAgentRoleActivity_ViewBinding(EditCompanyAgentRoleActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the layout lacks this id or the view is not a
    // RecyclerView, so a layout mismatch shows up at binding time.
    target.companyRoleRecycler = Utils.findRequiredViewAsType(source, R.id.company_role_recycler, "field 'companyRoleRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditCompanyAgentRoleActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.companyRoleRecycler = null;
  }
}
