/*
 * Binds a MineFragment's thirteen view fields to views found under its root view. These are a
 * pull-to-refresh SpringView, a head image, a seal LinearLayout and several TextViews for name,
 * phone, company and status. unbind nulls them all again. Binding runs on the UI thread after
 * inflation, and unbind works exactly once, since it clears its own target before touching the
 * fields.
 */
package com.fenbefen.QianBH.mvp.main.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // Every lookup throws if its id is absent or the view has another class. A layout change that
    // drops any one of these views therefore breaks the whole binding, not just that field.
    target.mineSpringView = Utils.findRequiredViewAsType(source, R.id.mine_spring_view, "field 'mineSpringView'", SpringView.class);
    target.mineDefaultHeadTv = Utils.findRequiredViewAsType(source, R.id.mine_default_head_tv, "field 'mineDefaultHeadTv'", TextView.class);
    target.mineHeadImg = Utils.findRequiredViewAsType(source, R.id.mine_head_img, "field 'mineHeadImg'", ImageView.class);
    target.mineNameTv = Utils.findRequiredViewAsType(source, R.id.mine_name_tv, "field 'mineNameTv'", TextView.class);
    target.mineLegalizeTypeTv = Utils.findRequiredViewAsType(source, R.id.mine_legalize_type_tv, "field 'mineLegalizeTypeTv'", TextView.class);
    target.minePhoneTv = Utils.findRequiredViewAsType(source, R.id.mine_phone_tv, "field 'minePhoneTv'", TextView.class);
    target.mineOrderNumberTv = Utils.findRequiredViewAsType(source, R.id.mine_order_number_tv, "field 'mineOrderNumberTv'", TextView.class);
    target.mineCompanyTv = Utils.findRequiredViewAsType(source, R.id.mine_company_tv, "field 'mineCompanyTv'", TextView.class);
    target.mineManagerTv = Utils.findRequiredViewAsType(source, R.id.mine_manager_tv, "field 'mineManagerTv'", TextView.class);
    target.mineChangeIdentityType = Utils.findRequiredViewAsType(source, R.id.mine_change_Identity_type, "field 'mineChangeIdentityType'", TextView.class);
    target.mineSealText = Utils.findRequiredViewAsType(source, R.id.mine_seal_text, "field 'mineSealText'", TextView.class);
    target.mineRealNameTagText = Utils.findRequiredViewAsType(source, R.id.mine_real_name_tag_text, "field 'mineRealNameTagText'", TextView.class);
    target.mineSealLayout = Utils.findRequiredViewAsType(source, R.id.mine_seal_layout, "field 'mineSealLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind throws IllegalStateException instead of clearing already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor must be cleared here too. Adding a field in one place
    // without the other would leave a view reference behind after the view is destroyed.
    target.mineSpringView = null;
    target.mineDefaultHeadTv = null;
    target.mineHeadImg = null;
    target.mineNameTv = null;
    target.mineLegalizeTypeTv = null;
    target.minePhoneTv = null;
    target.mineOrderNumberTv = null;
    target.mineCompanyTv = null;
    target.mineManagerTv = null;
    target.mineChangeIdentityType = null;
    target.mineSealText = null;
    target.mineRealNameTagText = null;
    target.mineSealLayout = null;
  }
}
