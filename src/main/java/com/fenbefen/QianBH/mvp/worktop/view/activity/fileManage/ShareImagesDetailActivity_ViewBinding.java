/*
 * Binds the three view fields of ShareImagesDetailActivity to views found by id in the layout and
 * clears them again on unbind. The one-argument constructor searches the activity's decor view, so
 * the layout must already be set. A view that is missing or has the wrong type makes
 * findRequiredViewAsType fail with a message naming the field.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;

public class ShareImagesDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * cleared.
   */
  private ShareImagesDetailActivity target;

  @UiThread
  public ShareImagesDetailActivity_ViewBinding(ShareImagesDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareImagesDetailActivity_ViewBinding(ShareImagesDetailActivity target, View source) {
    this.target = target;

    // Each lookup passes a field description that appears in the error if the view cannot be
    // bound.
    target.shareImagesSpringView = Utils.findRequiredViewAsType(source, R.id.share_images_spring_view, "field 'shareImagesSpringView'", SpringView.class);
    target.shareImagesRecycler = Utils.findRequiredViewAsType(source, R.id.share_images_recycler, "field 'shareImagesRecycler'", RecyclerView.class);
    target.nextStepButton = Utils.findRequiredViewAsType(source, R.id.next_step_button, "field 'nextStepButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareImagesDetailActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the activity is no longer held by
    // this binding.
    this.target = null;

    target.shareImagesSpringView = null;
    target.shareImagesRecycler = null;
    target.nextStepButton = null;
  }
}
