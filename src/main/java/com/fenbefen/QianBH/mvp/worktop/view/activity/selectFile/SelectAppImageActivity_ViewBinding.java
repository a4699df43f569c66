/*
 * Binds the activity's image grid by id and fails at bind time if it is missing or is not a
 * RecyclerView; unbind clears target and the field, so a second unbind throws
 * IllegalStateException.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class SelectAppImageActivity_ViewBinding implements Unbinder {
  private SelectAppImageActivity target;

  @UiThread
  public SelectAppImageActivity_ViewBinding(SelectAppImageActivity target) {
    // Searches the window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectAppImageActivity_ViewBinding(SelectAppImageActivity target, View source) {
    this.target = target;

    target.selectImageRecycler = Utils.findRequiredViewAsType(source, R.id.select_image_recycler, "field 'selectImageRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAppImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectImageRecycler = null;
  }
}
