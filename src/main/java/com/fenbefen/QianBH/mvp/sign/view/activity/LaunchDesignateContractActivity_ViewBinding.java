/*
 * Binds six views of a LaunchDesignateContractActivity to its fields and later clears them. The
 * constructor looks up each view by id under the given root and casts it to the field's type, and
 * unbind nulls the same fields. The stored target is the state shared between the two, so unbind
 * can succeed only once per binding.
 */
package com.fenbefen.QianBH.mvp.sign.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class LaunchDesignateContractActivity_ViewBinding implements Unbinder {
  private LaunchDesignateContractActivity target;

  @UiThread
  public LaunchDesignateContractActivity_ViewBinding(LaunchDesignateContractActivity target) {
    // With no root given, the lookup runs over the activity window's decor view, so the content
    // view must already be set when this is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LaunchDesignateContractActivity_ViewBinding(LaunchDesignateContractActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted field name goes into that error message.
    target.designateFileName = Utils.findRequiredViewAsType(source, R.id.designate_file_name, "field 'designateFileName'", TextView.class);
    target.designateFileSize = Utils.findRequiredViewAsType(source, R.id.designate_file_size, "field 'designateFileSize'", TextView.class);
    target.designateFileCreateTime = Utils.findRequiredViewAsType(source, R.id.designate_file_create_time, "field 'designateFileCreateTime'", TextView.class);
    target.designateContractTitleEt = Utils.findRequiredViewAsType(source, R.id.designate_contract_title_et, "field 'designateContractTitleEt'", EditText.class);
    target.designateContractRemarkEt = Utils.findRequiredViewAsType(source, R.id.designate_contract_remark_et, "field 'designateContractRemarkEt'", EditText.class);
    target.designateContractSignPersonsRecycler = Utils.findRequiredViewAsType(source, R.id.designate_contract_sign_persons_recycler, "field 'designateContractSignPersonsRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LaunchDesignateContractActivity target = this.target;
    // Clearing target before the fields are nulled makes any second unbind fail here instead of
    // touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.designateFileName = null;
    target.designateFileSize = null;
    target.designateFileCreateTime = null;
    target.designateContractTitleEt = null;
    target.designateContractRemarkEt = null;
    target.designateContractSignPersonsRecycler = null;
  }
}
