/*
 * Finds the seven views of LinkedCompanyDetailActivity by id and assigns them to its fields, then
 * nulls those fields on unbind. The one-argument constructor uses the window's decor view as the
 * search root, so the layout must already be inflated. unbind drops its own reference before
 * clearing, so a second call throws instead of clearing twice.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;

public class LinkedCompanyDetailActivity_ViewBinding implements Unbinder {
  private LinkedCompanyDetailActivity target;

  @UiThread
  public LinkedCompanyDetailActivity_ViewBinding(LinkedCompanyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LinkedCompanyDetailActivity_ViewBinding(LinkedCompanyDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or its view is not of the given class.
    // The quoted field name identifies the failing binding in the error.
    target.linkedCompanyLogoImage = Utils.findRequiredViewAsType(source, R.id.linked_company_logo_image, "field 'linkedCompanyLogoImage'", ImageView.class);
    target.linkedCompanyNameText = Utils.findRequiredViewAsType(source, R.id.linked_company_name_text, "field 'linkedCompanyNameText'", TextView.class);
    target.linkedCompanyStateText = Utils.findRequiredViewAsType(source, R.id.linked_company_state_text, "field 'linkedCompanyStateText'", TextView.class);
    target.linkedCompanyPhoneText = Utils.findRequiredViewAsType(source, R.id.linked_company_phone_text, "field 'linkedCompanyPhoneText'", TextView.class);
    target.linkedCompanyAddressText = Utils.findRequiredViewAsType(source, R.id.linked_company_address_text, "field 'linkedCompanyAddressText'", TextView.class);
    target.linkedCompanySpringView = Utils.findRequiredViewAsType(source, R.id.linked_company_spring_view, "field 'linkedCompanySpringView'", SpringView.class);
    target.linkedCompanyRecycler = Utils.findRequiredViewAsType(source, R.id.linked_company_recycler, "field 'linkedCompanyRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinkedCompanyDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this runs, the activity's view fields are null, so any code that reaches them later,
    // such as setData, finds null.
    target.linkedCompanyLogoImage = null;
    target.linkedCompanyNameText = null;
    target.linkedCompanyStateText = null;
    target.linkedCompanyPhoneText = null;
    target.linkedCompanyAddressText = null;
    target.linkedCompanySpringView = null;
    target.linkedCompanyRecycler = null;
  }
}
