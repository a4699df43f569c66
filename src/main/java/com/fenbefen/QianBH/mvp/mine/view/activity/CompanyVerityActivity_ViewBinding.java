/*
 * Connects CompanyVerityActivity's view fields to the views in its layout and later releases them.
 * The constructor looks up each id under a root view and stores the result in the matching field.
 * unbind clears the same twenty fields and drops the stored activity. The constructor must run
 * first, and unbind may run only once.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class CompanyVerityActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it stays non-null from construction until unbind, and null
   * afterwards marks the binding as cleared.
   */
  private CompanyVerityActivity target;

  @UiThread
  public CompanyVerityActivity_ViewBinding(CompanyVerityActivity target) {
    // Uses the window's decor view as the search root, so the whole activity hierarchy is
    // searched; the activity's content must already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyVerityActivity_ViewBinding(CompanyVerityActivity target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException that names the field from the quoted description
    // if the id is absent under source or the view is not of the given class, so no field is left
    // null after the constructor succeeds.
    target.companyVerityNameEt = Utils.findRequiredViewAsType(source, R.id.company_verity_name_et, "field 'companyVerityNameEt'", TextView.class);
    target.companyVerityNumEt = Utils.findRequiredViewAsType(source, R.id.company_verity_num_et, "field 'companyVerityNumEt'", EditText.class);
    target.companyVerityLicenseImg = Utils.findRequiredViewAsType(source, R.id.company_verity_license_img, "field 'companyVerityLicenseImg'", ImageView.class);
    target.companyVerityIdHandImg = Utils.findRequiredViewAsType(source, R.id.company_verity_id_hand_img, "field 'companyVerityIdHandImg'", ImageView.class);
    target.companyVerityFailTv = Utils.findRequiredViewAsType(source, R.id.company_verity_fail_tv, "field 'companyVerityFailTv'", TextView.class);
    target.companyVerityIdFrontImg = Utils.findRequiredViewAsType(source, R.id.company_verity_id_front_img, "field 'companyVerityIdFrontImg'", ImageView.class);
    target.companyVerityIdBackImg = Utils.findRequiredViewAsType(source, R.id.company_verity_id_back_img, "field 'companyVerityIdBackImg'", ImageView.class);
    target.companyVerityLegalNameEt = Utils.findRequiredViewAsType(source, R.id.company_verity_legal_name_et, "field 'companyVerityLegalNameEt'", EditText.class);
    target.companyVerityLegalIdCardTv = Utils.findRequiredViewAsType(source, R.id.company_verity_legal_id_card_tv, "field 'companyVerityLegalIdCardTv'", EditText.class);
    target.companyVerityAreaHintTv = Utils.findRequiredViewAsType(source, R.id.company_verity_area_hint_tv, "field 'companyVerityAreaHintTv'", TextView.class);
    target.companyVerityCardTypeHintTv = Utils.findRequiredViewAsType(source, R.id.company_verity_card_type_hint_tv, "field 'companyVerityCardTypeHintTv'", TextView.class);
    target.companyVeritySelectTv = Utils.findRequiredViewAsType(source, R.id.company_verity_select_tv, "field 'companyVeritySelectTv'", TextView.class);
    target.companyVeritySelectLayout = Utils.findRequiredViewAsType(source, R.id.company_verity_select_layout, "field 'companyVeritySelectLayout'", LinearLayout.class);
    target.companyVerityCheckImgLayout = Utils.findRequiredViewAsType(source, R.id.company_verity_check_img_layout, "field 'companyVerityCheckImgLayout'", LinearLayout.class);
    target.companyVerityRealIdCardLayout = Utils.findRequiredViewAsType(source, R.id.company_verity_real_id_card_layout, "field 'companyVerityRealIdCardLayout'", LinearLayout.class);
    target.companyVerityDownWordImg = Utils.findRequiredViewAsType(source, R.id.company_verity_down_word_img, "field 'companyVerityDownWordImg'", ImageView.class);
    target.companyVerityStaffLayout = Utils.findRequiredViewAsType(source, R.id.company_verity_staff_layout, "field 'companyVerityStaffLayout'", LinearLayout.class);
    target.companyVerityDetailTv = Utils.findRequiredViewAsType(source, R.id.company_verity_detail_tv, "field 'companyVerityDetailTv'", TextView.class);
    // This lookup uses findRequiredView with no class argument, so the field holds a plain View;
    // the view must still exist.
    target.verityNameLine = Utils.findRequiredView(source, R.id.verity_name_line, "field 'verityNameLine'");
    target.companyVerityLegalIdCardLayout = Utils.findRequiredViewAsType(source, R.id.company_verity_legal_id_card_layout, "field 'companyVerityLegalIdCardLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyVerityActivity target = this.target;
    // A second unbind, or one on a binding that is already cleared, throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so this binding no longer keeps the activity
    // reachable.
    this.target = null;

    // Nulling every field lets the view hierarchy be released while the activity object lives on;
    // the fields must not be used after this point.
    target.companyVerityNameEt = null;
    target.companyVerityNumEt = null;
    target.companyVerityLicenseImg = null;
    target.companyVerityIdHandImg = null;
    target.companyVerityFailTv = null;
    target.companyVerityIdFrontImg = null;
    target.companyVerityIdBackImg = null;
    target.companyVerityLegalNameEt = null;
    target.companyVerityLegalIdCardTv = null;
    target.companyVerityAreaHintTv = null;
    target.companyVerityCardTypeHintTv = null;
    target.companyVeritySelectTv = null;
    target.companyVeritySelectLayout = null;
    target.companyVerityCheckImgLayout = null;
    target.companyVerityRealIdCardLayout = null;
    target.companyVerityDownWordImg = null;
    target.companyVerityStaffLayout = null;
    target.companyVerityDetailTv = null;
    target.verityNameLine = null;
    target.companyVerityLegalIdCardLayout = null;
  }
}
