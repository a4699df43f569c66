/*
 * Binds the single images_recycler view into PreOnlineImagesActivity and releases it on unbind.
 * The lookup throws during construction when the id is missing or the view is not a RecyclerView.
 * unbind nulls the field and throws IllegalStateException if called again.
 */
package com.fenbefen.QianBH.mvp.undoList.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class PreOnlineImagesActivity_ViewBinding implements Unbinder {
  private PreOnlineImagesActivity target;

  @UiThread
  public PreOnlineImagesActivity_ViewBinding(PreOnlineImagesActivity target) {
    // Searching the decor view requires the activity's layout to be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreOnlineImagesActivity_ViewBinding(PreOnlineImagesActivity target, View source) {
    this.target = target;

    target.imagesRecycler = Utils.findRequiredViewAsType(source, R.id.images_recycler, "field 'imagesRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreOnlineImagesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagesRecycler = null;
  }
}
