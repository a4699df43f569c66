/*
 * Binds the fragment's spring view and recycler to views found by id in the inflated layout, and
 * clears both fields on unbind.
 */
package com.fenbefen.QianBH.mvp.management.view.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;

public class ManagementHandledFragment_ViewBinding implements Unbinder {
  private ManagementHandledFragment target;

  @UiThread
  public ManagementHandledFragment_ViewBinding(ManagementHandledFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is of the
    // wrong type.
    target.handledContractsSpringView = Utils.findRequiredViewAsType(source, R.id.handled_contracts_spring_view, "field 'handledContractsSpringView'", SpringView.class);
    target.handledContractsRecycler = Utils.findRequiredViewAsType(source, R.id.handled_contracts_recycler, "field 'handledContractsRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementHandledFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call before the fields are
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.handledContractsSpringView = null;
    target.handledContractsRecycler = null;
  }
}
