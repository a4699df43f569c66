/*
 * Links the two @BindView switches of SafeSetActivity to views in its layout, and unbind clears
 * them. The one-argument constructor searches the window's decor view, so the content layout must
 * already be set when binding happens.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.view.View;
import android.widget.Switch;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class SafeSetActivity_ViewBinding implements Unbinder {
  private SafeSetActivity target;

  @UiThread
  public SafeSetActivity_ViewBinding(SafeSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafeSetActivity_ViewBinding(SafeSetActivity target, View source) {
    this.target = target;

    // Requires each view to exist with the given id and to be a Switch.
    target.safeSetSmsSwitch = Utils.findRequiredViewAsType(source, R.id.safe_set_sms_switch, "field 'safeSetSmsSwitch'", Switch.class);
    target.safeSetFingerSwitch = Utils.findRequiredViewAsType(source, R.id.safe_set_finger_switch, "field 'safeSetFingerSwitch'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafeSetActivity target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.safeSetSmsSwitch = null;
    target.safeSetFingerSwitch = null;
  }
}
