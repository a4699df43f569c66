/*
 * Binds the six view fields of PersonPhoneVerifyActivity to views found by id and clears them on
 * unbind. The one-argument constructor searches the activity window's decor view.
 * findRequiredViewAsType fails, naming the field, when an id is missing or its view has the wrong
 * type. unbind may run only once, because a second call finds target null and throws
 * IllegalStateException.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity.verifyPerson;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class PersonPhoneVerifyActivity_ViewBinding implements Unbinder {
  private PersonPhoneVerifyActivity target;

  @UiThread
  public PersonPhoneVerifyActivity_ViewBinding(PersonPhoneVerifyActivity target) {
    // Binding needs the content view already set, since views are looked up inside the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonPhoneVerifyActivity_ViewBinding(PersonPhoneVerifyActivity target, View source) {
    this.target = target;

    target.personNameEditText = Utils.findRequiredViewAsType(source, R.id.person_name_edit_text, "field 'personNameEditText'", EditText.class);
    target.personIdEditText = Utils.findRequiredViewAsType(source, R.id.person_id_edit_text, "field 'personIdEditText'", EditText.class);
    target.personPhoneEditText = Utils.findRequiredViewAsType(source, R.id.person_phone_edit_text, "field 'personPhoneEditText'", EditText.class);
    target.verifyCodeEditText = Utils.findRequiredViewAsType(source, R.id.verify_code_edit_text, "field 'verifyCodeEditText'", EditText.class);
    target.verifyFailText = Utils.findRequiredViewAsType(source, R.id.verify_fail_text, "field 'verifyFailText'", TextView.class);
    target.getVerifyCodeText = Utils.findRequiredViewAsType(source, R.id.get_verify_code_text, "field 'getVerifyCodeText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonPhoneVerifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what lets a repeated unbind be detected.
    this.target = null;

    target.personNameEditText = null;
    target.personIdEditText = null;
    target.personPhoneEditText = null;
    target.verifyCodeEditText = null;
    target.verifyFailText = null;
    target.getVerifyCodeText = null;
  }
}
