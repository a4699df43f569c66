/*
 * Looks up the activity's three views by resource id, stores them in its annotated fields, and
 * clears those fields on unbind. The one-argument constructor searches the window's decor view,
 * and the two-argument one searches any root it is given. Each lookup fails if the id is not found
 * or the view has a different type.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;

public class CheckOtherContractsActivity_ViewBinding implements Unbinder {
  private CheckOtherContractsActivity target;

  @UiThread
  public CheckOtherContractsActivity_ViewBinding(CheckOtherContractsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckOtherContractsActivity_ViewBinding(CheckOtherContractsActivity target, View source) {
    this.target = target;

    target.allContractLayout = Utils.findRequiredViewAsType(source, R.id.all_contract_layout, "field 'allContractLayout'", LinearLayout.class);
    target.allContractsSpringView = Utils.findRequiredViewAsType(source, R.id.all_contracts_spring_view, "field 'allContractsSpringView'", SpringView.class);
    target.allContractsRecycler = Utils.findRequiredViewAsType(source, R.id.all_contracts_recycler, "field 'allContractsRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckOtherContractsActivity target = this.target;
    // A second unbind throws, because target is set to null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allContractLayout = null;
    target.allContractsSpringView = null;
    target.allContractsRecycler = null;
  }
}
