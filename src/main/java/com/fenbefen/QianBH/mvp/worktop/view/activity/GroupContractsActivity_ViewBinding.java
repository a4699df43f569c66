/*
 * Binds GroupContractsActivity's spinner, SpringView and RecyclerView fields to their layout views
 * and clears them on unbind. The one-argument constructor searches the activity window's decor
 * view. Each lookup fails with an exception naming the field if an id is missing or the view has
 * another type.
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

public class GroupContractsActivity_ViewBinding implements Unbinder {
  private GroupContractsActivity target;

  @UiThread
  public GroupContractsActivity_ViewBinding(GroupContractsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupContractsActivity_ViewBinding(GroupContractsActivity target, View source) {
    this.target = target;

    target.groupSpinner = Utils.findRequiredViewAsType(source, R.id.all_company_spinner, "field 'groupSpinner'", AppCompatSpinner.class);
    target.groupSpringView = Utils.findRequiredViewAsType(source, R.id.unsigned_contracts_spring_view, "field 'groupSpringView'", SpringView.class);
    target.groupContractsRecycler = Utils.findRequiredViewAsType(source, R.id.unsigned_contracts_recycler, "field 'groupContractsRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupContractsActivity target = this.target;
    // Clearing this.target before nulling the fields makes a second unbind call throw instead of
    // silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupSpinner = null;
    target.groupSpringView = null;
    target.groupContractsRecycler = null;
  }
}
