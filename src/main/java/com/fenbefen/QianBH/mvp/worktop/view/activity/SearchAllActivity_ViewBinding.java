/*
 * Looks up the views of a SearchAllActivity layout by id, stores them in the activity's fields,
 * and clears those fields again on unbind. The one-argument constructor uses the window's decor
 * view as the root, so it must run after the activity's content view is set. The two-argument form
 * searches any root it is given. A binding object serves one bind/unbind cycle and keeps its
 * target only until unbind.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;

public class SearchAllActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null value to detect a second call.
   */
  private SearchAllActivity target;

  @UiThread
  public SearchAllActivity_ViewBinding(SearchAllActivity target) {
    // Calls getWindow() on the target, so the target must not be null and its layout must already
    // be in the window for the lookups below to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchAllActivity_ViewBinding(SearchAllActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id under the root and casts it to the given class. ButterKnife
    // throws an IllegalStateException quoting the field description string when the id is missing
    // or the view has another type, so a layout change that drops or retypes one of these ids
    // fails as soon as the activity is bound.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    target.searchSpringView = Utils.findRequiredViewAsType(source, R.id.search_spring_view, "field 'searchSpringView'", SpringView.class);
    target.searchAllCompanySpinner = Utils.findRequiredViewAsType(source, R.id.search_all_company_spinner, "field 'searchAllCompanySpinner'", AppCompatSpinner.class);
    target.contactSearchResultRecycler = Utils.findRequiredViewAsType(source, R.id.contact_search_result_recycler, "field 'contactSearchResultRecycler'", RecyclerView.class);
    target.contractSearchResultRecycler = Utils.findRequiredViewAsType(source, R.id.contract_search_result_recycler, "field 'contractSearchResultRecycler'", RecyclerView.class);
    target.wordSearchResultRecycler = Utils.findRequiredViewAsType(source, R.id.word_search_result_recycler, "field 'wordSearchResultRecycler'", RecyclerView.class);
    target.collectionSearchResultRecycler = Utils.findRequiredViewAsType(source, R.id.collection_search_result_recycler, "field 'collectionSearchResultRecycler'", RecyclerView.class);
    target.shareSearchResultRecycler = Utils.findRequiredViewAsType(source, R.id.share_search_result_recycler, "field 'shareSearchResultRecycler'", RecyclerView.class);
    target.draftSearchResultRecycler = Utils.findRequiredViewAsType(source, R.id.draft_search_result_recycler, "field 'draftSearchResultRecycler'", RecyclerView.class);
    target.contactLayout = Utils.findRequiredViewAsType(source, R.id.contact_layout, "field 'contactLayout'", LinearLayout.class);
    target.contractLayout = Utils.findRequiredViewAsType(source, R.id.contract_layout, "field 'contractLayout'", LinearLayout.class);
    target.wordLayout = Utils.findRequiredViewAsType(source, R.id.word_layout, "field 'wordLayout'", LinearLayout.class);
    target.collectionLayout = Utils.findRequiredViewAsType(source, R.id.collection_layout, "field 'collectionLayout'", LinearLayout.class);
    target.shareLayout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'shareLayout'", LinearLayout.class);
    target.draftLayout = Utils.findRequiredViewAsType(source, R.id.draft_layout, "field 'draftLayout'", LinearLayout.class);
    // The empty and data layouts and the no-data text are bound like the per-category sections
    // above; all eighteen lookups are required, and none is optional.
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    target.dataLayout = Utils.findRequiredViewAsType(source, R.id.data_layout, "field 'dataLayout'", LinearLayout.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAllActivity target = this.target;
    // The target is copied to a local and the field cleared before the views are nulled, so a
    // second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views; any activity code
    // that reads these fields after unbind gets null.
    target.searchView = null;
    target.searchSpringView = null;
    target.searchAllCompanySpinner = null;
    target.contactSearchResultRecycler = null;
    target.contractSearchResultRecycler = null;
    target.wordSearchResultRecycler = null;
    target.collectionSearchResultRecycler = null;
    target.shareSearchResultRecycler = null;
    target.draftSearchResultRecycler = null;
    target.contactLayout = null;
    target.contractLayout = null;
    target.wordLayout = null;
    target.collectionLayout = null;
    target.shareLayout = null;
    target.draftLayout = null;
    target.emptyLayout = null;
    target.dataLayout = null;
    target.noDataText = null;
  }
}
