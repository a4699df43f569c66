/*
 * Looks up three views by id in the activity's layout, stores them in its bound fields, and sets
 * them back to null on unbind.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;

public class MultiChooseShareFilesActivity_ViewBinding implements Unbinder {
  private MultiChooseShareFilesActivity target;

  @UiThread
  public MultiChooseShareFilesActivity_ViewBinding(MultiChooseShareFilesActivity target) {
    // Uses the window's decor view as the root, so the ids are searched in the whole content of
    // the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MultiChooseShareFilesActivity_ViewBinding(MultiChooseShareFilesActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type; the quoted
    // field name is used in that error.
    target.sharedFilesSpringView = Utils.findRequiredViewAsType(source, R.id.shared_files_spring_view, "field 'sharedFilesSpringView'", SpringView.class);
    target.sharedFilesRecycler = Utils.findRequiredViewAsType(source, R.id.shared_files_recycler, "field 'sharedFilesRecycler'", RecyclerView.class);
    target.shareFunctionLayout = Utils.findRequiredViewAsType(source, R.id.share_function_layout, "field 'shareFunctionLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiChooseShareFilesActivity target = this.target;
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references keeps the activity from holding views that no longer belong to
    // it.
    target.sharedFilesSpringView = null;
    target.sharedFilesRecycler = null;
    target.shareFunctionLayout = null;
  }
}
