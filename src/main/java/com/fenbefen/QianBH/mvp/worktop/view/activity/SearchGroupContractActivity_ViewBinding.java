/*
 * Binds the search box, pull-to-refresh container and list of a SearchGroupContractActivity to its
 * fields by view id, and clears those fields again on unbind; unbind can run only once per
 * binding.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;

public class SearchGroupContractActivity_ViewBinding implements Unbinder {
  private SearchGroupContractActivity target;

  @UiThread
  public SearchGroupContractActivity_ViewBinding(SearchGroupContractActivity target) {
    // Uses the activity window's decor view as the root under which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchGroupContractActivity_ViewBinding(SearchGroupContractActivity target, View source) {
    this.target = target;

    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    target.contractSpringView = Utils.findRequiredViewAsType(source, R.id.contract_spring_view, "field 'contractSpringView'", SpringView.class);
    target.contractRecycler = Utils.findRequiredViewAsType(source, R.id.contract_recycler, "field 'contractRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchGroupContractActivity target = this.target;
    // The target reference is dropped before the fields are cleared, so a second unbind throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.contractSpringView = null;
    target.contractRecycler = null;
  }
}
