/*
 * Connects the layout views of a PackageActivity to its fields, and later clears them. The
 * constructor looks up nine views by id under a root view and stores each one on the target.
 * unbind drops the target reference and sets those same fields to null, so the views are not held
 * after the screen goes away. Calling unbind a second time throws.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class PackageActivity_ViewBinding implements Unbinder {
  private PackageActivity target;

  @UiThread
  public PackageActivity_ViewBinding(PackageActivity target) {
    // The window's decor view is the search root, so every id must exist in the activity's content
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PackageActivity_ViewBinding(PackageActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view is not of
    // the given class. A layout change therefore fails at bind time rather than showing up later
    // as a null.
    target.packageRv = Utils.findRequiredViewAsType(source, R.id.package_rv, "field 'packageRv'", RecyclerView.class);
    target.packageAllNumTv = Utils.findRequiredViewAsType(source, R.id.package_all_num_tv, "field 'packageAllNumTv'", TextView.class);
    target.packageNextTv = Utils.findRequiredViewAsType(source, R.id.package_next_tv, "field 'packageNextTv'", TextView.class);
    target.packageLayout = Utils.findRequiredViewAsType(source, R.id.package_layout, "field 'packageLayout'", LinearLayout.class);
    target.severLayout = Utils.findRequiredViewAsType(source, R.id.sever_layout, "field 'severLayout'", LinearLayout.class);
    target.serverTelText = Utils.findRequiredViewAsType(source, R.id.server_tel_text, "field 'serverTelText'", TextView.class);
    target.serverWechatText = Utils.findRequiredViewAsType(source, R.id.server_wechat_text, "field 'serverWechatText'", TextView.class);
    target.serverQQText = Utils.findRequiredViewAsType(source, R.id.server_qq_text, "field 'serverQQText'", TextView.class);
    target.packageTitleTv = Utils.findRequiredViewAsType(source, R.id.package_title_tv, "field 'packageTitleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PackageActivity target = this.target;
    // The target reference serves as the bound flag: null means unbind already ran, so a second
    // call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.packageRv = null;
    target.packageAllNumTv = null;
    target.packageNextTv = null;
    target.packageLayout = null;
    target.severLayout = null;
    target.serverTelText = null;
    target.serverWechatText = null;
    target.serverQQText = null;
    target.packageTitleTv = null;
  }
}
