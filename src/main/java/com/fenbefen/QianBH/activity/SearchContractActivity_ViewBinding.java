/*
 * Binds the search screen's four views into the activity's fields on construction and clears them
 * again in unbind. The one-argument constructor uses the window's decor view as the root to
 * search. Each lookup fails at once when a required view id is absent or has another type, so a
 * layout change surfaces here rather than as a later null field.
 */
package com.fenbefen.QianBH.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;

public class SearchContractActivity_ViewBinding implements Unbinder {
  private SearchContractActivity target;

  @UiThread
  public SearchContractActivity_ViewBinding(SearchContractActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchContractActivity_ViewBinding(SearchContractActivity target, View source) {
    this.target = target;

    // The description string names the field in the error raised if the view is missing or of the
    // wrong type.
    target.searchContractsKeyEt = Utils.findRequiredViewAsType(source, R.id.search_contracts_key_et, "field 'searchContractsKeyEt'", EditText.class);
    target.searchContractsClearImg = Utils.findRequiredViewAsType(source, R.id.search_contracts_clear_img, "field 'searchContractsClearImg'", ImageView.class);
    target.searchContractsRecycler = Utils.findRequiredViewAsType(source, R.id.search_contracts_recycler, "field 'searchContractsRecycler'", RecyclerView.class);
    target.searchContractsSpringView = Utils.findRequiredViewAsType(source, R.id.search_contracts_spring_view, "field 'searchContractsSpringView'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchContractActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before nulling its fields means any later unbind call hits the check
    // above.
    this.target = null;

    target.searchContractsKeyEt = null;
    target.searchContractsClearImg = null;
    target.searchContractsRecycler = null;
    target.searchContractsSpringView = null;
  }
}
