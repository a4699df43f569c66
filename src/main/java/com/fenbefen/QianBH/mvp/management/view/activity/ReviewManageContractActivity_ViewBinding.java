/*
 * Binds the one container field of ReviewManageContractActivity, the layout that later receives
 * the reader view, to the view with its id, and sets it back to null on unbind. The one-argument
 * form looks the view up in the activity window's decor view.
 */
package com.fenbefen.QianBH.mvp.management.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class ReviewManageContractActivity_ViewBinding implements Unbinder {
  private ReviewManageContractActivity target;

  @UiThread
  public ReviewManageContractActivity_ViewBinding(ReviewManageContractActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReviewManageContractActivity_ViewBinding(ReviewManageContractActivity target, View source) {
    this.target = target;

    target.reviewContractLayout = Utils.findRequiredViewAsType(source, R.id.review_contract_layout, "field 'reviewContractLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewManageContractActivity target = this.target;
    // unbind works once. A repeat call finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reviewContractLayout = null;
  }
}
