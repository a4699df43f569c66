/*
 * Finds an EditCompanyRoleActivity's role name field and permission list by id, assigns them to
 * the activity, and clears both on unbind.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity.permission;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class EditCompanyRoleActivity_ViewBinding implements Unbinder {
  private EditCompanyRoleActivity target;

  @UiThread
  public EditCompanyRoleActivity_ViewBinding(EditCompanyRoleActivity target) {
    // With no root view given, lookups run under the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditCompanyRoleActivity_ViewBinding(EditCompanyRoleActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type fails here, at binding time, rather than later at
    // use.
    target.roleNameEditText = Utils.findRequiredViewAsType(source, R.id.role_name_edit_text, "field 'roleNameEditText'", EditText.class);
    target.permissionRecycler = Utils.findRequiredViewAsType(source, R.id.permission_recycler, "field 'permissionRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditCompanyRoleActivity target = this.target;
    // A second unbind throws; the target is nulled first so the binding counts as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roleNameEditText = null;
    target.permissionRecycler = null;
  }
}
