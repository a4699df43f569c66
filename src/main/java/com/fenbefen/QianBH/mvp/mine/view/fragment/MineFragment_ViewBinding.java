/*
 * Binds MineFragment's eleven view fields to views looked up by id in the given root view, and
 * clears them again when unbind is called. The constructor fills each field with a required lookup
 * of the declared type, and unbind sets the same eleven fields to null. Calling unbind a second
 * time throws.
 */
package com.fenbefen.QianBH.mvp.mine.view.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.view.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private MineFragment target;

  /**
   * Each lookup carries the field's name for its error message. findRequiredViewAsType throws with
   * that name if the id is missing from the view or the view has a different type.
   */
  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    target.mineHeadImg = Utils.findRequiredViewAsType(source, R.id.mine_head_img, "field 'mineHeadImg'", CircleImageView.class);
    target.mineRealNameTypeTv = Utils.findRequiredViewAsType(source, R.id.mine_real_name_type_tv, "field 'mineRealNameTypeTv'", TextView.class);
    target.mineNameTv = Utils.findRequiredViewAsType(source, R.id.mine_name_tv, "field 'mineNameTv'", TextView.class);
    target.minePhoneTv = Utils.findRequiredViewAsType(source, R.id.mine_phone_tv, "field 'minePhoneTv'", TextView.class);
    target.mineBalanceTv = Utils.findRequiredViewAsType(source, R.id.mine_balance_tv, "field 'mineBalanceTv'", TextView.class);
    target.mineSignCountTv = Utils.findRequiredViewAsType(source, R.id.mine_sign_count_tv, "field 'mineSignCountTv'", TextView.class);
    target.minePersonalLayout = Utils.findRequiredViewAsType(source, R.id.mine_personal_layout, "field 'minePersonalLayout'", LinearLayout.class);
    target.mineCompanyLayout = Utils.findRequiredViewAsType(source, R.id.mine_company_layout, "field 'mineCompanyLayout'", LinearLayout.class);
    target.mineBalanceLayout = Utils.findRequiredViewAsType(source, R.id.mine_balance_layout, "field 'mineBalanceLayout'", LinearLayout.class);
    target.minePackageLayout = Utils.findRequiredViewAsType(source, R.id.mine_package_layout, "field 'minePackageLayout'", LinearLayout.class);
    target.mineSpringView = Utils.findRequiredViewAsType(source, R.id.mine_spring_view, "field 'mineSpringView'", SpringView.class);
  }

  /**
   * Detaches the target before clearing its fields, so a repeated call fails straight away instead
   * of clearing twice. Afterwards every bound view field on the fragment is null.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineHeadImg = null;
    target.mineRealNameTypeTv = null;
    target.mineNameTv = null;
    target.minePhoneTv = null;
    target.mineBalanceTv = null;
    target.mineSignCountTv = null;
    target.minePersonalLayout = null;
    target.mineCompanyLayout = null;
    target.mineBalanceLayout = null;
    target.minePackageLayout = null;
    target.mineSpringView = null;
  }
}
