/*
 * Finds seven views of MultiLaunchContractActivity by id in a root view and writes them into the
 * activity's fields: five text views and two recycler views. unbind nulls all seven fields and
 * drops the reference to the activity, and it works only once per binding.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class MultiLaunchContractActivity_ViewBinding implements Unbinder {
  private MultiLaunchContractActivity target;

  @UiThread
  public MultiLaunchContractActivity_ViewBinding(MultiLaunchContractActivity target) {
    // Binds against the window's decor view, which holds the content view only after the layout
    // has been set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MultiLaunchContractActivity_ViewBinding(MultiLaunchContractActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not a TextView; the
    // quoted field name appears in that error.
    target.availableSignNumberText = Utils.findRequiredViewAsType(source, R.id.available_sign_number_text, "field 'availableSignNumberText'", TextView.class);
    target.selectedSubjectNameText = Utils.findRequiredViewAsType(source, R.id.selected_subject_name_text, "field 'selectedSubjectNameText'", TextView.class);
    target.goChargeText = Utils.findRequiredViewAsType(source, R.id.go_charge_text, "field 'goChargeText'", TextView.class);
    target.contractFileCountText = Utils.findRequiredViewAsType(source, R.id.contract_file_count_text, "field 'contractFileCountText'", TextView.class);
    target.appendFileCountText = Utils.findRequiredViewAsType(source, R.id.append_file_count_text, "field 'appendFileCountText'", TextView.class);
    // The two file lists are checked as RecyclerView instead of TextView, so a layout holding a
    // different widget under these ids fails here.
    target.contractFileRecycler = Utils.findRequiredViewAsType(source, R.id.contract_file_recycler, "field 'contractFileRecycler'", RecyclerView.class);
    target.contractAppendFileRecycler = Utils.findRequiredViewAsType(source, R.id.contract_append_file_recycler, "field 'contractAppendFileRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiLaunchContractActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the activity drop its references to the views once unbinding is
    // done.
    target.availableSignNumberText = null;
    target.selectedSubjectNameText = null;
    target.goChargeText = null;
    target.contractFileCountText = null;
    target.appendFileCountText = null;
    target.contractFileRecycler = null;
    target.contractAppendFileRecycler = null;
  }
}
