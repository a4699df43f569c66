/*
 * Assigns three TextView fields of LaunchSignActivity from views found by id under a source view,
 * and sets them back to null on unbind. The one-argument constructor searches the activity
 * window's decor view, so the content view must already be set. unbind works once: it clears its
 * own target first, so a second call throws.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class LaunchSignActivity_ViewBinding implements Unbinder {
  private LaunchSignActivity target;

  @UiThread
  public LaunchSignActivity_ViewBinding(LaunchSignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LaunchSignActivity_ViewBinding(LaunchSignActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or its view is not a TextView, and the
    // quoted field name goes into that error.
    target.availableSignNumberText = Utils.findRequiredViewAsType(source, R.id.available_sign_number_text, "field 'availableSignNumberText'", TextView.class);
    target.selectedSubjectNameText = Utils.findRequiredViewAsType(source, R.id.selected_subject_name_text, "field 'selectedSubjectNameText'", TextView.class);
    target.goChargeText = Utils.findRequiredViewAsType(source, R.id.go_charge_text, "field 'goChargeText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LaunchSignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.availableSignNumberText = null;
    target.selectedSubjectNameText = null;
    target.goChargeText = null;
  }
}
