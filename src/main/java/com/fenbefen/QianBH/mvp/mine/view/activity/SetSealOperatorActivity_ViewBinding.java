/*
 * Uses ButterKnife to fill the activity's five view fields with views looked up by id, and clears
 * them again on unbind. The one-argument constructor looks the views up in the activity window's
 * decor view. The two-argument one takes any root view that holds these ids. Each lookup fails
 * when a view is absent or has a different type, so the layout must contain all five ids.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.views.SideBar;

public class SetSealOperatorActivity_ViewBinding implements Unbinder {
  private SetSealOperatorActivity target;

  @UiThread
  public SetSealOperatorActivity_ViewBinding(SetSealOperatorActivity target) {
    // Delegates with the window's decor view, so the layout must already be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetSealOperatorActivity_ViewBinding(SetSealOperatorActivity target, View source) {
    this.target = target;

    // The quoted field name appears in the error raised when the id is missing or the view has the
    // wrong type.
    target.sealLicensorTopCharText = Utils.findRequiredViewAsType(source, R.id.seal_licensor_top_char_text, "field 'sealLicensorTopCharText'", TextView.class);
    target.sealLicensorRecycler = Utils.findRequiredViewAsType(source, R.id.seal_licensor_recycler, "field 'sealLicensorRecycler'", RecyclerView.class);
    target.sealLicensorSidebar = Utils.findRequiredViewAsType(source, R.id.seal_licensor_sidebar, "field 'sealLicensorSidebar'", SideBar.class);
    target.sealLicensorBigText = Utils.findRequiredViewAsType(source, R.id.seal_licensor_big_text, "field 'sealLicensorBigText'", TextView.class);
    target.sealLicensorConfirmText = Utils.findRequiredViewAsType(source, R.id.seal_licensor_confirm_text, "field 'sealLicensorConfirmText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetSealOperatorActivity target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, any use of these fields by the activity meets null.
    target.sealLicensorTopCharText = null;
    target.sealLicensorRecycler = null;
    target.sealLicensorSidebar = null;
    target.sealLicensorBigText = null;
    target.sealLicensorConfirmText = null;
  }
}
