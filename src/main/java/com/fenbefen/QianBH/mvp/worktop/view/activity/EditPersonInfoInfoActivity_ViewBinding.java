/*
 * Connects EditPersonInfoInfoActivity's view fields to the views in its layout and later releases
 * them. The one-argument constructor searches the activity window's decor view by handing it to
 * the two-argument form. That form looks up seven ids and assigns each cast view straight into the
 * activity's field. unbind() may run once per instance, dropping its own reference and every bound
 * field.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class EditPersonInfoInfoActivity_ViewBinding implements Unbinder {
  private EditPersonInfoInfoActivity target;

  @UiThread
  public EditPersonInfoInfoActivity_ViewBinding(EditPersonInfoInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditPersonInfoInfoActivity_ViewBinding(EditPersonInfoInfoActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent under source or the
    // view is not of the requested type. A layout change that renames or retypes one of these
    // views therefore breaks here, at bind time, rather than later when the field is used.
    target.personAvatarImage = Utils.findRequiredViewAsType(source, R.id.person_avatar_image, "field 'personAvatarImage'", ImageView.class);
    target.personChooseContactBookImage = Utils.findRequiredViewAsType(source, R.id.person_choose_contact_book_image, "field 'personChooseContactBookImage'", ImageView.class);
    target.personNameEditText = Utils.findRequiredViewAsType(source, R.id.person_name_edit_text, "field 'personNameEditText'", EditText.class);
    target.personPhoneRecycler = Utils.findRequiredViewAsType(source, R.id.person_phone_recycler, "field 'personPhoneRecycler'", RecyclerView.class);
    target.personEmailRecycler = Utils.findRequiredViewAsType(source, R.id.person_email_recycler, "field 'personEmailRecycler'", RecyclerView.class);
    target.personAddressRecycler = Utils.findRequiredViewAsType(source, R.id.person_address_recycler, "field 'personAddressRecycler'", RecyclerView.class);
    target.personCompanyRecycler = Utils.findRequiredViewAsType(source, R.id.person_company_recycler, "field 'personCompanyRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPersonInfoInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.personAvatarImage = null;
    target.personChooseContactBookImage = null;
    target.personNameEditText = null;
    target.personPhoneRecycler = null;
    target.personEmailRecycler = null;
    target.personAddressRecycler = null;
    target.personCompanyRecycler = null;
  }
}
