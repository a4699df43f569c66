/*
 * Assigns the spinner and the non-scrolling pager to the activity's fields by id, searching the
 * window's decor view unless another root is given. It clears both fields on unbind. A missing or
 * wrongly typed view fails at bind time.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.views.NoScrollViewPager;

public class PreviewContractFileActivity_ViewBinding implements Unbinder {
  private PreviewContractFileActivity target;

  @UiThread
  public PreviewContractFileActivity_ViewBinding(PreviewContractFileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreviewContractFileActivity_ViewBinding(PreviewContractFileActivity target, View source) {
    this.target = target;

    target.fileSpinner = Utils.findRequiredViewAsType(source, R.id.file_spinner, "field 'fileSpinner'", AppCompatSpinner.class);
    target.filePager = Utils.findRequiredViewAsType(source, R.id.file_pager, "field 'filePager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewContractFileActivity target = this.target;
    // A second unbind throws, because target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fileSpinner = null;
    target.filePager = null;
  }
}
