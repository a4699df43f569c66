/*
 * Connects the company members screen's four views by id: the letter header, the member list, the
 * letter side bar and the large letter overlay. Building the binding fills the activity's fields
 * from a view tree, and unbind sets them back to null and lets go of the activity.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.views.SideBar;

public class CompanyMembersActivity_ViewBinding implements Unbinder {
  private CompanyMembersActivity target;

  @UiThread
  public CompanyMembersActivity_ViewBinding(CompanyMembersActivity target) {
    // Searches from the window's decor view, which holds the whole inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyMembersActivity_ViewBinding(CompanyMembersActivity target, View source) {
    this.target = target;

    // If any of these ids is absent or its view has another type, construction throws, so the
    // activity is not left running with one of these fields null.
    target.selectCompanyStaffTopCharText = Utils.findRequiredViewAsType(source, R.id.select_company_staff_top_char_text, "field 'selectCompanyStaffTopCharText'", TextView.class);
    target.selectCompanyStaffRecycler = Utils.findRequiredViewAsType(source, R.id.select_company_staff_recycler, "field 'selectCompanyStaffRecycler'", RecyclerView.class);
    target.selectCompanyStaffSideBar = Utils.findRequiredViewAsType(source, R.id.select_company_staff_sidebar, "field 'selectCompanyStaffSideBar'", SideBar.class);
    target.selectCompanyStaffBigText = Utils.findRequiredViewAsType(source, R.id.select_company_staff_big_text, "field 'selectCompanyStaffBigText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyMembersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a repeated call hits the check above and throws.
    this.target = null;

    target.selectCompanyStaffTopCharText = null;
    target.selectCompanyStaffRecycler = null;
    target.selectCompanyStaffSideBar = null;
    target.selectCompanyStaffBigText = null;
  }
}
