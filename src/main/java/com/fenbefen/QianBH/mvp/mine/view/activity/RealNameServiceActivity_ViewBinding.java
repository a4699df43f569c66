/*
 * Connects the five view fields of RealNameServiceActivity to views found by id under a root, and
 * clears them again in unbind. The one-argument constructor searches the window's decor view. Each
 * lookup throws IllegalStateException if its id is missing or the view has another class.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class RealNameServiceActivity_ViewBinding implements Unbinder {
  private RealNameServiceActivity target;

  @UiThread
  public RealNameServiceActivity_ViewBinding(RealNameServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealNameServiceActivity_ViewBinding(RealNameServiceActivity target, View source) {
    this.target = target;

    target.realNameServiceProtocolCheckBox = Utils.findRequiredViewAsType(source, R.id.real_name_service_protocol_check_box, "field 'realNameServiceProtocolCheckBox'", CheckBox.class);
    target.realNameServiceNextTv = Utils.findRequiredViewAsType(source, R.id.real_name_service_next_tv, "field 'realNameServiceNextTv'", TextView.class);
    target.realNameServiceProtocolTv = Utils.findRequiredViewAsType(source, R.id.real_name_service_protocol_tv, "field 'realNameServiceProtocolTv'", TextView.class);
    target.realNameServiceImg = Utils.findRequiredViewAsType(source, R.id.real_name_service_img, "field 'realNameServiceImg'", ImageView.class);
    target.realNameServiceDetailTv = Utils.findRequiredViewAsType(source, R.id.real_name_service_detail_tv, "field 'realNameServiceDetailTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RealNameServiceActivity target = this.target;
    // unbind may run only once; the stored target is cleared first, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's bound fields are null and must not be touched, for example by
    // CheckBoxOnClickable.
    target.realNameServiceProtocolCheckBox = null;
    target.realNameServiceNextTv = null;
    target.realNameServiceProtocolTv = null;
    target.realNameServiceImg = null;
    target.realNameServiceDetailTv = null;
  }
}
