/*
 * Binds and unbinds the activity's two view fields. The constructors look up the SpringView and
 * RecyclerView by id under the given root, which is the window's decor view by default, and assign
 * them. unbind sets both fields and the stored target to null, so a second unbind throws
 * IllegalStateException.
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

public class SharedFilesActivity_ViewBinding implements Unbinder {
  private SharedFilesActivity target;

  @UiThread
  public SharedFilesActivity_ViewBinding(SharedFilesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SharedFilesActivity_ViewBinding(SharedFilesActivity target, View source) {
    this.target = target;

    // Fails with an error naming the field when the id is missing or the view has another type.
    target.sharedFilesSpringView = Utils.findRequiredViewAsType(source, R.id.shared_files_spring_view, "field 'sharedFilesSpringView'", SpringView.class);
    target.sharedFilesRecycler = Utils.findRequiredViewAsType(source, R.id.shared_files_recycler, "field 'sharedFilesRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SharedFilesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sharedFilesSpringView = null;
    target.sharedFilesRecycler = null;
  }
}
