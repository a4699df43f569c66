/*
 * Uses ButterKnife to bind SelectCloudDocActivity's spring view and recycler fields to views found
 * by id, and sets those fields to null again on unbind. The one-argument constructor searches the
 * window's decor view. The two-argument constructor searches whatever root it is given.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;

public class SelectCloudDocActivity_ViewBinding implements Unbinder {
  private SelectCloudDocActivity target;

  @UiThread
  public SelectCloudDocActivity_ViewBinding(SelectCloudDocActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCloudDocActivity_ViewBinding(SelectCloudDocActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is of another
    // type, so the layout has to define both ids.
    target.selectFileSpringView = Utils.findRequiredViewAsType(source, R.id.select_file_spring_view, "field 'selectFileSpringView'", SpringView.class);
    target.selectFileRecycler = Utils.findRequiredViewAsType(source, R.id.select_file_recycler, "field 'selectFileRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCloudDocActivity target = this.target;
    // Unbinding is one-shot: target is cleared first, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectFileSpringView = null;
    target.selectFileRecycler = null;
  }
}
