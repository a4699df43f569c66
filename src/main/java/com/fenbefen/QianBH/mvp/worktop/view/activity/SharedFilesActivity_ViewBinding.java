/*
 * Butter Knife binding that finds the spring view and the recycler by id, inside the activity's
 * decor view or a given root, and stores them in the activity's fields. unbind clears both fields
 * and drops the target, so a second unbind throws IllegalStateException.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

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

    // findRequiredViewAsType fails with a message naming the field when the id is absent from the
    // view tree or belongs to a view of another type.
    target.sharedFilesSpringView = Utils.findRequiredViewAsType(source, R.id.shared_files_spring_view, "field 'sharedFilesSpringView'", SpringView.class);
    target.sharedFilesRecycler = Utils.findRequiredViewAsType(source, R.id.shared_files_recycler, "field 'sharedFilesRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SharedFilesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbinding, these fields are null until the activity is bound again.
    target.sharedFilesSpringView = null;
    target.sharedFilesRecycler = null;
  }
}
