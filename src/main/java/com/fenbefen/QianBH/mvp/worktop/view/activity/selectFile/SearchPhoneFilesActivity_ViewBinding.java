/*
 * Finds the search box and result list of SearchPhoneFilesActivity in its layout and assigns them
 * to its fields, then nulls them on unbind. A lookup throws if an id is absent or belongs to
 * another view type, and unbind works only once.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class SearchPhoneFilesActivity_ViewBinding implements Unbinder {
  private SearchPhoneFilesActivity target;

  @UiThread
  public SearchPhoneFilesActivity_ViewBinding(SearchPhoneFilesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchPhoneFilesActivity_ViewBinding(SearchPhoneFilesActivity target, View source) {
    this.target = target;

    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    target.searchRecycler = Utils.findRequiredViewAsType(source, R.id.search_recycler, "field 'searchRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchPhoneFilesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the null check above.
    this.target = null;

    target.searchView = null;
    target.searchRecycler = null;
  }
}
