/*
 * Binds TransferCompanyActivity's receiver name and phone EditText fields to their layout ids and
 * clears both on unbind. The one-argument constructor looks them up under the window's decor view,
 * so the content view must already be set. findRequiredViewAsType throws when an id is missing or
 * its view is not an EditText.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class TransferCompanyActivity_ViewBinding implements Unbinder {
  private TransferCompanyActivity target;

  @UiThread
  public TransferCompanyActivity_ViewBinding(TransferCompanyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferCompanyActivity_ViewBinding(TransferCompanyActivity target, View source) {
    this.target = target;

    target.companyReceiverNameEditText = Utils.findRequiredViewAsType(source, R.id.company_receiver_name_edit_text, "field 'companyReceiverNameEditText'", EditText.class);
    target.companyReceiverPhoneEditText = Utils.findRequiredViewAsType(source, R.id.company_receiver_phone_edit_text, "field 'companyReceiverPhoneEditText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferCompanyActivity target = this.target;
    // A second unbind throws, because the first one set target to null. After unbind both activity
    // fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.companyReceiverNameEditText = null;
    target.companyReceiverPhoneEditText = null;
  }
}
