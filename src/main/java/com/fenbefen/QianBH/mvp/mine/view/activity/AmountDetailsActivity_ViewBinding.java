/*
 * Finds the sliding tab layout and the pager in the activity's decor view, or in a given root
 * view, and writes them into the activity's fields. unbind clears them, and a second unbind
 * throws.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.fenbefen.QianBH.R;

public class AmountDetailsActivity_ViewBinding implements Unbinder {
  private AmountDetailsActivity target;

  @UiThread
  public AmountDetailsActivity_ViewBinding(AmountDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AmountDetailsActivity_ViewBinding(AmountDetailsActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type, so the layout must keep
    // both ids.
    target.amountDetailsTab = Utils.findRequiredViewAsType(source, R.id.amount_details_tab, "field 'amountDetailsTab'", SlidingTabLayout.class);
    target.amountDetailsPager = Utils.findRequiredViewAsType(source, R.id.amount_details_pager, "field 'amountDetailsPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AmountDetailsActivity target = this.target;
    // After the first unbind target is null, so calling unbind again throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amountDetailsTab = null;
    target.amountDetailsPager = null;
  }
}
