/*
 * Connects SelectCompanyCheckActivity's eight TextView fields to views in its layout and clears
 * them again. The one-argument constructor searches the activity's decor view. The two-argument
 * one looks up each id in source with Utils.findRequiredViewAsType, which fails when a view is
 * missing or of the wrong type. unbind nulls the stored target first and then every field.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class SelectCompanyCheckActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private SelectCompanyCheckActivity target;

  @UiThread
  public SelectCompanyCheckActivity_ViewBinding(SelectCompanyCheckActivity target) {
    // The decor view is the root of the activity window, so every view of the layout can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCompanyCheckActivity_ViewBinding(SelectCompanyCheckActivity target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the lookup fails.
    target.selectCompanyCheckCompanyNameTv = Utils.findRequiredViewAsType(source, R.id.select_company_check_company_name_tv, "field 'selectCompanyCheckCompanyNameTv'", TextView.class);
    target.selectCompanyCheckAgainTv = Utils.findRequiredViewAsType(source, R.id.select_company_check_again_tv, "field 'selectCompanyCheckAgainTv'", TextView.class);
    target.selectCompanyCheckLegalTv = Utils.findRequiredViewAsType(source, R.id.select_company_check_legal_tv, "field 'selectCompanyCheckLegalTv'", TextView.class);
    target.selectCompanyCheckStaffTv = Utils.findRequiredViewAsType(source, R.id.select_company_check_staff_tv, "field 'selectCompanyCheckStaffTv'", TextView.class);
    target.selectCompanyCheckNameTv = Utils.findRequiredViewAsType(source, R.id.select_company_check_name_tv, "field 'selectCompanyCheckNameTv'", TextView.class);
    target.selectCompanyCheckIdCardTv = Utils.findRequiredViewAsType(source, R.id.select_company_check_id_card_tv, "field 'selectCompanyCheckIdCardTv'", TextView.class);
    target.selectCompanyCheckTitleNameTv = Utils.findRequiredViewAsType(source, R.id.select_company_check_title_name_tv, "field 'selectCompanyCheckTitleNameTv'", TextView.class);
    target.selectCompanyCheckTitleIdCardTv = Utils.findRequiredViewAsType(source, R.id.select_company_check_title_id_card_tv, "field 'selectCompanyCheckTitleIdCardTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCompanyCheckActivity target = this.target;
    // A second unbind call throws, because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields in the activity, such as in click handlers, would hit
    // null.
    target.selectCompanyCheckCompanyNameTv = null;
    target.selectCompanyCheckAgainTv = null;
    target.selectCompanyCheckLegalTv = null;
    target.selectCompanyCheckStaffTv = null;
    target.selectCompanyCheckNameTv = null;
    target.selectCompanyCheckIdCardTv = null;
    target.selectCompanyCheckTitleNameTv = null;
    target.selectCompanyCheckTitleIdCardTv = null;
  }
}
