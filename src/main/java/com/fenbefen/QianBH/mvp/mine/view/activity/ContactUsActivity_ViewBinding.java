/*
 * Finds four TextViews by resource id in a source view and stores them in a ContactUsActivity's
 * fields, then sets those fields to null on unbind. Each lookup requires a view of the named type,
 * so a layout without one fails while the binding is built rather than leaving a null field.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class ContactUsActivity_ViewBinding implements Unbinder {
  private ContactUsActivity target;

  @UiThread
  public ContactUsActivity_ViewBinding(ContactUsActivity target) {
    // Uses the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactUsActivity_ViewBinding(ContactUsActivity target, View source) {
    this.target = target;

    target.officialWebsiteText = Utils.findRequiredViewAsType(source, R.id.official_website_text, "field 'officialWebsiteText'", TextView.class);
    target.serverWechatText = Utils.findRequiredViewAsType(source, R.id.server_wechat_text, "field 'serverWechatText'", TextView.class);
    target.serverTelText = Utils.findRequiredViewAsType(source, R.id.server_tel_text, "field 'serverTelText'", TextView.class);
    target.serverQqText = Utils.findRequiredViewAsType(source, R.id.server_qq_text, "field 'serverQqText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactUsActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.officialWebsiteText = null;
    target.serverWechatText = null;
    target.serverTelText = null;
    target.serverQqText = null;
  }
}
