/*
 * Binds UnsignedContractsActivity's spinner, spring view and recycler fields to views found by id
 * under a source view, and clears them on unbind. A missing or wrongly typed view makes the
 * constructor throw. unbind works once and throws on a second call.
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

public class UnsignedContractsActivity_ViewBinding implements Unbinder {
  private UnsignedContractsActivity target;

  @UiThread
  public UnsignedContractsActivity_ViewBinding(UnsignedContractsActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnsignedContractsActivity_ViewBinding(UnsignedContractsActivity target, View source) {
    this.target = target;

    target.allCompanySpinner = Utils.findRequiredViewAsType(source, R.id.all_company_spinner, "field 'allCompanySpinner'", AppCompatSpinner.class);
    target.unsignedContractsSpringView = Utils.findRequiredViewAsType(source, R.id.unsigned_contracts_spring_view, "field 'unsignedContractsSpringView'", SpringView.class);
    target.unsignedContractsRecycler = Utils.findRequiredViewAsType(source, R.id.unsigned_contracts_recycler, "field 'unsignedContractsRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnsignedContractsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's three view fields are null, so any code that reaches them later
    // must check for null.
    target.allCompanySpinner = null;
    target.unsignedContractsSpringView = null;
    target.unsignedContractsRecycler = null;
  }
}
