/*
 * Finds the RelativeLayout with id share_file_container_layout and stores it in the activity's
 * collectionFileContainerLayout, then clears that field on unbind. The one-argument constructor
 * searches the window's decor view, so the content view must already be set. A missing or wrongly
 * typed view makes findRequiredViewAsType fail.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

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
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreviewCollectionFileActivity_ViewBinding(PreviewCollectionFileActivity target,
      View source) {
    this.target = target;

    target.collectionFileContainerLayout = Utils.findRequiredViewAsType(source, R.id.share_file_container_layout, "field 'collectionFileContainerLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewCollectionFileActivity target = this.target;
    // Clearing target before the field makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.collectionFileContainerLayout = null;
  }
}
