/*
 * Wires the three ButterKnife-annotated views of PersonFaceVerifyActivity to their layout ids and
 * clears them again on unbind. The constructor must run after the layout is set, and unbind may
 * run at most once per binding.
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

public class PersonFaceVerifyActivity_ViewBinding implements Unbinder {
  private PersonFaceVerifyActivity target;

  @UiThread
  public PersonFaceVerifyActivity_ViewBinding(PersonFaceVerifyActivity target) {
    // Searches from the window's decor view, so setContentView must already have happened.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonFaceVerifyActivity_ViewBinding(PersonFaceVerifyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the field in the message.
    target.personNameEditText = Utils.findRequiredViewAsType(source, R.id.person_name_edit_text, "field 'personNameEditText'", EditText.class);
    target.personIdEditText = Utils.findRequiredViewAsType(source, R.id.person_id_edit_text, "field 'personIdEditText'", EditText.class);
    target.verifyFailText = Utils.findRequiredViewAsType(source, R.id.verify_fail_text, "field 'verifyFailText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonFaceVerifyActivity target = this.target;
    // A second unbind throws; target is nulled first so this binding keeps no reference to the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.personNameEditText = null;
    target.personIdEditText = null;
    target.verifyFailText = null;
  }
}
