/*
 * Looks up the activity's three bound views by id and assigns them to its fields, then clears them
 * again on unbind. The one-argument constructor uses the window's decor view as the root to search
 * from.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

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
  private ShareImagesDetailActivity target;

  @UiThread
  public ShareImagesDetailActivity_ViewBinding(ShareImagesDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareImagesDetailActivity_ViewBinding(ShareImagesDetailActivity target, View source) {
    this.target = target;

    // Each lookup must find a view of the stated type; the quoted field name is used to describe
    // the failure.
    target.shareImagesSpringView = Utils.findRequiredViewAsType(source, R.id.share_images_spring_view, "field 'shareImagesSpringView'", SpringView.class);
    target.shareImagesRecycler = Utils.findRequiredViewAsType(source, R.id.share_images_recycler, "field 'shareImagesRecycler'", RecyclerView.class);
    target.nextStepButton = Utils.findRequiredViewAsType(source, R.id.next_step_button, "field 'nextStepButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareImagesDetailActivity target = this.target;
    // A second unbind throws, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.shareImagesSpringView = null;
    target.shareImagesRecycler = null;
    target.nextStepButton = null;
  }
}
