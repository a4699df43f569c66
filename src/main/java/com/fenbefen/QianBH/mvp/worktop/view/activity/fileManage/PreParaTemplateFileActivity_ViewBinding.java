/*
 * Binds the activity's two view fields by id from a root view, and clears them again on unbind.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class PreParaTemplateFileActivity_ViewBinding implements Unbinder {
  private PreParaTemplateFileActivity target;

  @UiThread
  public PreParaTemplateFileActivity_ViewBinding(PreParaTemplateFileActivity target) {
    // Uses the window's decor view as the root in which the views are searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreParaTemplateFileActivity_ViewBinding(PreParaTemplateFileActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or belongs to a
    // different view type.
    target.paramRecycler = Utils.findRequiredViewAsType(source, R.id.param_recycler, "field 'paramRecycler'", RecyclerView.class);
    target.containerLayout = Utils.findRequiredViewAsType(source, R.id.container_layout, "field 'containerLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreParaTemplateFileActivity target = this.target;
    // A second unbind throws, because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paramRecycler = null;
    target.containerLayout = null;
  }
}
