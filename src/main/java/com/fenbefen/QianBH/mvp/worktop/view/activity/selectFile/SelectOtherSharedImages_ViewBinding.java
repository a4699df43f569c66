/*
 * Finds the two views that SelectOtherSharedImages marks with @BindView by their ids under a root
 * view and stores them in its fields, then clears those fields on unbind. The one-argument
 * constructor uses the activity window's decor view as the root, so the content view must already
 * be set.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;

public class SelectOtherSharedImages_ViewBinding implements Unbinder {
  private SelectOtherSharedImages target;

  @UiThread
  public SelectOtherSharedImages_ViewBinding(SelectOtherSharedImages target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectOtherSharedImages_ViewBinding(SelectOtherSharedImages target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type; the string
    // names the field in that error.
    target.selectImageSpringView = Utils.findRequiredViewAsType(source, R.id.select_image_spring_view, "field 'selectImageSpringView'", SpringView.class);
    target.selectImageRecycler = Utils.findRequiredViewAsType(source, R.id.select_image_recycler, "field 'selectImageRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectOtherSharedImages target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectImageSpringView = null;
    target.selectImageRecycler = null;
  }
}
