/*
 * Connects AllContractsActivity's two spinners, refresh container and list to their views by id,
 * and clears the four fields again in unbind.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;

public class AllContractsActivity_ViewBinding implements Unbinder {
  private AllContractsActivity target;

  @UiThread
  public AllContractsActivity_ViewBinding(AllContractsActivity target) {
    // With no root view given, the lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllContractsActivity_ViewBinding(AllContractsActivity target, View source) {
    this.target = target;

    // Each lookup fails if its id is missing or the view has another type; the quoted field name
    // goes into the error message.
    target.allContractsStateSpinner = Utils.findRequiredViewAsType(source, R.id.all_contracts_state_spinner, "field 'allContractsStateSpinner'", AppCompatSpinner.class);
    target.allContractsCompaniesSpinner = Utils.findRequiredViewAsType(source, R.id.all_contracts_companies_spinner, "field 'allContractsCompaniesSpinner'", AppCompatSpinner.class);
    target.allContractsSpringView = Utils.findRequiredViewAsType(source, R.id.all_contracts_spring_view, "field 'allContractsSpringView'", SpringView.class);
    target.allContractsRecycler = Utils.findRequiredViewAsType(source, R.id.all_contracts_recycler, "field 'allContractsRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllContractsActivity target = this.target;
    // Nulling target before clearing the fields makes a second unbind throw instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity must not touch these four views until they are bound again.
    target.allContractsStateSpinner = null;
    target.allContractsCompaniesSpinner = null;
    target.allContractsSpringView = null;
    target.allContractsRecycler = null;
  }
}
