/*
 * Looks up the view of SelectDeviceImagesActivity by id, assigns it to the activity's bound field,
 * and clears it again on unbind.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class SelectDeviceImagesActivity_ViewBinding implements Unbinder {
  private SelectDeviceImagesActivity target;

  @UiThread
  public SelectDeviceImagesActivity_ViewBinding(SelectDeviceImagesActivity target) {
    // The one-argument form searches the window's decor view, which holds the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectDeviceImagesActivity_ViewBinding(SelectDeviceImagesActivity target, View source) {
    this.target = target;

    // Throws if images_recycler is missing from the layout or is not a RecyclerView.
    target.imagesRecycler = Utils.findRequiredViewAsType(source, R.id.images_recycler, "field 'imagesRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectDeviceImagesActivity target = this.target;
    // A second unbind throws, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagesRecycler = null;
  }
}
