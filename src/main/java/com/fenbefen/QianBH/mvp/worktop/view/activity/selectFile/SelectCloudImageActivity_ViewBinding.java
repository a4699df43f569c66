/*
 * Uses ButterKnife to bind SelectCloudImageActivity's spring view and recycler fields to views
 * found by id, and sets them to null on unbind. Given only the activity, it searches the window's
 * decor view. Given a root view, it searches that root instead.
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

public class SelectCloudImageActivity_ViewBinding implements Unbinder {
  private SelectCloudImageActivity target;

  @UiThread
  public SelectCloudImageActivity_ViewBinding(SelectCloudImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCloudImageActivity_ViewBinding(SelectCloudImageActivity target, View source) {
    this.target = target;

    // Both lookups throw if activity_select_image lacks either id or gives it another view type,
    // so a layout change that drops them fails at bind time.
    target.selectImageSpringView = Utils.findRequiredViewAsType(source, R.id.select_image_spring_view, "field 'selectImageSpringView'", SpringView.class);
    target.selectImageRecycler = Utils.findRequiredViewAsType(source, R.id.select_image_recycler, "field 'selectImageRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCloudImageActivity target = this.target;
    // target is nulled before the fields are cleared, so only the first unbind succeeds; any later
    // call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectImageSpringView = null;
    target.selectImageRecycler = null;
  }
}
