/*
 * Binds VerifyTipActivity's four view fields (service image, tip text, next text and agreement
 * check box) by looking up their ids under a root view, and clears them again on unbind. The
 * one-argument constructor uses the window's decor view as that root, so the activity's layout
 * must already be set when binding happens.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class VerifyTipActivity_ViewBinding implements Unbinder {
  private VerifyTipActivity target;

  @UiThread
  public VerifyTipActivity_ViewBinding(VerifyTipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyTipActivity_ViewBinding(VerifyTipActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given type, and the quoted
    // string names the field in that error message.
    target.verifyServiceImage = Utils.findRequiredViewAsType(source, R.id.verify_service_image, "field 'verifyServiceImage'", ImageView.class);
    target.verifyTipText = Utils.findRequiredViewAsType(source, R.id.verify_tip_text, "field 'verifyTipText'", TextView.class);
    target.verifyNextText = Utils.findRequiredViewAsType(source, R.id.verify_next_text, "field 'verifyNextText'", TextView.class);
    target.agreementCheckBox = Utils.findRequiredViewAsType(source, R.id.agreement_check_box, "field 'agreementCheckBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyTipActivity target = this.target;
    // A second unbind is rejected because target is set to null on the first call, before the
    // fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.verifyServiceImage = null;
    target.verifyTipText = null;
    target.verifyNextText = null;
    target.agreementCheckBox = null;
  }
}
