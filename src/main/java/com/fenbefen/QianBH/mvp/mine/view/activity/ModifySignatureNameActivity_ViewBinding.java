/*
 * Binds the signature-name EditText of ModifySignatureNameActivity to its view in the layout and
 * releases it on unbind. The one-argument constructor searches the window's decor view, so it has
 * to run after the layout is set. unbind clears both the field and the stored target.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class ModifySignatureNameActivity_ViewBinding implements Unbinder {
  private ModifySignatureNameActivity target;

  @UiThread
  public ModifySignatureNameActivity_ViewBinding(ModifySignatureNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifySignatureNameActivity_ViewBinding(ModifySignatureNameActivity target, View source) {
    this.target = target;

    // Looks the view up by id and casts it to EditText; the quoted description names the field in
    // the error raised when the view is missing or of another type.
    target.signatureNameEditText = Utils.findRequiredViewAsType(source, R.id.signature_name_edit_text, "field 'signatureNameEditText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifySignatureNameActivity target = this.target;
    // A second unbind fails here because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signatureNameEditText = null;
  }
}
