/*
 * Connects the tab layout and pager fields of ManagementHandledActivity to views found by id in
 * the given root, and nulls them in unbind. The one-argument constructor uses the window decor
 * view as that root, so the content layout must already be set.
 */
package com.fenbefen.QianBH.mvp.management.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.views.NoScrollViewPager;

public class ManagementHandledActivity_ViewBinding implements Unbinder {
  private ManagementHandledActivity target;

  @UiThread
  public ManagementHandledActivity_ViewBinding(ManagementHandledActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementHandledActivity_ViewBinding(ManagementHandledActivity target, View source) {
    this.target = target;

    target.managementHandledTab = Utils.findRequiredViewAsType(source, R.id.management_handled_tab, "field 'managementHandledTab'", TabLayout.class);
    // The view must be a NoScrollViewPager, not just any pager, or the typed lookup fails.
    target.managementHandledViewPager = Utils.findRequiredViewAsType(source, R.id.management_handled_view_pager, "field 'managementHandledViewPager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementHandledActivity target = this.target;
    // Guards against a second unbind. target is nulled before the fields, so the binding keeps no
    // reference to the activity afterward.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.managementHandledTab = null;
    target.managementHandledViewPager = null;
  }
}
