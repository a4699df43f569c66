/*
 * Connects AddPersonSignerActivity's name and phone fields to their views by id, and clears them
 * again in unbind.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class AddPersonSignerActivity_ViewBinding implements Unbinder {
  private AddPersonSignerActivity target;

  @UiThread
  public AddPersonSignerActivity_ViewBinding(AddPersonSignerActivity target) {
    // With no root view given, the lookup searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPersonSignerActivity_ViewBinding(AddPersonSignerActivity target, View source) {
    this.target = target;

    // The lookup fails if the id is missing or the view is not of the stated class; the quoted
    // field name goes into that error message.
    target.personNameAutoText = Utils.findRequiredViewAsType(source, R.id.person_name_auto_text, "field 'personNameAutoText'", AutoCompleteTextView.class);
    target.personPhoneAutoText = Utils.findRequiredViewAsType(source, R.id.person_phone_auto_text, "field 'personPhoneAutoText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPersonSignerActivity target = this.target;
    // Nulling target makes a second unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.personNameAutoText = null;
    target.personPhoneAutoText = null;
  }
}
