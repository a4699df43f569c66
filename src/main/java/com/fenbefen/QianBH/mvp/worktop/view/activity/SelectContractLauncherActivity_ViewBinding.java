/*
 * Assigns the sign count, subject name and recharge text views of SelectContractLauncherActivity
 * from their ids, and clears them on unbind. The one-argument constructor searches the activity
 * window's decor view. unbind may run only once, and a second call throws.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class SelectContractLauncherActivity_ViewBinding implements Unbinder {
  private SelectContractLauncherActivity target;

  @UiThread
  public SelectContractLauncherActivity_ViewBinding(SelectContractLauncherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectContractLauncherActivity_ViewBinding(SelectContractLauncherActivity target,
      View source) {
    this.target = target;

    // Each lookup fails at bind time with the field named when the id is absent or the view is not
    // a TextView.
    target.availableSignNumberText = Utils.findRequiredViewAsType(source, R.id.available_sign_number_text, "field 'availableSignNumberText'", TextView.class);
    target.selectedSubjectNameText = Utils.findRequiredViewAsType(source, R.id.selected_subject_name_text, "field 'selectedSubjectNameText'", TextView.class);
    target.goChargeText = Utils.findRequiredViewAsType(source, R.id.go_charge_text, "field 'goChargeText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectContractLauncherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so any repeated unbind throws above.
    this.target = null;

    target.availableSignNumberText = null;
    target.selectedSubjectNameText = null;
    target.goChargeText = null;
  }
}
