/*
 * ButterKnife binding for PreLaunchImagesActivity: finds images_recycler under a root view and
 * assigns it to imagesRecycler, and unbind clears that field again.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class PreLaunchImagesActivity_ViewBinding implements Unbinder {
  private PreLaunchImagesActivity target;

  @UiThread
  public PreLaunchImagesActivity_ViewBinding(PreLaunchImagesActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreLaunchImagesActivity_ViewBinding(PreLaunchImagesActivity target, View source) {
    this.target = target;

    // Throws if the ID is missing or the view is not a RecyclerView; the description names the
    // field in that error.
    target.imagesRecycler = Utils.findRequiredViewAsType(source, R.id.images_recycler, "field 'imagesRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreLaunchImagesActivity target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing the field twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagesRecycler = null;
  }
}
