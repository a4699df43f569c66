/*
 * Looks up three views of SelectDirActivity's layout (a SpringView, a RecyclerView and a
 * TextView), stores them in the activity's fields, and clears those fields on unbind. The
 * one-argument constructor searches the window's decor view, and the two-argument one searches any
 * given root. Each lookup throws when the id is absent or the view has another type.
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

public class SelectDirActivity_ViewBinding implements Unbinder {
  private SelectDirActivity target;

  @UiThread
  public SelectDirActivity_ViewBinding(SelectDirActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectDirActivity_ViewBinding(SelectDirActivity target, View source) {
    this.target = target;

    target.dirSpringView = Utils.findRequiredViewAsType(source, R.id.dir_spring_view, "field 'dirSpringView'", SpringView.class);
    target.dirRecycler = Utils.findRequiredViewAsType(source, R.id.dir_recycler, "field 'dirRecycler'", RecyclerView.class);
    target.dirPathText = Utils.findRequiredViewAsType(source, R.id.dir_path_text, "field 'dirPathText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectDirActivity target = this.target;
    // Target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dirSpringView = null;
    target.dirRecycler = null;
    target.dirPathText = null;
  }
}
