/*
 * ButterKnife binding that sets the activity's four @BindView fields by looking up their ids in a
 * view tree, using the window's decor view by default. Each lookup is required and type-checked,
 * so a missing id or wrong view type fails at binding time with the field name in the message.
 * unbind clears the fields and the stored target, and a second unbind throws
 * IllegalStateException.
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

public class InputParamContractActivity_ViewBinding implements Unbinder {
  private InputParamContractActivity target;

  @UiThread
  public InputParamContractActivity_ViewBinding(InputParamContractActivity target) {
    // Looking up in the decor view means binding must run after the content layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputParamContractActivity_ViewBinding(InputParamContractActivity target, View source) {
    this.target = target;

    target.fileSpinner = Utils.findRequiredViewAsType(source, R.id.file_spinner, "field 'fileSpinner'", AppCompatSpinner.class);
    target.filePager = Utils.findRequiredViewAsType(source, R.id.file_pager, "field 'filePager'", NoScrollViewPager.class);
    target.signContractText = Utils.findRequiredViewAsType(source, R.id.sign_contract_text, "field 'signContractText'", TextView.class);
    target.fileCountText = Utils.findRequiredViewAsType(source, R.id.file_count_text, "field 'fileCountText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputParamContractActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind hit the exception above.
    this.target = null;

    target.fileSpinner = null;
    target.filePager = null;
    target.signContractText = null;
    target.fileCountText = null;
  }
}
