/*
 * Binds the sign, date, confirm and seal TextViews and the PDFView of a SignContractActivity
 * layout into its fields, and nulls them on unbind. The one-argument constructor looks the views
 * up under the window's decor view, so the content view must already be set. Every lookup is
 * required: a missing id or a view of the wrong type makes Butter Knife throw during construction.
 */
package com.fenbefen.QianBH.mvp.sign.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.fenbefen.QianBH.R;

public class SignContractActivity_ViewBinding implements Unbinder {
  private SignContractActivity target;

  @UiThread
  public SignContractActivity_ViewBinding(SignContractActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignContractActivity_ViewBinding(SignContractActivity target, View source) {
    this.target = target;

    target.signContractSignTv = Utils.findRequiredViewAsType(source, R.id.sign_contract_sign_tv, "field 'signContractSignTv'", TextView.class);
    target.signContractDateTv = Utils.findRequiredViewAsType(source, R.id.sign_contract_date_tv, "field 'signContractDateTv'", TextView.class);
    target.signContractConfirmText = Utils.findRequiredViewAsType(source, R.id.sign_contract_confirm_text, "field 'signContractConfirmText'", TextView.class);
    target.signContractSealTv = Utils.findRequiredViewAsType(source, R.id.sign_contract_seal_tv, "field 'signContractSealTv'", TextView.class);
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignContractActivity target = this.target;
    // Clearing target first makes a repeated unbind fail with IllegalStateException instead of
    // silently nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signContractSignTv = null;
    target.signContractDateTv = null;
    target.signContractConfirmText = null;
    target.signContractSealTv = null;
    target.pdfView = null;
  }
}
