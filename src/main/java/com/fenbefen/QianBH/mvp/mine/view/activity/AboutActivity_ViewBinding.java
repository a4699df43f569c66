/*
 * ButterKnife binding for AboutActivity: the constructor looks up the six views by id and writes
 * them into the activity's fields, and unbind clears them again. It holds the target only between
 * those two calls, so after unbind the activity's view fields are null.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // With no root given, lookups search the window's decor view, so the activity's content layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent from the layout or the view is not of the
    // declared RelativeLayout or TextView type.
    target.aboutCallCustomerServiceLayout = Utils.findRequiredViewAsType(source, R.id.about_call_customer_service_layout, "field 'aboutCallCustomerServiceLayout'", RelativeLayout.class);
    target.aboutFeedbackLayout = Utils.findRequiredViewAsType(source, R.id.about_feedback_layout, "field 'aboutFeedbackLayout'", RelativeLayout.class);
    target.aboutCheckUpdatesLayout = Utils.findRequiredViewAsType(source, R.id.about_check_updates_layout, "field 'aboutCheckUpdatesLayout'", RelativeLayout.class);
    target.aboutUserAgreementLayout = Utils.findRequiredViewAsType(source, R.id.about_user_agreement_layout, "field 'aboutUserAgreementLayout'", RelativeLayout.class);
    target.aboutPrivacyPolicyLayout = Utils.findRequiredViewAsType(source, R.id.about_privacy_policy_layout, "field 'aboutPrivacyPolicyLayout'", RelativeLayout.class);
    target.aboutVersionNumberTv = Utils.findRequiredViewAsType(source, R.id.about_version_number_tv, "field 'aboutVersionNumberTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind call throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aboutCallCustomerServiceLayout = null;
    target.aboutFeedbackLayout = null;
    target.aboutCheckUpdatesLayout = null;
    target.aboutUserAgreementLayout = null;
    target.aboutPrivacyPolicyLayout = null;
    target.aboutVersionNumberTv = null;
  }
}
