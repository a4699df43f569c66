/*
 * Binds CompanyVerifyHistoryActivity's recycler and modify-text fields to views in its layout, and
 * clears them again. The one-argument constructor searches the activity window's decor view.
 * findRequiredViewAsType fails when an id is absent or has the wrong view type.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity.companyVerify;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class CompanyVerifyHistoryActivity_ViewBinding implements Unbinder {
  private CompanyVerifyHistoryActivity target;

  @UiThread
  public CompanyVerifyHistoryActivity_ViewBinding(CompanyVerifyHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyVerifyHistoryActivity_ViewBinding(CompanyVerifyHistoryActivity target,
      View source) {
    this.target = target;

    target.verifyHistoryRecycler = Utils.findRequiredViewAsType(source, R.id.verify_history_recycler, "field 'verifyHistoryRecycler'", RecyclerView.class);
    target.modifyVerifyInfoText = Utils.findRequiredViewAsType(source, R.id.modify_verify_info_text, "field 'modifyVerifyInfoText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyVerifyHistoryActivity target = this.target;
    // unbind may succeed only once. Nulling target before clearing the fields makes any second
    // call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.verifyHistoryRecycler = null;
    target.modifyVerifyInfoText = null;
  }
}
