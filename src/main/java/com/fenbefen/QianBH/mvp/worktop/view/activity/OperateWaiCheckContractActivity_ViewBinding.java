/*
 * Finds the activity's spinner, pager and operate layout by id and stores them in its fields.
 * unbind later clears them. Each lookup is required, so a missing id or a view of the wrong type
 * throws instead of leaving a field null.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.views.NoScrollViewPager;

public class OperateWaiCheckContractActivity_ViewBinding implements Unbinder {
  private OperateWaiCheckContractActivity target;

  @UiThread
  public OperateWaiCheckContractActivity_ViewBinding(OperateWaiCheckContractActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OperateWaiCheckContractActivity_ViewBinding(OperateWaiCheckContractActivity target,
      View source) {
    this.target = target;

    target.fileSpinner = Utils.findRequiredViewAsType(source, R.id.file_spinner, "field 'fileSpinner'", AppCompatSpinner.class);
    target.filePager = Utils.findRequiredViewAsType(source, R.id.file_pager, "field 'filePager'", NoScrollViewPager.class);
    target.operateLayout = Utils.findRequiredViewAsType(source, R.id.operate_layout, "field 'operateLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OperateWaiCheckContractActivity target = this.target;
    // Clearing target makes unbind one-shot; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.fileSpinner = null;
    target.filePager = null;
    target.operateLayout = null;
  }
}
