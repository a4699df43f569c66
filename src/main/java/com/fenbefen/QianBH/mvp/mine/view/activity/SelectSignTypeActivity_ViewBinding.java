/*
 * Connects SelectSignTypeActivity's two switches and three text views to its fields for
 * ButterKnife, and sets them back to null on unbind. Views are found under the window's decor view
 * or under a root view that is passed in. A missing id, or a view of the wrong class, throws at
 * bind time with the field name in the message.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class SelectSignTypeActivity_ViewBinding implements Unbinder {
  private SelectSignTypeActivity target;

  @UiThread
  public SelectSignTypeActivity_ViewBinding(SelectSignTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectSignTypeActivity_ViewBinding(SelectSignTypeActivity target, View source) {
    this.target = target;

    // initView, selectCodeSign and selectFaceSign use these two switches directly, so those
    // methods need the switches bound here first.
    target.selectSignTypeCodeSwitch = Utils.findRequiredViewAsType(source, R.id.select_sign_type_code_switch, "field 'selectSignTypeCodeSwitch'", Switch.class);
    target.selectSignTypeFaceSwitch = Utils.findRequiredViewAsType(source, R.id.select_sign_type_face_switch, "field 'selectSignTypeFaceSwitch'", Switch.class);
    target.selectSignTypeText = Utils.findRequiredViewAsType(source, R.id.select_sign_type_text, "field 'selectSignTypeText'", TextView.class);
    target.selectSignTypeFaceTv = Utils.findRequiredViewAsType(source, R.id.select_sign_type_face_tv, "field 'selectSignTypeFaceTv'", TextView.class);
    target.selectSignTypeCodeTv = Utils.findRequiredViewAsType(source, R.id.select_sign_type_code_tv, "field 'selectSignTypeCodeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectSignTypeActivity target = this.target;
    // Unbind may run only once. The saved target is cleared before the fields, so a repeat call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectSignTypeCodeSwitch = null;
    target.selectSignTypeFaceSwitch = null;
    target.selectSignTypeText = null;
    target.selectSignTypeFaceTv = null;
    target.selectSignTypeCodeTv = null;
  }
}
