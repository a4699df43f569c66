/*
 * Binds the company main page's views to the activity's fields, and later releases them. The
 * one-argument constructor uses the window's decor view as the root. The two-argument constructor
 * looks up each id under that root and assigns the view to its field, and it fails if a view is
 * missing or has the wrong type. unbind nulls those same eight fields, and it works only once per
 * binding.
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

import com.fenbefen.QianBH.R;

public class CompanyMainPageActivity_ViewBinding implements Unbinder {
  private CompanyMainPageActivity target;

  @UiThread
  public CompanyMainPageActivity_ViewBinding(CompanyMainPageActivity target) {
    // Delegates with the whole window's decor view as the root, so the activity's layout must
    // already be set when this runs, because every lookup happens in the constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyMainPageActivity_ViewBinding(CompanyMainPageActivity target, View source) {
    this.target = target;

    target.companyPageLogoImage = Utils.findRequiredViewAsType(source, R.id.company_page_logo_image, "field 'companyPageLogoImage'", ImageView.class);
    target.companyPageNameText = Utils.findRequiredViewAsType(source, R.id.company_page_name_text, "field 'companyPageNameText'", TextView.class);
    target.companyPageStateText = Utils.findRequiredViewAsType(source, R.id.company_page_state_text, "field 'companyPageStateText'", TextView.class);
    target.companyPagePhoneText = Utils.findRequiredViewAsType(source, R.id.company_page_phone_text, "field 'companyPagePhoneText'", TextView.class);
    target.companyPageAddressText = Utils.findRequiredViewAsType(source, R.id.company_page_address_text, "field 'companyPageAddressText'", TextView.class);
    target.companyLinkedPersonRecycler = Utils.findRequiredViewAsType(source, R.id.company_linked_person_recycler, "field 'companyLinkedPersonRecycler'", RecyclerView.class);
    target.addressLineView = Utils.findRequiredView(source, R.id.address_line_view, "field 'addressLineView'");
    target.addressLayout = Utils.findRequiredView(source, R.id.address_layout, "field 'addressLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyMainPageActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes any later unbind call hit the check above.
    this.target = null;

    target.companyPageLogoImage = null;
    target.companyPageNameText = null;
    target.companyPageStateText = null;
    target.companyPagePhoneText = null;
    target.companyPageAddressText = null;
    target.companyLinkedPersonRecycler = null;
    target.addressLineView = null;
    target.addressLayout = null;
  }
}
