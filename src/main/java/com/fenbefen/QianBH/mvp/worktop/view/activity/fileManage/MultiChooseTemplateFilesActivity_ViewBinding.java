/*
 * Finds the activity's three bound views by id, either in its window's decor view or in a given
 * root view, stores them in its fields, and sets those fields to null again on unbind.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;

public class MultiChooseTemplateFilesActivity_ViewBinding implements Unbinder {
  private MultiChooseTemplateFilesActivity target;

  @UiThread
  public MultiChooseTemplateFilesActivity_ViewBinding(MultiChooseTemplateFilesActivity target) {
    // The one-argument form looks for the views in the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MultiChooseTemplateFilesActivity_ViewBinding(MultiChooseTemplateFilesActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, and the
    // quoted field name appears in that error.
    target.manageTemplateSpringView = Utils.findRequiredViewAsType(source, R.id.manage_template_spring_view, "field 'manageTemplateSpringView'", SpringView.class);
    target.manageTemplateRecycler = Utils.findRequiredViewAsType(source, R.id.manage_template_recycler, "field 'manageTemplateRecycler'", RecyclerView.class);
    target.launchContractText = Utils.findRequiredViewAsType(source, R.id.launch_contract_text, "field 'launchContractText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiChooseTemplateFilesActivity target = this.target;
    // Works only once: a second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.manageTemplateSpringView = null;
    target.manageTemplateRecycler = null;
    target.launchContractText = null;
  }
}
