/*
 * Binds the views of the company editing screen to fields of EditCompanyInfoActivity, and clears
 * them again later. The one-argument constructor passes the window's decor view as the root to
 * search. The two-argument constructor looks up each of the eight views by id and assigns it to
 * the matching field on the target. unbind may be called only once; it releases the target and
 * sets every bound field back to null.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class EditCompanyInfoActivity_ViewBinding implements Unbinder {
  private EditCompanyInfoActivity target;

  @UiThread
  public EditCompanyInfoActivity_ViewBinding(EditCompanyInfoActivity target) {
    // Searching from the decor view lets any view in the activity's layout be found, whatever
    // container holds it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditCompanyInfoActivity_ViewBinding(EditCompanyInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field, so a layout mismatch fails when the screen opens rather than as a later null.
    target.companyAddPersonText = Utils.findRequiredViewAsType(source, R.id.company_add_person_text, "field 'companyAddPersonText'", TextView.class);
    target.companyNameEditText = Utils.findRequiredViewAsType(source, R.id.company_name_edit_text, "field 'companyNameEditText'", EditText.class);
    target.companyPhoneRecycler = Utils.findRequiredViewAsType(source, R.id.company_phone_recycler, "field 'companyPhoneRecycler'", RecyclerView.class);
    target.companyEmailRecycler = Utils.findRequiredViewAsType(source, R.id.company_email_recycler, "field 'companyEmailRecycler'", RecyclerView.class);
    target.companyAddressRecycler = Utils.findRequiredViewAsType(source, R.id.company_address_recycler, "field 'companyAddressRecycler'", RecyclerView.class);
    target.companyPersonRecycler = Utils.findRequiredViewAsType(source, R.id.company_person_recycler, "field 'companyPersonRecycler'", RecyclerView.class);
    target.companyNoteEditText = Utils.findRequiredViewAsType(source, R.id.company_note_edit_text, "field 'companyNoteEditText'", EditText.class);
    target.chooseCompanyContactBookImage = Utils.findRequiredViewAsType(source, R.id.choose_company_contact_book_image, "field 'chooseCompanyContactBookImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditCompanyInfoActivity target = this.target;
    // Clearing target before the fields means a second unbind call fails here instead of nulling
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the activity's views be freed once the screen is gone.
    target.companyAddPersonText = null;
    target.companyNameEditText = null;
    target.companyPhoneRecycler = null;
    target.companyEmailRecycler = null;
    target.companyAddressRecycler = null;
    target.companyPersonRecycler = null;
    target.companyNoteEditText = null;
    target.chooseCompanyContactBookImage = null;
  }
}
