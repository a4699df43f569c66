/*
 * Connects TemplateFilesActivity's two @BindView fields to their views and clears them again. The
 * one-argument constructor searches the window's decor view, and the other searches any root it is
 * given. findRequiredViewAsType throws if an id is missing or its view has a different type.
 * unbind nulls both fields; it clears target first, so a second call throws IllegalStateException.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;

public class TemplateFilesActivity_ViewBinding implements Unbinder {
  private TemplateFilesActivity target;

  @UiThread
  public TemplateFilesActivity_ViewBinding(TemplateFilesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TemplateFilesActivity_ViewBinding(TemplateFilesActivity target, View source) {
    this.target = target;

    target.manageTemplateSpringView = Utils.findRequiredViewAsType(source, R.id.manage_template_spring_view, "field 'manageTemplateSpringView'", SpringView.class);
    target.manageTemplateRecycler = Utils.findRequiredViewAsType(source, R.id.manage_template_recycler, "field 'manageTemplateRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TemplateFilesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.manageTemplateSpringView = null;
    target.manageTemplateRecycler = null;
  }
}
