/*
 * Binds the four views SignFragment needs to its fields and clears them on unbind, as a
 * butterknife Unbinder. SignFragment reads these fields in initEvent, the tab handling and the
 * page events.
 */
package com.fenbefen.QianBH.mvp.main.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.views.NoScrollViewPager;

public class SignFragment_ViewBinding implements Unbinder {
  private SignFragment target;

  @UiThread
  public SignFragment_ViewBinding(SignFragment target, View source) {
    this.target = target;

    target.signMessageImg = Utils.findRequiredViewAsType(source, R.id.sign_message_img, "field 'signMessageImg'", ImageView.class);
    target.signNewContractImg = Utils.findRequiredViewAsType(source, R.id.sign_new_contract_img, "field 'signNewContractImg'", ImageView.class);
    target.signTab = Utils.findRequiredViewAsType(source, R.id.sign_tab, "field 'signTab'", CommonTabLayout.class);
    // The pager field is found under the id sign_no_scroll_vp and must be a NoScrollViewPager. A
    // missing id or another view type stops the binding with an exception.
    target.signViewPager = Utils.findRequiredViewAsType(source, R.id.sign_no_scroll_vp, "field 'signViewPager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignFragment target = this.target;
    // A second unbind fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signMessageImg = null;
    target.signNewContractImg = null;
    target.signTab = null;
    target.signViewPager = null;
  }
}
