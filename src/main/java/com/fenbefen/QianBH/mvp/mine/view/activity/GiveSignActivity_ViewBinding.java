/*
 * Binds GiveSignActivity's four view fields by looking up their ids in a root view, which is the
 * window's decor view when only the activity is given. Utils.findRequiredViewAsType fails if a
 * view is missing or has the wrong type, and its message uses the quoted field name. unbind()
 * nulls the same fields and clears the target, so a second call throws IllegalStateException.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class GiveSignActivity_ViewBinding implements Unbinder {
  private GiveSignActivity target;

  @UiThread
  public GiveSignActivity_ViewBinding(GiveSignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiveSignActivity_ViewBinding(GiveSignActivity target, View source) {
    this.target = target;

    target.giveSignPhoneEt = Utils.findRequiredViewAsType(source, R.id.give_sign_phone_et, "field 'giveSignPhoneEt'", EditText.class);
    target.giveSignCountEt = Utils.findRequiredViewAsType(source, R.id.give_sign_count_et, "field 'giveSignCountEt'", EditText.class);
    target.giveSignPhoneTv = Utils.findRequiredViewAsType(source, R.id.give_sign_phone_tv, "field 'giveSignPhoneTv'", TextView.class);
    target.giveSignMinTv = Utils.findRequiredViewAsType(source, R.id.give_sign_min_tv, "field 'giveSignMinTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiveSignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.giveSignPhoneEt = null;
    target.giveSignCountEt = null;
    target.giveSignPhoneTv = null;
    target.giveSignMinTv = null;
  }
}
