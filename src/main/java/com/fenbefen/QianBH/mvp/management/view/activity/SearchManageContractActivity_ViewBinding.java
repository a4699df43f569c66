/*
 * Looks up the four views that SearchManageContractActivity declares with @BindView, assigns them
 * to its fields, and clears them again on unbind. Each lookup requires the view to exist under the
 * given root with the expected type, so a layout that lacks one of the ids or uses another view
 * class fails when the binding is constructed.
 */
package com.fenbefen.QianBH.mvp.management.view.activity;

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

public class SearchManageContractActivity_ViewBinding implements Unbinder {
  private SearchManageContractActivity target;

  @UiThread
  public SearchManageContractActivity_ViewBinding(SearchManageContractActivity target) {
    // Uses the window's decor view as the root, so the activity's content layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchManageContractActivity_ViewBinding(SearchManageContractActivity target,
      View source) {
    this.target = target;

    // The quoted field names appear in the error message if a lookup fails.
    target.searchContractsKeyEt = Utils.findRequiredViewAsType(source, R.id.search_contracts_key_et, "field 'searchContractsKeyEt'", EditText.class);
    target.searchContractsClearImg = Utils.findRequiredViewAsType(source, R.id.search_contracts_clear_img, "field 'searchContractsClearImg'", ImageView.class);
    target.searchContractsRecycler = Utils.findRequiredViewAsType(source, R.id.search_contracts_recycler, "field 'searchContractsRecycler'", RecyclerView.class);
    target.searchContractsSpringView = Utils.findRequiredViewAsType(source, R.id.search_contracts_spring_view, "field 'searchContractsSpringView'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchManageContractActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the view references; any activity code that reads them after this
    // gets null.
    target.searchContractsKeyEt = null;
    target.searchContractsClearImg = null;
    target.searchContractsRecycler = null;
    target.searchContractsSpringView = null;
  }
}
