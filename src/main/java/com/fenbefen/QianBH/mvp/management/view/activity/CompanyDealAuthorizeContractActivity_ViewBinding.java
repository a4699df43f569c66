/*
 * Binds seven views from CompanyDealAuthorizeContractActivity's layout to its fields by resource
 * id, and clears them again on unbind. Binding happens once, in the constructor. Unbind works only
 * once per binding: it nulls its own target first and throws if it is called again.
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
import com.fenbefen.QianBH.view.CircleImageView;

public class CompanyDealAuthorizeContractActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are bound; unbind sets this to null to mark the binding as cleared.
   */
  private CompanyDealAuthorizeContractActivity target;

  @UiThread
  public CompanyDealAuthorizeContractActivity_ViewBinding(CompanyDealAuthorizeContractActivity target) {
    // Uses the window's decor view as the search root, so a view anywhere in the activity's window
    // hierarchy can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyDealAuthorizeContractActivity_ViewBinding(CompanyDealAuthorizeContractActivity target,
      View source) {
    this.target = target;

    // Every lookup is required. findRequiredViewAsType throws if the id is absent or the view is
    // not of the given class, and the quoted field name appears in the message.
    target.pdfContainerLayout = Utils.findRequiredViewAsType(source, R.id.pdf_container_layout, "field 'pdfContainerLayout'", RelativeLayout.class);
    target.refuseAuthorizeText = Utils.findRequiredViewAsType(source, R.id.refuse_authorize_text, "field 'refuseAuthorizeText'", TextView.class);
    target.confirmAuthorizeText = Utils.findRequiredViewAsType(source, R.id.confirm_authorize_text, "field 'confirmAuthorizeText'", TextView.class);
    target.rescindAuthorizeText = Utils.findRequiredViewAsType(source, R.id.rescind_authorize_text, "field 'rescindAuthorizeText'", TextView.class);
    target.authorizeContractApplierNameText = Utils.findRequiredViewAsType(source, R.id.authorize_contract_applier_name_text, "field 'authorizeContractApplierNameText'", TextView.class);
    target.authorizeSealName = Utils.findRequiredViewAsType(source, R.id.authorize_seal_name, "field 'authorizeSealName'", TextView.class);
    target.authorizeSealImg = Utils.findRequiredViewAsType(source, R.id.authorize_seal_img, "field 'authorizeSealImg'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyDealAuthorizeContractActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared before the fields, so a repeat call fails at the check above.
    this.target = null;

    // Dropping these references means the activity no longer holds the views once it is unbound.
    target.pdfContainerLayout = null;
    target.refuseAuthorizeText = null;
    target.confirmAuthorizeText = null;
    target.rescindAuthorizeText = null;
    target.authorizeContractApplierNameText = null;
    target.authorizeSealName = null;
    target.authorizeSealImg = null;
  }
}
