/*
 * Finds the single RecyclerView by id under a root view and assigns it to
 * SelectPersonVerifyWayActivity's @BindView field. unbind nulls that field again.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity.verifyPerson;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class SelectPersonVerifyWayActivity_ViewBinding implements Unbinder {
  private SelectPersonVerifyWayActivity target;

  @UiThread
  public SelectPersonVerifyWayActivity_ViewBinding(SelectPersonVerifyWayActivity target) {
    // Searches from the window's decor view, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectPersonVerifyWayActivity_ViewBinding(SelectPersonVerifyWayActivity target,
      View source) {
    this.target = target;

    // Throws if verity_type_recycler is missing or is not a RecyclerView, naming the field in the
    // message.
    target.verityTypeRecycler = Utils.findRequiredViewAsType(source, R.id.verity_type_recycler, "field 'verityTypeRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPersonVerifyWayActivity target = this.target;
    // A second unbind throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.verityTypeRecycler = null;
  }
}
