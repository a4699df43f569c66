/*
 * Looks up the activity's role name field and permission list in its view tree, assigns them to
 * the bound fields, and clears them again on unbind. The one-argument constructor searches the
 * window's decor view, while the other takes any root view. findRequiredViewAsType throws if a
 * view is missing or has the wrong type. unbind works once; a second call throws
 * IllegalStateException because target was already nulled.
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

public class AddCompanyRoleActivity_ViewBinding implements Unbinder {
  private AddCompanyRoleActivity target;

  @UiThread
  public AddCompanyRoleActivity_ViewBinding(AddCompanyRoleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCompanyRoleActivity_ViewBinding(AddCompanyRoleActivity target, View source) {
    this.target = target;

    target.roleNameEditText = Utils.findRequiredViewAsType(source, R.id.role_name_edit_text, "field 'roleNameEditText'", EditText.class);
    target.permissionRecycler = Utils.findRequiredViewAsType(source, R.id.permission_recycler, "field 'permissionRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCompanyRoleActivity target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind fails here and never
    // reaches the field writes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roleNameEditText = null;
    target.permissionRecycler = null;
  }
}
