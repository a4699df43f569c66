/*
 * Binds SmsVerityActivity's four @BindView fields to the views found by id under a root view, and
 * clears them again in unbind. The one-argument constructor uses the window's decor view as the
 * root, so the activity's layout must already be set. findRequiredViewAsType fails, naming the
 * quoted field, when a view is missing or of another type.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class SmsVerityActivity_ViewBinding implements Unbinder {
  private SmsVerityActivity target;

  @UiThread
  public SmsVerityActivity_ViewBinding(SmsVerityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmsVerityActivity_ViewBinding(SmsVerityActivity target, View source) {
    this.target = target;

    target.smsVerityPhoneEt = Utils.findRequiredViewAsType(source, R.id.sms_verity_phone_et, "field 'smsVerityPhoneEt'", EditText.class);
    target.smsVerityCodeEt = Utils.findRequiredViewAsType(source, R.id.sms_verity_code_et, "field 'smsVerityCodeEt'", EditText.class);
    target.smsVerityCodeTv = Utils.findRequiredViewAsType(source, R.id.sms_verity_code_tv, "field 'smsVerityCodeTv'", TextView.class);
    target.smsVeritySubmitTv = Utils.findRequiredViewAsType(source, R.id.sms_verity_submit_tv, "field 'smsVeritySubmitTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmsVerityActivity target = this.target;
    // Only one unbind is allowed: target is cleared below, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smsVerityPhoneEt = null;
    target.smsVerityCodeEt = null;
    target.smsVerityCodeTv = null;
    target.smsVeritySubmitTv = null;
  }
}
