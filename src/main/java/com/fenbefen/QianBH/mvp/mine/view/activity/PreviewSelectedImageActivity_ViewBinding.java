/*
 * Binds the single PhotoView of PreviewSelectedImageActivity to its selectedImage field, searching
 * under the decor view or a given root, and clears the field on unbind. A second unbind throws
 * because the stored target is already null.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.photoview.PhotoView;
import com.fenbefen.QianBH.R;

public class PreviewSelectedImageActivity_ViewBinding implements Unbinder {
  private PreviewSelectedImageActivity target;

  @UiThread
  public PreviewSelectedImageActivity_ViewBinding(PreviewSelectedImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreviewSelectedImageActivity_ViewBinding(PreviewSelectedImageActivity target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a PhotoView.
    target.selectedImage = Utils.findRequiredViewAsType(source, R.id.selected_image, "field 'selectedImage'", PhotoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewSelectedImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectedImage = null;
  }
}
