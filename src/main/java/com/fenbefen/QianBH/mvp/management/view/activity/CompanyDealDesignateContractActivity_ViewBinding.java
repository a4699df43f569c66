/*
 * Binds the person-name label, the action button and the file container of
 * CompanyDealDesignateContractActivity by resource id, and nulls them on unbind. When only the
 * activity is given, the lookups search its window's decor view. Each lookup is required and
 * throws if the view is missing or of another type, and unbind throws if it is called twice.
 */
package com.fenbefen.QianBH.mvp.management.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class CompanyDealDesignateContractActivity_ViewBinding implements Unbinder {
  private CompanyDealDesignateContractActivity target;

  @UiThread
  public CompanyDealDesignateContractActivity_ViewBinding(CompanyDealDesignateContractActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyDealDesignateContractActivity_ViewBinding(CompanyDealDesignateContractActivity target,
      View source) {
    this.target = target;

    // The messages name each field, so a layout without one of these ids fails with that field
    // named.
    target.designatePersonNameText = Utils.findRequiredViewAsType(source, R.id.designate_person_name_text, "field 'designatePersonNameText'", TextView.class);
    target.designateDealText = Utils.findRequiredViewAsType(source, R.id.designate_deal_text, "field 'designateDealText'", TextView.class);
    target.pdfContainerLayout = Utils.findRequiredViewAsType(source, R.id.pdf_container_layout, "field 'pdfContainerLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyDealDesignateContractActivity target = this.target;
    // target is cleared before the fields, so a second unbind fails here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.designatePersonNameText = null;
    target.designateDealText = null;
    target.pdfContainerLayout = null;
  }
}
