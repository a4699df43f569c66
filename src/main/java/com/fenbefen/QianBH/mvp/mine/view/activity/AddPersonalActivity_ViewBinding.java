/*
 * Looks up the six form views in the activity's decor view, or in a given root view, and stores
 * them in its fields; unbind later clears them again. Construction must happen after the layout is
 * set, because every lookup is required.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class AddPersonalActivity_ViewBinding implements Unbinder {
  private AddPersonalActivity target;

  @UiThread
  public AddPersonalActivity_ViewBinding(AddPersonalActivity target) {
    // Using the decor view means the lookups search the whole window content set by setMainLayout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPersonalActivity_ViewBinding(AddPersonalActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from the layout or the view is not the
    // stated type, so layout edits must keep these ids and classes.
    target.addPersonalPhoneNumberTv = Utils.findRequiredViewAsType(source, R.id.add_personal_phone_number_tv, "field 'addPersonalPhoneNumberTv'", TextView.class);
    target.addPersonalNameTv = Utils.findRequiredViewAsType(source, R.id.add_personal_name_tv, "field 'addPersonalNameTv'", TextView.class);
    target.addPersonalDetermineLayout = Utils.findRequiredViewAsType(source, R.id.add_personal_determine_layout, "field 'addPersonalDetermineLayout'", RelativeLayout.class);
    target.addPersonalNumberEt = Utils.findRequiredViewAsType(source, R.id.add_personal_number_et, "field 'addPersonalNumberEt'", EditText.class);
    target.addPersonalNameEt = Utils.findRequiredViewAsType(source, R.id.add_personal_name_et, "field 'addPersonalNameEt'", EditText.class);
    target.addPersonalDetermineTv = Utils.findRequiredViewAsType(source, R.id.add_personal_determine_tv, "field 'addPersonalDetermineTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPersonalActivity target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once unbind is called.
    target.addPersonalPhoneNumberTv = null;
    target.addPersonalNameTv = null;
    target.addPersonalDetermineLayout = null;
    target.addPersonalNumberEt = null;
    target.addPersonalNameEt = null;
    target.addPersonalDetermineTv = null;
  }
}
