/*
 * Binds IsReviewActivity's seven view fields to views found by id and clears them again in unbind.
 * The one-argument constructor searches the window's decor view, and the two-argument form
 * searches the given root view. The four single-character TextViews are not bound here; initView
 * looks them up with findViewById. findRequiredViewAsType fails if a view is missing or has the
 * wrong type, naming the field in its message.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class IsReviewActivity_ViewBinding implements Unbinder {
  private IsReviewActivity target;

  @UiThread
  public IsReviewActivity_ViewBinding(IsReviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IsReviewActivity_ViewBinding(IsReviewActivity target, View source) {
    this.target = target;

    // Each id must exist in the layout with the given type; for example, is_review_submit_layout
    // must be a RelativeLayout and is_review_random_code_et_layout a FrameLayout, or the lookup
    // fails.
    target.isReviewNotPassImg = Utils.findRequiredViewAsType(source, R.id.is_review_not_pass_img, "field 'isReviewNotPassImg'", ImageView.class);
    target.isReviewRandomCodeEt = Utils.findRequiredViewAsType(source, R.id.is_review_random_code_et, "field 'isReviewRandomCodeEt'", EditText.class);
    target.isReviewSubmitLayout = Utils.findRequiredViewAsType(source, R.id.is_review_submit_layout, "field 'isReviewSubmitLayout'", RelativeLayout.class);
    target.isReviewRandomCodeRulesTv = Utils.findRequiredViewAsType(source, R.id.is_review_random_code_rules_tv, "field 'isReviewRandomCodeRulesTv'", TextView.class);
    target.isReviewNotPassTv = Utils.findRequiredViewAsType(source, R.id.is_review_not_pass_tv, "field 'isReviewNotPassTv'", TextView.class);
    target.isReviewSubmitTv = Utils.findRequiredViewAsType(source, R.id.is_review_submit_tv, "field 'isReviewSubmitTv'", TextView.class);
    target.isReviewRandomCodeEtLayout = Utils.findRequiredViewAsType(source, R.id.is_review_random_code_et_layout, "field 'isReviewRandomCodeEtLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IsReviewActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views; code using them after
    // unbind would hit null.
    target.isReviewNotPassImg = null;
    target.isReviewRandomCodeEt = null;
    target.isReviewSubmitLayout = null;
    target.isReviewRandomCodeRulesTv = null;
    target.isReviewNotPassTv = null;
    target.isReviewSubmitTv = null;
    target.isReviewRandomCodeEtLayout = null;
  }
}
