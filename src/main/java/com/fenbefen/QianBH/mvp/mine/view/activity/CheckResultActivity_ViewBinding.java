/*
 * Looks up the sixteen views that CheckResultActivity uses by resource id when constructed and
 * writes them into its fields; unbind nulls each of them and drops the target. Construction needs
 * every id present in the searched root with the declared class, otherwise it throws naming the
 * field, and unbind may run only once. Adding a bound field to the activity means adding a
 * matching lookup here and a matching null in unbind.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class CheckResultActivity_ViewBinding implements Unbinder {
  private CheckResultActivity target;

  @UiThread
  public CheckResultActivity_ViewBinding(CheckResultActivity target) {
    // Roots the search at the window's decor view, so setContentView must have run already; the
    // second constructor accepts any root view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckResultActivity_ViewBinding(CheckResultActivity target, View source) {
    this.target = target;

    // The quoted field names are used only in the error message thrown when a lookup fails.
    target.checkResultTv = Utils.findRequiredViewAsType(source, R.id.check_result_tv, "field 'checkResultTv'", TextView.class);
    target.checkResultSubmitDateTv = Utils.findRequiredViewAsType(source, R.id.check_result_submit_date_tv, "field 'checkResultSubmitDateTv'", TextView.class);
    target.checkResultAreaTv = Utils.findRequiredViewAsType(source, R.id.check_result_area_tv, "field 'checkResultAreaTv'", TextView.class);
    target.checkResultCardTypeTv = Utils.findRequiredViewAsType(source, R.id.check_result_card_type_tv, "field 'checkResultCardTypeTv'", TextView.class);
    target.checkResultNameTv = Utils.findRequiredViewAsType(source, R.id.check_result_name_tv, "field 'checkResultNameTv'", TextView.class);
    target.checkResultCardNumTv = Utils.findRequiredViewAsType(source, R.id.check_result_card_num_tv, "field 'checkResultCardNumTv'", TextView.class);
    target.checkResultPhoneTv = Utils.findRequiredViewAsType(source, R.id.check_result_phone_tv, "field 'checkResultPhoneTv'", TextView.class);
    target.checkResultFrontImg = Utils.findRequiredViewAsType(source, R.id.check_result_front_img, "field 'checkResultFrontImg'", ImageView.class);
    target.checkResultBackImg = Utils.findRequiredViewAsType(source, R.id.check_result_back_img, "field 'checkResultBackImg'", ImageView.class);
    target.checkResultHoldImg = Utils.findRequiredViewAsType(source, R.id.check_result_hold_img, "field 'checkResultHoldImg'", ImageView.class);
    target.checkResultTimeTv = Utils.findRequiredViewAsType(source, R.id.check_result_time_tv, "field 'checkResultTimeTv'", TextView.class);
    // The two RelativeLayouts are looked up as whole rows so setResultView can show or hide the
    // review-date and fail-reason sections as units.
    target.checkResultReviewDateLayout = Utils.findRequiredViewAsType(source, R.id.check_result_review_date_layout, "field 'checkResultReviewDateLayout'", RelativeLayout.class);
    target.checkResultReviewDateTv = Utils.findRequiredViewAsType(source, R.id.check_result_review_date_tv, "field 'checkResultReviewDateTv'", TextView.class);
    target.checkResultFailReasonLayout = Utils.findRequiredViewAsType(source, R.id.check_result_fail_reason_layout, "field 'checkResultFailReasonLayout'", RelativeLayout.class);
    target.checkResultFailReasonTv = Utils.findRequiredViewAsType(source, R.id.check_result_fail_reason_tv, "field 'checkResultFailReasonTv'", TextView.class);
    target.verityAgainVerityTv = Utils.findRequiredViewAsType(source, R.id.verity_again_verity_tv, "field 'verityAgainVerityTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckResultActivity target = this.target;
    // A second call throws because the first cleared target, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the views be released while the activity object lives on; any code
    // reading these fields after unbind gets null.
    target.checkResultTv = null;
    target.checkResultSubmitDateTv = null;
    target.checkResultAreaTv = null;
    target.checkResultCardTypeTv = null;
    target.checkResultNameTv = null;
    target.checkResultCardNumTv = null;
    target.checkResultPhoneTv = null;
    target.checkResultFrontImg = null;
    target.checkResultBackImg = null;
    target.checkResultHoldImg = null;
    target.checkResultTimeTv = null;
    target.checkResultReviewDateLayout = null;
    target.checkResultReviewDateTv = null;
    target.checkResultFailReasonLayout = null;
    target.checkResultFailReasonTv = null;
    target.verityAgainVerityTv = null;
  }
}
