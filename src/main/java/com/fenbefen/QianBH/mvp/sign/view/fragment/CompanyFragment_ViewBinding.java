/*
 * Looks up each widget of the company fragment's layout by resource id in a root view and stores
 * it in the matching field of a CompanyFragment, then sets those fields back to null on unbind.
 * The constructor does every lookup at once on the UI thread. Unbind may be called only once after
 * that, because a second call finds the target already cleared and throws.
 */
package com.fenbefen.QianBH.mvp.sign.view.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.view.MyScrollView;

public class CompanyFragment_ViewBinding implements Unbinder {
  private CompanyFragment target;

  /**
   * Each lookup uses ButterKnife's findRequiredViewAsType, which fails with an error naming the
   * quoted field if the id is absent from source or the view is not of the given class, so layout
   * ids and field types must stay in step.
   */
  @UiThread
  public CompanyFragment_ViewBinding(CompanyFragment target, View source) {
    this.target = target;

    target.selectCompanySpinner = Utils.findRequiredViewAsType(source, R.id.select_companys_spinner, "field 'selectCompanySpinner'", Spinner.class);
    target.companyWaitMeSignBtn = Utils.findRequiredViewAsType(source, R.id.company_wait_me_sign_btn, "field 'companyWaitMeSignBtn'", TextView.class);
    // The search field is bound as a plain TextView, so the fragment can only use TextView methods
    // on it through this field.
    target.companySearchEt = Utils.findRequiredViewAsType(source, R.id.company_search_et, "field 'companySearchEt'", TextView.class);
    target.companyWaitHimSignBtn = Utils.findRequiredViewAsType(source, R.id.company_wait_him_sign_btn, "field 'companyWaitHimSignBtn'", TextView.class);
    target.companyDraftBoxBtn = Utils.findRequiredViewAsType(source, R.id.company_draft_box_btn, "field 'companyDraftBoxBtn'", TextView.class);
    target.companyAllContractBtn = Utils.findRequiredViewAsType(source, R.id.company_all_contract_btn, "field 'companyAllContractBtn'", TextView.class);
    target.companyFabBtn = Utils.findRequiredViewAsType(source, R.id.company_fab_btn, "field 'companyFabBtn'", FloatingActionButton.class);
    target.companyRecentFileRecycler = Utils.findRequiredViewAsType(source, R.id.company_recent_file_recycler, "field 'companyRecentFileRecycler'", RecyclerView.class);
    target.companySignSpringView = Utils.findRequiredViewAsType(source, R.id.company_sign_spring_view, "field 'companySignSpringView'", SpringView.class);
    target.companyScrollView = Utils.findRequiredViewAsType(source, R.id.company_scroll_view, "field 'companyScrollView'", MyScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyFragment target = this.target;
    // A null target marks bindings that were already released, so a double unbind fails loudly
    // here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the check above rejects any later
    // call.
    this.target = null;

    // Releasing the view references keeps the fragment from holding views of a layout that has
    // been torn down.
    target.selectCompanySpinner = null;
    target.companyWaitMeSignBtn = null;
    target.companySearchEt = null;
    target.companyWaitHimSignBtn = null;
    target.companyDraftBoxBtn = null;
    target.companyAllContractBtn = null;
    target.companyFabBtn = null;
    target.companyRecentFileRecycler = null;
    target.companySignSpringView = null;
    target.companyScrollView = null;
  }
}
