/*
 * Binds the single select_image_recycler view of SortImagePositionActivity, searching the decor
 * view when no source is given, and nulls it on unbind. The lookup throws if the id is missing or
 * the view is not a RecyclerView. unbind throws if it is called twice, because target is cleared
 * on the first call.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class SortImagePositionActivity_ViewBinding implements Unbinder {
  private SortImagePositionActivity target;

  @UiThread
  public SortImagePositionActivity_ViewBinding(SortImagePositionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SortImagePositionActivity_ViewBinding(SortImagePositionActivity target, View source) {
    this.target = target;

    target.selectImageRecycler = Utils.findRequiredViewAsType(source, R.id.select_image_recycler, "field 'selectImageRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SortImagePositionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectImageRecycler = null;
  }
}
