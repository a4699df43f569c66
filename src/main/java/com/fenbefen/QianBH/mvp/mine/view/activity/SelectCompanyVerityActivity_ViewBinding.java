/*
 * Looks up the views of the SelectCompanyVerityActivity layout by resource id, stores them in the
 * activity's fields, and sets those fields back to null on unbind. The one-argument constructor
 * passes the window's decor view to the two-argument one as the search root, so the activity's
 * content view must already be set. Every lookup is required: a missing id, or a view that is not
 * the requested class, makes the lookup throw, and the quoted field name appears in the message.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class SelectCompanyVerityActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind; null afterwards marks this binding as
   * cleared.
   */
  private SelectCompanyVerityActivity target;

  @UiThread
  public SelectCompanyVerityActivity_ViewBinding(SelectCompanyVerityActivity target) {
    // The decor view is the root of the whole window, so every id in the content layout can be
    // found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCompanyVerityActivity_ViewBinding(SelectCompanyVerityActivity target, View source) {
    this.target = target;

    // Each lookup searches source rather than the activity itself, so any view that contains these
    // ids can serve as the root.
    target.selectCompanyVerityGuideImg = Utils.findRequiredViewAsType(source, R.id.select_company_verity_guide_img, "field 'selectCompanyVerityGuideImg'", ImageView.class);
    target.companyVerityGuideTv = Utils.findRequiredViewAsType(source, R.id.company_verity_guide_tv, "field 'companyVerityGuideTv'", TextView.class);
    target.selectCompanyVerityStaffTv = Utils.findRequiredViewAsType(source, R.id.select_company_verity_staff_tv, "field 'selectCompanyVerityStaffTv'", TextView.class);
    target.selectCompanyVerityLegalPersonalTv = Utils.findRequiredViewAsType(source, R.id.select_company_verity_legal_personal_tv, "field 'selectCompanyVerityLegalPersonalTv'", TextView.class);
    target.selectVerifyTypeNameTv = Utils.findRequiredViewAsType(source, R.id.select_verify_type_name_tv, "field 'selectVerifyTypeNameTv'", TextView.class);
    target.selectVerityTypeIdCardTv = Utils.findRequiredViewAsType(source, R.id.select_verity_type_id_card_tv, "field 'selectVerityTypeIdCardTv'", TextView.class);
    // The two fields ending in Et are cast to TextView here, so their declared type in the
    // activity must be TextView or a supertype of it.
    target.selectVerityTypeNameEt = Utils.findRequiredViewAsType(source, R.id.select_verity_type_name_et, "field 'selectVerityTypeNameEt'", TextView.class);
    target.selectVerityTypeIdCardEt = Utils.findRequiredViewAsType(source, R.id.select_verity_type_id_card_et, "field 'selectVerityTypeIdCardEt'", TextView.class);
    target.selectVerityTypeFourTv = Utils.findRequiredViewAsType(source, R.id.select_verity_type_four_tv, "field 'selectVerityTypeFourTv'", TextView.class);
    target.selectVerityTypeThreeTv = Utils.findRequiredViewAsType(source, R.id.select_verity_type_three_tv, "field 'selectVerityTypeThreeTv'", TextView.class);
    target.selectVerityTypeNextTv = Utils.findRequiredViewAsType(source, R.id.select_verity_type_next_tv, "field 'selectVerityTypeNextTv'", TextView.class);
    target.selectVerityTypeFailTv = Utils.findRequiredViewAsType(source, R.id.select_verity_type_fail_tv, "field 'selectVerityTypeFailTv'", TextView.class);
    target.selectVerityDetailTv = Utils.findRequiredViewAsType(source, R.id.select_verity_detail_tv, "field 'selectVerityDetailTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCompanyVerityActivity target = this.target;
    // A second call finds target already null and throws, so unbind may run at most once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first so the binding stops pointing at the activity, and the fields
    // below are then nulled on the local copy.
    this.target = null;

    target.selectCompanyVerityGuideImg = null;
    target.companyVerityGuideTv = null;
    target.selectCompanyVerityStaffTv = null;
    target.selectCompanyVerityLegalPersonalTv = null;
    target.selectVerifyTypeNameTv = null;
    target.selectVerityTypeIdCardTv = null;
    target.selectVerityTypeNameEt = null;
    target.selectVerityTypeIdCardEt = null;
    target.selectVerityTypeFourTv = null;
    target.selectVerityTypeThreeTv = null;
    target.selectVerityTypeNextTv = null;
    target.selectVerityTypeFailTv = null;
    target.selectVerityDetailTv = null;
  }
}
