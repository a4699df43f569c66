/*
 * Finds the two template entry layouts by id under a root view and stores them in the activity.
 * unbind clears both fields and can run only once.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class TemplateCatalogueActivity_ViewBinding implements Unbinder {
  private TemplateCatalogueActivity target;

  @UiThread
  public TemplateCatalogueActivity_ViewBinding(TemplateCatalogueActivity target) {
    // Searches from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TemplateCatalogueActivity_ViewBinding(TemplateCatalogueActivity target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is missing or the view is not a
    // LinearLayout.
    target.systemTemplateLayout = Utils.findRequiredViewAsType(source, R.id.system_template_layout, "field 'systemTemplateLayout'", LinearLayout.class);
    target.privateTemplateLayout = Utils.findRequiredViewAsType(source, R.id.private_template_layout, "field 'privateTemplateLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TemplateCatalogueActivity target = this.target;
    // Calling unbind again throws, because the target reference was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.systemTemplateLayout = null;
    target.privateTemplateLayout = null;
  }
}
