/*
 * Binds ManageTemplatesActivity's SpringView and RecyclerView fields by id under a root view,
 * which is the decor view by default, and sets them to null on unbind.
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

public class ManageTemplatesActivity_ViewBinding implements Unbinder {
  private ManageTemplatesActivity target;

  @UiThread
  public ManageTemplatesActivity_ViewBinding(ManageTemplatesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManageTemplatesActivity_ViewBinding(ManageTemplatesActivity target, View source) {
    this.target = target;

    // manageTemplateSpringView is looked up under system_template_layout, so that id in the bound
    // layout must be a SpringView or this call throws.
    target.manageTemplateSpringView = Utils.findRequiredViewAsType(source, R.id.system_template_layout, "field 'manageTemplateSpringView'", SpringView.class);
    target.manageTemplateRecycler = Utils.findRequiredViewAsType(source, R.id.manage_template_recycler, "field 'manageTemplateRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageTemplatesActivity target = this.target;
    // target is cleared before the fields, so calling unbind twice throws on the second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.manageTemplateSpringView = null;
    target.manageTemplateRecycler = null;
  }
}
