/*
 * Binds WriteSignatureActivity's SignatureView and name EditText by id under a root view, so
 * onClick can use them, and sets both back to null on unbind.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.views.SignatureView;

public class WriteSignatureActivity_ViewBinding implements Unbinder {
  private WriteSignatureActivity target;

  @UiThread
  public WriteSignatureActivity_ViewBinding(WriteSignatureActivity target) {
    // Without an explicit root, the window's decor view is searched, and it covers the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WriteSignatureActivity_ViewBinding(WriteSignatureActivity target, View source) {
    this.target = target;

    target.signatureView = Utils.findRequiredViewAsType(source, R.id.signature_view, "field 'signatureView'", SignatureView.class);
    target.signatureNameEditText = Utils.findRequiredViewAsType(source, R.id.signature_name_edit_text, "field 'signatureNameEditText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WriteSignatureActivity target = this.target;
    // Guards against a second unbind: target is cleared before the fields, so a repeated call
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signatureView = null;
    target.signatureNameEditText = null;
  }
}
