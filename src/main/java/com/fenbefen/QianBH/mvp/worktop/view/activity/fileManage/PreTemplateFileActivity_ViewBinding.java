/*
 * Finds the RelativeLayout with id template_file_container_layout and stores it in the activity's
 * templateFileContainerLayout, then clears that field on unbind. The one-argument constructor
 * searches the window's decor view, so the activity's content view must already be set. A missing
 * or wrongly typed view makes findRequiredViewAsType fail.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class PreTemplateFileActivity_ViewBinding implements Unbinder {
  private PreTemplateFileActivity target;

  @UiThread
  public PreTemplateFileActivity_ViewBinding(PreTemplateFileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreTemplateFileActivity_ViewBinding(PreTemplateFileActivity target, View source) {
    this.target = target;

    target.templateFileContainerLayout = Utils.findRequiredViewAsType(source, R.id.template_file_container_layout, "field 'templateFileContainerLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreTemplateFileActivity target = this.target;
    // Clearing target before the field means a second unbind throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.templateFileContainerLayout = null;
  }
}
