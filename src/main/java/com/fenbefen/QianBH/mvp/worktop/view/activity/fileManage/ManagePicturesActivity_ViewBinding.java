/*
 * Binds the activity's SpringView and RecyclerView fields to views found by id under a root view,
 * which is the window's decor view by default, and clears them again on unbind.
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

public class ManagePicturesActivity_ViewBinding implements Unbinder {
  private ManagePicturesActivity target;

  @UiThread
  public ManagePicturesActivity_ViewBinding(ManagePicturesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagePicturesActivity_ViewBinding(ManagePicturesActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // lacking either view fails here rather than later.
    target.managePicturesSpringView = Utils.findRequiredViewAsType(source, R.id.manage_pictures_spring_view, "field 'managePicturesSpringView'", SpringView.class);
    target.managePicturesRecycler = Utils.findRequiredViewAsType(source, R.id.manage_pictures_recycler, "field 'managePicturesRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagePicturesActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.managePicturesSpringView = null;
    target.managePicturesRecycler = null;
  }
}
