/*
 * Binds the three password EditTexts of ModifyVerifyPasswordActivity to their views and releases
 * them on unbind. The one-argument constructor looks them up under the window's decor view, so the
 * layout has to be in place first; the two-argument form accepts any root view.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class ModifyVerifyPasswordActivity_ViewBinding implements Unbinder {
  private ModifyVerifyPasswordActivity target;

  @UiThread
  public ModifyVerifyPasswordActivity_ViewBinding(ModifyVerifyPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyVerifyPasswordActivity_ViewBinding(ModifyVerifyPasswordActivity target,
      View source) {
    this.target = target;

    // Each lookup requires the id to exist and to be an EditText; otherwise the quoted description
    // names the field in the error, and the fields after the failing one stay unbound.
    target.originalPasswordEditText = Utils.findRequiredViewAsType(source, R.id.original_password_edit_text, "field 'originalPasswordEditText'", EditText.class);
    target.newPasswordEditText = Utils.findRequiredViewAsType(source, R.id.new_password_edit_text, "field 'newPasswordEditText'", EditText.class);
    target.confirmNewPasswordEditText = Utils.findRequiredViewAsType(source, R.id.confirm_new_password_edit_text, "field 'confirmNewPasswordEditText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyVerifyPasswordActivity target = this.target;
    // Because the target is cleared before the fields are nulled, any later unbind throws here
    // instead of running a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All three view references are dropped, so the activity no longer holds them after unbind.
    target.originalPasswordEditText = null;
    target.newPasswordEditText = null;
    target.confirmNewPasswordEditText = null;
  }
}
