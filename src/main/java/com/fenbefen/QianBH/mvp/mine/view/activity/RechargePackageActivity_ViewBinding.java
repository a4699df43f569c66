/*
 * Binds the three views of RechargePackageActivity's layout into its fields for ButterKnife, and
 * clears them again on unbind. The one-argument constructor searches the window's decor view, and
 * the two-argument one searches any root it is given. Each lookup throws if the id is missing or
 * the view has another type.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class RechargePackageActivity_ViewBinding implements Unbinder {
  private RechargePackageActivity target;

  @UiThread
  public RechargePackageActivity_ViewBinding(RechargePackageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargePackageActivity_ViewBinding(RechargePackageActivity target, View source) {
    this.target = target;

    target.rechargePackageValuesTv = Utils.findRequiredViewAsType(source, R.id.recharge_package_values_tv, "field 'rechargePackageValuesTv'", TextView.class);
    target.rechargePackageTv = Utils.findRequiredViewAsType(source, R.id.recharge_package_tv, "field 'rechargePackageTv'", TextView.class);
    target.rechargePackageRv = Utils.findRequiredViewAsType(source, R.id.recharge_package_rv, "field 'rechargePackageRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargePackageActivity target = this.target;
    // A second unbind call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rechargePackageValuesTv = null;
    target.rechargePackageTv = null;
    target.rechargePackageRv = null;
  }
}
