/*
 * Binds the activity's recycler, photo view and page counter fields to views found by id under a
 * root view, and clears them again on unbind.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.photoview.PhotoView;
import com.fenbefen.QianBH.R;

public class PreviewContractThumbnailImagesActivity_ViewBinding implements Unbinder {
  private PreviewContractThumbnailImagesActivity target;

  @UiThread
  public PreviewContractThumbnailImagesActivity_ViewBinding(
      PreviewContractThumbnailImagesActivity target) {
    // This constructor uses the window's decor view as the root, so the activity's layout must
    // already be set when it runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreviewContractThumbnailImagesActivity_ViewBinding(
      PreviewContractThumbnailImagesActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the requested
    // type. The quoted field name only labels that error.
    target.pdfImagesRecycler = Utils.findRequiredViewAsType(source, R.id.pdf_images_recycler, "field 'pdfImagesRecycler'", RecyclerView.class);
    target.imagePhotoView = Utils.findRequiredViewAsType(source, R.id.image_photo_view, "field 'imagePhotoView'", PhotoView.class);
    target.pageText = Utils.findRequiredViewAsType(source, R.id.page_text, "field 'pageText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewContractThumbnailImagesActivity target = this.target;
    // target is nulled right after this check, so a second unbind throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdfImagesRecycler = null;
    target.imagePhotoView = null;
    target.pageText = null;
  }
}
