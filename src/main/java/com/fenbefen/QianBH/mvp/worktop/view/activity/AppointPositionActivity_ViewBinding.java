/*
 * Binds the activity's four views to its fields by view id, and clears them again in unbind. The
 * one-argument constructor searches the window's decor view; the other searches the root view it
 * is given. findRequiredViewAsType looks up each id and casts it to the field's type, and the text
 * it is given names the field in its error. unbind works once per binding.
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

public class AppointPositionActivity_ViewBinding implements Unbinder {
  private AppointPositionActivity target;

  @UiThread
  public AppointPositionActivity_ViewBinding(AppointPositionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointPositionActivity_ViewBinding(AppointPositionActivity target, View source) {
    this.target = target;

    target.fileSpinner = Utils.findRequiredViewAsType(source, R.id.file_spinner, "field 'fileSpinner'", AppCompatSpinner.class);
    target.filePager = Utils.findRequiredViewAsType(source, R.id.file_pager, "field 'filePager'", NoScrollViewPager.class);
    target.launchContractButton = Utils.findRequiredViewAsType(source, R.id.launch_contract_button, "field 'launchContractButton'", TextView.class);
    target.fileCountText = Utils.findRequiredViewAsType(source, R.id.file_count_text, "field 'fileCountText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointPositionActivity target = this.target;
    // Clearing target first makes a second unbind throw an IllegalStateException instead of
    // silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fileSpinner = null;
    target.filePager = null;
    target.launchContractButton = null;
    target.fileCountText = null;
  }
}
