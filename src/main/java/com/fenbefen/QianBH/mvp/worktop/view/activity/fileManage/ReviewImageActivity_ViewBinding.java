/*
 * Binds the review_image view into the activity's reviewReview image field with ButterKnife and
 * nulls it again on unbind.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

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
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReviewImageActivity_ViewBinding(ReviewImageActivity target, View source) {
    this.target = target;

    // Throws if review_image is missing or is not an ImageView.
    target.reviewImage = Utils.findRequiredViewAsType(source, R.id.review_image, "field 'reviewImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewImageActivity target = this.target;
    // A second unbind throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reviewImage = null;
  }
}
