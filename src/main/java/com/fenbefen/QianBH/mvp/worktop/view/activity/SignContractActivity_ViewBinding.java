/*
 * Binds the activity's four @BindView fields, looking each up by id in a root view and casting it
 * to the field's type; unbind clears them again.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.views.NoScrollViewPager;

public class SignContractActivity_ViewBinding implements Unbinder {
  private SignContractActivity target;

  @UiThread
  public SignContractActivity_ViewBinding(SignContractActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignContractActivity_ViewBinding(SignContractActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.fileSpinner = Utils.findRequiredViewAsType(source, R.id.file_spinner, "field 'fileSpinner'", AppCompatSpinner.class);
    target.filePager = Utils.findRequiredViewAsType(source, R.id.file_pager, "field 'filePager'", NoScrollViewPager.class);
    target.signContractText = Utils.findRequiredViewAsType(source, R.id.sign_contract_text, "field 'signContractText'", TextView.class);
    target.fileCountText = Utils.findRequiredViewAsType(source, R.id.file_count_text, "field 'fileCountText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignContractActivity target = this.target;
    // A second unbind throws, because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fileSpinner = null;
    target.filePager = null;
    target.signContractText = null;
    target.fileCountText = null;
  }
}
