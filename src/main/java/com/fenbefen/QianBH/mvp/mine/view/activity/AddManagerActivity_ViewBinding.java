/*
 * ButterKnife binding for AddManagerActivity: the constructor finds six views by id and assigns
 * them to the activity's fields, and unbind sets them back to null. The target reference is held
 * only until unbind.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class AddManagerActivity_ViewBinding implements Unbinder {
  private AddManagerActivity target;

  @UiThread
  public AddManagerActivity_ViewBinding(AddManagerActivity target) {
    // The decor view serves as the lookup root, so the activity's layout must be in place before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddManagerActivity_ViewBinding(AddManagerActivity target, View source) {
    this.target = target;

    // Every listed id must exist in the layout with the declared type, or the lookup fails at
    // once; the field-name string is used in that failure message.
    target.addManagerAddBtn = Utils.findRequiredViewAsType(source, R.id.add_manager_add_btn, "field 'addManagerAddBtn'", TextView.class);
    target.addManagerCompanyNameTv = Utils.findRequiredViewAsType(source, R.id.add_manager_company_name_tv, "field 'addManagerCompanyNameTv'", TextView.class);
    target.addManagerDetermineBtn = Utils.findRequiredViewAsType(source, R.id.add_manager_determine_layout, "field 'addManagerDetermineBtn'", RelativeLayout.class);
    target.addManagerNameEt = Utils.findRequiredViewAsType(source, R.id.add_manager_name_et, "field 'addManagerNameEt'", EditText.class);
    target.addManagerPhoneEt = Utils.findRequiredViewAsType(source, R.id.add_manager_number_et, "field 'addManagerPhoneEt'", EditText.class);
    target.addManagerDetermineTv = Utils.findRequiredViewAsType(source, R.id.add_manager_determine_tv, "field 'addManagerDetermineTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddManagerActivity target = this.target;
    // Unbinding twice throws because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addManagerAddBtn = null;
    target.addManagerCompanyNameTv = null;
    target.addManagerDetermineBtn = null;
    target.addManagerNameEt = null;
    target.addManagerPhoneEt = null;
    target.addManagerDetermineTv = null;
  }
}
