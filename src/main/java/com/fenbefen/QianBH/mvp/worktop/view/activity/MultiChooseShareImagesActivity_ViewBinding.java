/*
 * Finds the spring view and recycler by id under a root view and assigns them to the activity's
 * fields, then unbind sets both fields to null again.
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

public class MultiChooseShareImagesActivity_ViewBinding implements Unbinder {
  private MultiChooseShareImagesActivity target;

  @UiThread
  public MultiChooseShareImagesActivity_ViewBinding(MultiChooseShareImagesActivity target) {
    // Uses the window's decor view as the root, so both ids must exist in the layout that the
    // activity has set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MultiChooseShareImagesActivity_ViewBinding(MultiChooseShareImagesActivity target,
      View source) {
    this.target = target;

    target.managePicturesSpringView = Utils.findRequiredViewAsType(source, R.id.manage_pictures_spring_view, "field 'managePicturesSpringView'", SpringView.class);
    target.managePicturesRecycler = Utils.findRequiredViewAsType(source, R.id.manage_pictures_recycler, "field 'managePicturesRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiChooseShareImagesActivity target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means later calls hit the check above.
    this.target = null;

    target.managePicturesSpringView = null;
    target.managePicturesRecycler = null;
  }
}
