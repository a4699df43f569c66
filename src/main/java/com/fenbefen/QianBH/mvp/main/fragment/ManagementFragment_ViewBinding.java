/*
 * Binds the views of a ManagementFragment layout to the fragment's fields and clears them again,
 * as a butterknife Unbinder. The constructor looks up each id in the source view and stores the
 * result on the target. unbind nulls the same fields and drops the target, so each binding can be
 * unbound only once.
 */
package com.fenbefen.QianBH.mvp.main.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;

public class ManagementFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind. Once it is null, the binding counts as cleared.
   */
  private ManagementFragment target;

  @UiThread
  public ManagementFragment_ViewBinding(ManagementFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the id is absent from source
    // or the view is of another type, so the layout must contain all seven views.
    target.mainManagementRecentContractsRecycler = Utils.findRequiredViewAsType(source, R.id.main_management_recent_contracts_recycler, "field 'mainManagementRecentContractsRecycler'", RecyclerView.class);
    target.mainManagementCompanyText = Utils.findRequiredViewAsType(source, R.id.main_management_company_text, "field 'mainManagementCompanyText'", TextView.class);
    target.mainManagementWaiteDesignateContractsText = Utils.findRequiredViewAsType(source, R.id.main_management_waite_designate_contracts_text, "field 'mainManagementWaiteDesignateContractsText'", TextView.class);
    target.mainManagementWaiteAuthorizeContractsText = Utils.findRequiredViewAsType(source, R.id.main_management_waite_authorize_contracts_text, "field 'mainManagementWaiteAuthorizeContractsText'", TextView.class);
    target.mainManagementWaiteHandledContractsText = Utils.findRequiredViewAsType(source, R.id.main_management_waite_handled_contracts_text, "field 'mainManagementWaiteHandledContractsText'", TextView.class);
    target.mainManagementWaiteAllContractsText = Utils.findRequiredViewAsType(source, R.id.main_management_waite_all_contracts_text, "field 'mainManagementWaiteAllContractsText'", TextView.class);
    target.mainManagementSpringView = Utils.findRequiredViewAsType(source, R.id.main_management_spring_view, "field 'mainManagementSpringView'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementFragment target = this.target;
    // A second unbind call lands here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field means the fragment no longer references these views after unbind.
    target.mainManagementRecentContractsRecycler = null;
    target.mainManagementCompanyText = null;
    target.mainManagementWaiteDesignateContractsText = null;
    target.mainManagementWaiteAuthorizeContractsText = null;
    target.mainManagementWaiteHandledContractsText = null;
    target.mainManagementWaiteAllContractsText = null;
    target.mainManagementSpringView = null;
  }
}
