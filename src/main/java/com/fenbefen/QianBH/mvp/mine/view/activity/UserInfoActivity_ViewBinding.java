/*
 * Connects the six @BindView fields of UserInfoActivity to views found by id under a root view,
 * and clears them again in unbind. The single-argument constructor uses the activity window's
 * decor view as the root, so the layout must already be set when it runs. Each lookup fails when
 * its id is missing or the view has another type, which reports a layout mismatch at bind time
 * rather than later.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. A null value marks the bindings as cleared.
   */
  private UserInfoActivity target;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target, View source) {
    this.target = target;

    // Each found view is written straight into an activity field, so those fields must not be
    // private.
    target.userInfoHeadImg = Utils.findRequiredViewAsType(source, R.id.user_info_head_img, "field 'userInfoHeadImg'", ImageView.class);
    target.userInfoHeadLayout = Utils.findRequiredViewAsType(source, R.id.user_info_head_layout, "field 'userInfoHeadLayout'", RelativeLayout.class);
    target.userInfoUserRealNameLayout = Utils.findRequiredViewAsType(source, R.id.user_info_user_real_name_layout, "field 'userInfoUserRealNameLayout'", RelativeLayout.class);
    target.userInfoCompanyRealNameLayout = Utils.findRequiredViewAsType(source, R.id.user_info_company_real_name_layout, "field 'userInfoCompanyRealNameLayout'", RelativeLayout.class);
    target.userInfoUserRealNameTypeTv = Utils.findRequiredViewAsType(source, R.id.user_info_user_real_name_type_tv, "field 'userInfoUserRealNameTypeTv'", TextView.class);
    target.userInfoCompanyRealNameTypeTv = Utils.findRequiredViewAsType(source, R.id.user_info_company_real_name_type_tv, "field 'userInfoCompanyRealNameTypeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    // Unbind works only once; the target is nulled first, so a second call throws. The fields are
    // then set back to null, and the activity must not use them afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userInfoHeadImg = null;
    target.userInfoHeadLayout = null;
    target.userInfoUserRealNameLayout = null;
    target.userInfoCompanyRealNameLayout = null;
    target.userInfoUserRealNameTypeTv = null;
    target.userInfoCompanyRealNameTypeTv = null;
  }
}
