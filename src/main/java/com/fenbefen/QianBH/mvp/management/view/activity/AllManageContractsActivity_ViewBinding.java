/*
 * Looks up the tab layout and view pager of AllManageContractsActivity in a root view and assigns
 * them to the activity's bound fields. unbind sets those fields back to null. The one-argument
 * constructor uses the window's decor view as the root.
 */
package com.fenbefen.QianBH.mvp.management.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.fenbefen.QianBH.R;

public class AllManageContractsActivity_ViewBinding implements Unbinder {
  private AllManageContractsActivity target;

  @UiThread
  public AllManageContractsActivity_ViewBinding(AllManageContractsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllManageContractsActivity_ViewBinding(AllManageContractsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type. The
    // quoted field name is used in that error message.
    target.allManageContractTab = Utils.findRequiredViewAsType(source, R.id.all_manage_contract_tab, "field 'allManageContractTab'", SlidingTabLayout.class);
    target.allManageContractViewPager = Utils.findRequiredViewAsType(source, R.id.all_manage_contract_view_pager, "field 'allManageContractViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllManageContractsActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allManageContractTab = null;
    target.allManageContractViewPager = null;
  }
}
