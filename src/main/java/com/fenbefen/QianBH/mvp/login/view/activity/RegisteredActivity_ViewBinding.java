/*
 * Wires nine widgets of a registration screen into the matching fields of a RegisteredActivity,
 * and later clears them again. The constructor looks up each view by its resource id under a root
 * view and stores it in the field of the same role. unbind nulls every field and forbids a second
 * call, so it must follow construction, exactly once.
 */
package com.fenbefen.QianBH.mvp.login.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class RegisteredActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind. A null value here marks the bindings as already
   * cleared.
   */
  private RegisteredActivity target;

  @UiThread
  public RegisteredActivity_ViewBinding(RegisteredActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's inflated content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisteredActivity_ViewBinding(RegisteredActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view is not of the given class. The
    // quoted field name only labels that failure message.
    target.registeredUserNameEt = Utils.findRequiredViewAsType(source, R.id.registered_username_et, "field 'registeredUserNameEt'", EditText.class);
    target.registeredPasswordEt = Utils.findRequiredViewAsType(source, R.id.registered_password_et, "field 'registeredPasswordEt'", EditText.class);
    target.registeredVerifyCodeEt = Utils.findRequiredViewAsType(source, R.id.registered_verify_code_et, "field 'registeredVerifyCodeEt'", EditText.class);
    target.registeredVerifyCodeTv = Utils.findRequiredViewAsType(source, R.id.registered_verify_code_tv, "field 'registeredVerifyCodeTv'", TextView.class);
    target.registeredPrompt = Utils.findRequiredViewAsType(source, R.id.registered_prompt, "field 'registeredPrompt'", TextView.class);
    target.registeredPasswordShowImg = Utils.findRequiredViewAsType(source, R.id.registered_password_show_img, "field 'registeredPasswordShowImg'", ImageView.class);
    target.registeredProtocolCheckBox = Utils.findRequiredViewAsType(source, R.id.registered_protocol_check_box, "field 'registeredProtocolCheckBox'", CheckBox.class);
    target.registeredLayout = Utils.findRequiredViewAsType(source, R.id.registered_layout, "field 'registeredLayout'", RelativeLayout.class);
    target.registeredProtocolTv = Utils.findRequiredViewAsType(source, R.id.registered_protocol_tv, "field 'registeredProtocolTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisteredActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind hits the exception above instead of nulling
    // the fields twice.
    this.target = null;

    target.registeredUserNameEt = null;
    target.registeredPasswordEt = null;
    target.registeredVerifyCodeEt = null;
    target.registeredVerifyCodeTv = null;
    target.registeredPrompt = null;
    target.registeredPasswordShowImg = null;
    target.registeredProtocolCheckBox = null;
    target.registeredLayout = null;
    target.registeredProtocolTv = null;
  }
}
