/*
 * Binds the activity's spring view, search view and list by id, and releases them again.
 * Utils.findRequiredViewAsType fails at bind time if a view is missing or has another type, and
 * names the field in the error. unbind clears target before nulling the three fields, so a second
 * unbind throws IllegalStateException.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;

public class SearchSelectTemplateActivity_ViewBinding implements Unbinder {
  private SearchSelectTemplateActivity target;

  @UiThread
  public SearchSelectTemplateActivity_ViewBinding(SearchSelectTemplateActivity target) {
    // Without an explicit root, the window's decor view is searched, so the content layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchSelectTemplateActivity_ViewBinding(SearchSelectTemplateActivity target, View source) {
    this.target = target;

    target.searchSpringView = Utils.findRequiredViewAsType(source, R.id.search_spring_view, "field 'searchSpringView'", SpringView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    target.searchRecycler = Utils.findRequiredViewAsType(source, R.id.search_recycler, "field 'searchRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchSelectTemplateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind fails the null check above.
    this.target = null;

    target.searchSpringView = null;
    target.searchView = null;
    target.searchRecycler = null;
  }
}
