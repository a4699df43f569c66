/*
 * Binds four views of a SearchTemplateActivity with ButterKnife. The constructor finds each id
 * under a root view and stores it in the matching activity field, and unbind clears those fields.
 * Fields named searchTemplate... are filled from ids named search_contracts_....
 */
package com.fenbefen.QianBH.mvp.template.view.activity;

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

public class SearchTemplateActivity_ViewBinding implements Unbinder {
  private SearchTemplateActivity target;

  @UiThread
  public SearchTemplateActivity_ViewBinding(SearchTemplateActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchTemplateActivity_ViewBinding(SearchTemplateActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing under source or the view is not of the given
    // class. The quoted field name is used only in that error message.
    target.searchTemplateKeyEt = Utils.findRequiredViewAsType(source, R.id.search_contracts_key_et, "field 'searchTemplateKeyEt'", EditText.class);
    target.searchTemplateClearImg = Utils.findRequiredViewAsType(source, R.id.search_contracts_clear_img, "field 'searchTemplateClearImg'", ImageView.class);
    target.searchTemplateRecycler = Utils.findRequiredViewAsType(source, R.id.search_contracts_recycler, "field 'searchTemplateRecycler'", RecyclerView.class);
    target.searchTemplateSpringView = Utils.findRequiredViewAsType(source, R.id.search_contracts_spring_view, "field 'searchTemplateSpringView'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchTemplateActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchTemplateKeyEt = null;
    target.searchTemplateClearImg = null;
    target.searchTemplateRecycler = null;
    target.searchTemplateSpringView = null;
  }
}
