/*
 * Binds the activity's view fields to their views by resource id and clears them again on unbind.
 * By default the search root is the activity window's decor view. The fields must stay visible
 * within the package for these direct assignments to compile. Binding has to happen after the
 * layout is set, or the lookups fail.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class PersonMainPageActivity_ViewBinding implements Unbinder {
  private PersonMainPageActivity target;

  @UiThread
  public PersonMainPageActivity_ViewBinding(PersonMainPageActivity target) {
    // The decor view covers the whole window content, so every id below must already be inflated
    // into it when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonMainPageActivity_ViewBinding(PersonMainPageActivity target, View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the field if the id is missing or the
    // view has another type, instead of leaving the field null.
    target.personLinkedCompanyRecycler = Utils.findRequiredViewAsType(source, R.id.person_linked_company_recycler, "field 'personLinkedCompanyRecycler'", RecyclerView.class);
    target.personPageAvatarImage = Utils.findRequiredViewAsType(source, R.id.person_page_avatar_image, "field 'personPageAvatarImage'", ImageView.class);
    target.personPageNameText = Utils.findRequiredViewAsType(source, R.id.person_page_name_text, "field 'personPageNameText'", TextView.class);
    target.personPagePhoneText = Utils.findRequiredViewAsType(source, R.id.person_page_phone_text, "field 'personPagePhoneText'", TextView.class);
    target.personPageEmailText = Utils.findRequiredViewAsType(source, R.id.person_page_email_text, "field 'personPageEmailText'", TextView.class);
    target.personPageAddressText = Utils.findRequiredViewAsType(source, R.id.person_page_address_text, "field 'personPageAddressText'", TextView.class);
    target.personPageStateText = Utils.findRequiredViewAsType(source, R.id.person_page_state_text, "field 'personPageStateText'", TextView.class);
    target.emailLayout = Utils.findRequiredViewAsType(source, R.id.email_layout, "field 'emailLayout'", LinearLayout.class);
    target.addressLayout = Utils.findRequiredViewAsType(source, R.id.address_layout, "field 'addressLayout'", LinearLayout.class);
    // The two divider lines are plain View fields, so they need only an id match, with no type
    // check.
    target.emailLineView = Utils.findRequiredView(source, R.id.email_line_view, "field 'emailLineView'");
    target.addressLineView = Utils.findRequiredView(source, R.id.address_line_view, "field 'addressLineView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonMainPageActivity target = this.target;
    // Clearing target before nulling the fields makes a second unbind throw instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity holds no references to these views, and any later use of these
    // fields finds null.
    target.personLinkedCompanyRecycler = null;
    target.personPageAvatarImage = null;
    target.personPageNameText = null;
    target.personPagePhoneText = null;
    target.personPageEmailText = null;
    target.personPageAddressText = null;
    target.personPageStateText = null;
    target.emailLayout = null;
    target.addressLayout = null;
    target.emailLineView = null;
    target.addressLineView = null;
  }
}
