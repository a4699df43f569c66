/*
 * Binds the activity's container RelativeLayout by view id, and unbind clears that field again.
 * Unbinding drops the target, so a second unbind throws IllegalStateException.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class PreviewCollectionFileActivity_ViewBinding implements Unbinder {
  private PreviewCollectionFileActivity target;

  @UiThread
  public PreviewCollectionFileActivity_ViewBinding(PreviewCollectionFileActivity target) {
    // The one-argument form searches the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreviewCollectionFileActivity_ViewBinding(PreviewCollectionFileActivity target,
      View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a RelativeLayout; the message names the field.
    target.collectionFileContainerLayout = Utils.findRequiredViewAsType(source, R.id.share_file_container_layout, "field 'collectionFileContainerLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewCollectionFileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.collectionFileContainerLayout = null;
  }
}
