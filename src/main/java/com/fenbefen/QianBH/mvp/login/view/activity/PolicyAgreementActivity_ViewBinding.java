/*
 * Binds PolicyAgreementActivity's WebView field to the view with id policy_agreement_web_view. The
 * one-argument constructor searches the window's decor view, and findRequiredViewAsType fails if
 * the view is missing or of another type. unbind clears the field and the stored target, and
 * calling it a second time throws IllegalStateException.
 */
package com.fenbefen.QianBH.mvp.login.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class PolicyAgreementActivity_ViewBinding implements Unbinder {
  private PolicyAgreementActivity target;

  @UiThread
  public PolicyAgreementActivity_ViewBinding(PolicyAgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PolicyAgreementActivity_ViewBinding(PolicyAgreementActivity target, View source) {
    this.target = target;

    target.policyAgreementWebView = Utils.findRequiredViewAsType(source, R.id.policy_agreement_web_view, "field 'policyAgreementWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PolicyAgreementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.policyAgreementWebView = null;
  }
}
