/*
 * Connects the two @BindView fields of ManageContractsActivity to views found by id, and sets them
 * back to null on unbind. The one-argument constructor searches the activity window's decor view,
 * so the content layout must already be set when it runs.
 */
package com.fenbefen.QianBH.mvp.management.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;

public class ManageContractsActivity_ViewBinding implements Unbinder {
  private ManageContractsActivity target;

  @UiThread
  public ManageContractsActivity_ViewBinding(ManageContractsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManageContractsActivity_ViewBinding(ManageContractsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from source or the view is not of the given
    // type. The quoted field name is used in that error.
    target.manageContractsSpringView = Utils.findRequiredViewAsType(source, R.id.manage_contracts_spring_view, "field 'manageContractsSpringView'", SpringView.class);
    target.manageContractsRecycler = Utils.findRequiredViewAsType(source, R.id.manage_contracts_recycler, "field 'manageContractsRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageContractsActivity target = this.target;
    // unbind works once. The first call nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.manageContractsSpringView = null;
    target.manageContractsRecycler = null;
  }
}
