/*
 * Binds the SpringView and RecyclerView of a TemplateLibraryActivity with ButterKnife. The
 * constructor looks up both ids under a root view, and unbind nulls the two fields again.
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

public class TemplateLibraryActivity_ViewBinding implements Unbinder {
  private TemplateLibraryActivity target;

  @UiThread
  public TemplateLibraryActivity_ViewBinding(TemplateLibraryActivity target) {
    // Looks the views up under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TemplateLibraryActivity_ViewBinding(TemplateLibraryActivity target, View source) {
    this.target = target;

    // Throws when the id is missing or the view is not the named class. The quoted name only feeds
    // the error message.
    target.systemTemplateSpringView = Utils.findRequiredViewAsType(source, R.id.system_template_spring_view, "field 'systemTemplateSpringView'", SpringView.class);
    target.systemTemplateRecycler = Utils.findRequiredViewAsType(source, R.id.system_template_recycler, "field 'systemTemplateRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TemplateLibraryActivity target = this.target;
    // Clearing target first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.systemTemplateSpringView = null;
    target.systemTemplateRecycler = null;
  }
}
