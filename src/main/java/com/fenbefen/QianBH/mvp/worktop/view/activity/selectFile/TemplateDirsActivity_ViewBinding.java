/*
 * Finds TemplateDirsActivity's SpringView and RecyclerView by id and stores them in its fields.
 * The one-argument constructor searches the window's decor view. Either lookup throws if the id is
 * missing or has another view type.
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

public class TemplateDirsActivity_ViewBinding implements Unbinder {
  private TemplateDirsActivity target;

  @UiThread
  public TemplateDirsActivity_ViewBinding(TemplateDirsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TemplateDirsActivity_ViewBinding(TemplateDirsActivity target, View source) {
    this.target = target;

    target.manageTemplateSpringView = Utils.findRequiredViewAsType(source, R.id.manage_template_spring_view, "field 'manageTemplateSpringView'", SpringView.class);
    target.manageTemplateRecycler = Utils.findRequiredViewAsType(source, R.id.manage_template_recycler, "field 'manageTemplateRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TemplateDirsActivity target = this.target;
    // unbind nulls both fields and works only once; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.manageTemplateSpringView = null;
    target.manageTemplateRecycler = null;
  }
}
