/*
 * Looks up the customer service screen's seven text views in a given view tree and stores them in
 * the activity's fields, then clears those fields again on unbind. The one-argument constructor
 * searches the activity's whole window, and unbind may be called only once for each binding.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class CallCustomerServiceActivity_ViewBinding implements Unbinder {
  private CallCustomerServiceActivity target;

  @UiThread
  public CallCustomerServiceActivity_ViewBinding(CallCustomerServiceActivity target) {
    // Uses the window's decor view as the root so that every view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CallCustomerServiceActivity_ViewBinding(CallCustomerServiceActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not a TextView, so a
    // layout change shows up here when the binding is built rather than later as a null field.
    target.callCustomerServiceCopyQQTv = Utils.findRequiredViewAsType(source, R.id.call_customer_service_copy_qq_tv, "field 'callCustomerServiceCopyQQTv'", TextView.class);
    target.callCustomerServiceCopyWeChatTv = Utils.findRequiredViewAsType(source, R.id.call_customer_service_copy_weChat_tv, "field 'callCustomerServiceCopyWeChatTv'", TextView.class);
    target.callCustomerServiceCallPhoneTv = Utils.findRequiredViewAsType(source, R.id.call_customer_service_call_phone_tv, "field 'callCustomerServiceCallPhoneTv'", TextView.class);
    target.callCustomerServiceQQTv = Utils.findRequiredViewAsType(source, R.id.call_customer_service_qq_tv, "field 'callCustomerServiceQQTv'", TextView.class);
    target.callCustomerServiceWeChatTv = Utils.findRequiredViewAsType(source, R.id.call_customer_service_weChat_tv, "field 'callCustomerServiceWeChatTv'", TextView.class);
    target.callCustomerServicePhoneTv = Utils.findRequiredViewAsType(source, R.id.call_customer_service_phone_tv, "field 'callCustomerServicePhoneTv'", TextView.class);
    target.callCustomerServiceWordTimeTv = Utils.findRequiredViewAsType(source, R.id.call_customer_service_word_time_tv, "field 'callCustomerServiceWordTimeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CallCustomerServiceActivity target = this.target;
    // A second unbind finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views once its layout is
    // torn down.
    target.callCustomerServiceCopyQQTv = null;
    target.callCustomerServiceCopyWeChatTv = null;
    target.callCustomerServiceCallPhoneTv = null;
    target.callCustomerServiceQQTv = null;
    target.callCustomerServiceWeChatTv = null;
    target.callCustomerServicePhoneTv = null;
    target.callCustomerServiceWordTimeTv = null;
  }
}
