/*
 * Finds the SpringView and the RecyclerView that SelectTemplateActivity marks with @BindView by
 * their ids under a root view and stores them in its fields, then clears those fields on unbind.
 * The one-argument constructor uses the activity window's decor view as the root, so the content
 * view must already be set.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;

public class SelectTemplateActivity_ViewBinding implements Unbinder {
  private SelectTemplateActivity target;

  @UiThread
  public SelectTemplateActivity_ViewBinding(SelectTemplateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectTemplateActivity_ViewBinding(SelectTemplateActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type; the string
    // names the field in that error.
    target.manageTemplateSpringView = Utils.findRequiredViewAsType(source, R.id.manage_template_spring_view, "field 'manageTemplateSpringView'", SpringView.class);
    target.manageTemplateRecycler = Utils.findRequiredViewAsType(source, R.id.manage_template_recycler, "field 'manageTemplateRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectTemplateActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.manageTemplateSpringView = null;
    target.manageTemplateRecycler = null;
  }
}
