/*
 * Binds the SpringView and RecyclerView of a TemplateListActivity with ButterKnife. The
 * constructor finds both ids under a root view, and unbind sets the two fields back to null.
 */
package com.fenbefen.QianBH.mvp.template.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;

public class TemplateListActivity_ViewBinding implements Unbinder {
  private TemplateListActivity target;

  @UiThread
  public TemplateListActivity_ViewBinding(TemplateListActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TemplateListActivity_ViewBinding(TemplateListActivity target, View source) {
    this.target = target;

    // Throws when the id is absent or the view is of another class. The quoted field name appears
    // only in that error.
    target.templateListSpringView = Utils.findRequiredViewAsType(source, R.id.template_list_spring_view, "field 'templateListSpringView'", SpringView.class);
    target.templateListRecycler = Utils.findRequiredViewAsType(source, R.id.template_list_recycler, "field 'templateListRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TemplateListActivity target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.templateListSpringView = null;
    target.templateListRecycler = null;
  }
}
