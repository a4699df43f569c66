package com.fenbefen.QianBH.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.views.NoScrollViewPager;

/**
 * Binds the tab layout and pager of AllContractActivity to their views, and clears them again on
 * unbind.
 */
public class AllContractActivity_ViewBinding implements Unbinder {
  private AllContractActivity target;

  @UiThread
  public AllContractActivity_ViewBinding(AllContractActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllContractActivity_ViewBinding(AllContractActivity target, View source) {
    this.target = target;

    // Throws if the view is missing from source or is not of the given type.
    target.allContractTab = Utils.findRequiredViewAsType(source, R.id.all_contract_tab, "field 'allContractTab'", SlidingTabLayout.class);
    target.allContractViewPager = Utils.findRequiredViewAsType(source, R.id.all_contract_no_scroll_vp, "field 'allContractViewPager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllContractActivity target = this.target;
    // A second unbind is rejected with an exception rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allContractTab = null;
    target.allContractViewPager = null;
  }
}
