/*
 * Binds FaceLoadActivity's faceLoadImg field to its view for ButterKnife, and releases it later.
 * The one-argument constructor searches the window's decor view. The two-argument constructor
 * looks up R.id.face_load_img as an ImageView, and findRequiredViewAsType throws if the view is
 * absent or has another type. unbind clears the target before nulling the field, so a second
 * unbind throws IllegalStateException.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class FaceLoadActivity_ViewBinding implements Unbinder {
  private FaceLoadActivity target;

  @UiThread
  public FaceLoadActivity_ViewBinding(FaceLoadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaceLoadActivity_ViewBinding(FaceLoadActivity target, View source) {
    this.target = target;

    target.faceLoadImg = Utils.findRequiredViewAsType(source, R.id.face_load_img, "field 'faceLoadImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceLoadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.faceLoadImg = null;
  }
}
