/*
 * Finds the subject-name TextView under the given root, or under the window's decor view when no
 * root is passed, and stores it in the activity's field; it throws if the id is absent or the view
 * is not a TextView. unbind nulls the field and may run only once.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class SelectShareStarterActivity_ViewBinding implements Unbinder {
  private SelectShareStarterActivity target;

  @UiThread
  public SelectShareStarterActivity_ViewBinding(SelectShareStarterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectShareStarterActivity_ViewBinding(SelectShareStarterActivity target, View source) {
    this.target = target;

    target.selectedSubjectNameText = Utils.findRequiredViewAsType(source, R.id.selected_subject_name_text, "field 'selectedSubjectNameText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectShareStarterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectedSubjectNameText = null;
  }
}
