/*
 * Connects ReviewImageActivity's image field to its layout view. The constructor looks up
 * review_image in the given view, the decor view by default, and fails if it is absent or not an
 * ImageView; unbind clears the field.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class ReviewImageActivity_ViewBinding implements Unbinder {
  private ReviewImageActivity target;

  @UiThread
  public ReviewImageActivity_ViewBinding(ReviewImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReviewImageActivity_ViewBinding(ReviewImageActivity target, View source) {
    this.target = target;

    target.reviewImage = Utils.findRequiredViewAsType(source, R.id.review_image, "field 'reviewImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewImageActivity target = this.target;
    // The target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reviewImage = null;
  }
}
