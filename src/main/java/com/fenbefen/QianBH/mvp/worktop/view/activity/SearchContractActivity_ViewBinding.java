/*
 * Binds the search view, spring view and recycler of a SearchContractActivity by id, and nulls
 * them on unbind. The one-argument constructor roots the lookups at the window's decor view, so
 * the content view must be set first. A missing id or a wrong view type throws when binding.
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

public class SearchContractActivity_ViewBinding implements Unbinder {
  private SearchContractActivity target;

  @UiThread
  public SearchContractActivity_ViewBinding(SearchContractActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchContractActivity_ViewBinding(SearchContractActivity target, View source) {
    this.target = target;

    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    target.contractSpringView = Utils.findRequiredViewAsType(source, R.id.contract_spring_view, "field 'contractSpringView'", SpringView.class);
    target.contractRecycler = Utils.findRequiredViewAsType(source, R.id.contract_recycler, "field 'contractRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchContractActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.contractSpringView = null;
    target.contractRecycler = null;
  }
}
