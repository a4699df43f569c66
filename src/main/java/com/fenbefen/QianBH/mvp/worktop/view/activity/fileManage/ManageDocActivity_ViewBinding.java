/*
 * ButterKnife view binding for ManageDocActivity. It looks up the spring view and the recycler by
 * ID, either in the activity's decor view or in a given source view, and stores them in the
 * activity's fields; lookup fails if a view is missing or has another type. unbind nulls both
 * fields and clears its own target, so a second call throws IllegalStateException.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;

public class ManageDocActivity_ViewBinding implements Unbinder {
  private ManageDocActivity target;

  @UiThread
  public ManageDocActivity_ViewBinding(ManageDocActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManageDocActivity_ViewBinding(ManageDocActivity target, View source) {
    this.target = target;

    target.manageDocSpringView = Utils.findRequiredViewAsType(source, R.id.manage_doc_spring_view, "field 'manageDocSpringView'", SpringView.class);
    target.manageDocRecycler = Utils.findRequiredViewAsType(source, R.id.manage_doc_recycler, "field 'manageDocRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageDocActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.manageDocSpringView = null;
    target.manageDocRecycler = null;
  }
}
