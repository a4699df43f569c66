/*
 * Connects the ProtocolActivity view fields to views found by id under a root view, and clears
 * them again on unbind. The one-argument constructor uses the activity's window decor view as that
 * root. Each lookup throws when the id is missing or the view has the wrong type, so the layout
 * must contain all seven views. unbind nulls the target reference first, so a second unbind throws
 * IllegalStateException.
 */
package com.fenbefen.QianBH.mvp.login.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class ProtocolActivity_ViewBinding implements Unbinder {
  private ProtocolActivity target;

  @UiThread
  public ProtocolActivity_ViewBinding(ProtocolActivity target) {
    // The decor view is the window's top-level view, so any id in the content layout can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProtocolActivity_ViewBinding(ProtocolActivity target, View source) {
    this.target = target;

    // The string names the field in the error message thrown by a failed lookup.
    target.protocolServiceTv = Utils.findRequiredViewAsType(source, R.id.protocol_service_tv, "field 'protocolServiceTv'", TextView.class);
    target.protocolWebView = Utils.findRequiredViewAsType(source, R.id.protocol_web_view, "field 'protocolWebView'", WebView.class);
    target.protocolPrivacyPolicyTv = Utils.findRequiredViewAsType(source, R.id.protocol_privacy_policy_tv, "field 'protocolPrivacyPolicyTv'", TextView.class);
    target.protocolDigitalTv = Utils.findRequiredViewAsType(source, R.id.protocol_digital_tv, "field 'protocolDigitalTv'", TextView.class);
    target.protocolAgreeTv = Utils.findRequiredViewAsType(source, R.id.protocol_agree_tv, "field 'protocolAgreeTv'", TextView.class);
    target.protocolTitle = Utils.findRequiredViewAsType(source, R.id.protocol_title, "field 'protocolTitle'", TextView.class);
    target.protocolCenterTitle = Utils.findRequiredViewAsType(source, R.id.protocol_center_title, "field 'protocolCenterTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProtocolActivity target = this.target;
    // Guards against a second unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views after unbinding.
    target.protocolServiceTv = null;
    target.protocolWebView = null;
    target.protocolPrivacyPolicyTv = null;
    target.protocolDigitalTv = null;
    target.protocolAgreeTv = null;
    target.protocolTitle = null;
    target.protocolCenterTitle = null;
  }
}
