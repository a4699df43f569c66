/*
 * Looks up the views of the VerityActivity layout by resource id, stores them in the activity's
 * fields, and sets the same fields back to null on unbind. The one-argument constructor passes the
 * window's decor view to the two-argument one as the search root, so it must run after the content
 * view is set. Most fields are fetched with a type check. The divider fields are fetched as plain
 * View, with no cast. Any missing id makes construction throw, naming the field.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class VerityActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind, and unbind relies on it to detect a repeated
   * call.
   */
  private VerityActivity target;

  @UiThread
  public VerityActivity_ViewBinding(VerityActivity target) {
    // Searching from the decor view reaches every id in the activity's content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerityActivity_ViewBinding(VerityActivity target, View source) {
    this.target = target;

    // The class passed to each lookup must match both the layout's view and the field's declared
    // type; if it differs from the view in the layout, the lookup throws instead of returning the
    // view.
    target.verityAreaLayout = Utils.findRequiredViewAsType(source, R.id.verity_area_layout, "field 'verityAreaLayout'", RelativeLayout.class);
    target.verityAreaHintTv = Utils.findRequiredViewAsType(source, R.id.verity_area_hint_tv, "field 'verityAreaHintTv'", TextView.class);
    // The divider views are requested without a class, so any view type in the layout is accepted
    // for them.
    target.verityAreaLine = Utils.findRequiredView(source, R.id.verity_area_line, "field 'verityAreaLine'");
    target.veritySelectLayout = Utils.findRequiredViewAsType(source, R.id.verity_select_layout, "field 'veritySelectLayout'", LinearLayout.class);
    target.verityCardTypeLayout = Utils.findRequiredViewAsType(source, R.id.verity_card_type_layout, "field 'verityCardTypeLayout'", RelativeLayout.class);
    target.verityCardTypeHintTv = Utils.findRequiredViewAsType(source, R.id.verity_card_type_hint_tv, "field 'verityCardTypeHintTv'", TextView.class);
    target.verityNameLayout = Utils.findRequiredViewAsType(source, R.id.verity_name_layout, "field 'verityNameLayout'", LinearLayout.class);
    // Unlike the similar fields in the company screen, the name and id card fields here are
    // requested as EditText, so the layout must provide editable views for them.
    target.verityNameTv = Utils.findRequiredViewAsType(source, R.id.verity_name_tv, "field 'verityNameTv'", EditText.class);
    target.verityNameLine = Utils.findRequiredView(source, R.id.verity_name_line, "field 'verityNameLine'");
    target.verityIdCardLayout = Utils.findRequiredViewAsType(source, R.id.verity_id_card_layout, "field 'verityIdCardLayout'", LinearLayout.class);
    target.verityIdCardTv = Utils.findRequiredViewAsType(source, R.id.verity_id_card_tv, "field 'verityIdCardTv'", EditText.class);
    target.verityIdCardLine = Utils.findRequiredView(source, R.id.verity_id_card_line, "field 'verityIdCardLine'");
    target.verityBankCardLayout = Utils.findRequiredViewAsType(source, R.id.verity_bank_card_layout, "field 'verityBankCardLayout'", LinearLayout.class);
    target.verityBankCardImg = Utils.findRequiredViewAsType(source, R.id.verity_bank_card_img, "field 'verityBankCardImg'", ImageView.class);
    target.verityBankCardEt = Utils.findRequiredViewAsType(source, R.id.verity_bank_card_et, "field 'verityBankCardEt'", EditText.class);
    target.verityBankCardLine = Utils.findRequiredView(source, R.id.verity_bank_card_line, "field 'verityBankCardLine'");
    target.verityPhoneLayout = Utils.findRequiredViewAsType(source, R.id.verity_phone_layout, "field 'verityPhoneLayout'", LinearLayout.class);
    target.verityPhoneEt = Utils.findRequiredViewAsType(source, R.id.verity_phone_et, "field 'verityPhoneEt'", EditText.class);
    // The phone field and its image are in the same linear layout group as the other input rows;
    // each row keeps its layout, its input and its divider as separate fields.
    target.verityPhoneImg = Utils.findRequiredViewAsType(source, R.id.verity_phone_img, "field 'verityPhoneImg'", ImageView.class);
    target.verityIdFrontLayout = Utils.findRequiredViewAsType(source, R.id.verity_id_front_layout, "field 'verityIdFrontLayout'", LinearLayout.class);
    // The hand-held, front and back id images are looked up separately from their enclosing
    // layouts, so the activity can change the images and the layouts independently.
    target.verityIdHandImg = Utils.findRequiredViewAsType(source, R.id.verity_id_hand_img, "field 'verityIdHandImg'", ImageView.class);
    target.verityIdFrontImg = Utils.findRequiredViewAsType(source, R.id.verity_id_front_img, "field 'verityIdFrontImg'", ImageView.class);
    target.verityIdBackImg = Utils.findRequiredViewAsType(source, R.id.verity_id_back_img, "field 'verityIdBackImg'", ImageView.class);
    target.verityIdBackLayout = Utils.findRequiredViewAsType(source, R.id.verity_id_back_layout, "field 'verityIdBackLayout'", LinearLayout.class);
    target.verityRealIdCardLayout = Utils.findRequiredViewAsType(source, R.id.verity_real_id_card_layout, "field 'verityRealIdCardLayout'", LinearLayout.class);
    target.verityRealIdCardImg = Utils.findRequiredViewAsType(source, R.id.verity_real_id_card_img, "field 'verityRealIdCardImg'", ImageView.class);
    // The three text views at the end are looked up last, but they do not depend on the views
    // above; the order only follows the layout.
    target.verityDetailTv = Utils.findRequiredViewAsType(source, R.id.verity_detail_tv, "field 'verityDetailTv'", TextView.class);
    target.verityNextTv = Utils.findRequiredViewAsType(source, R.id.verity_next_tv, "field 'verityNextTv'", TextView.class);
    target.verityFailTv = Utils.findRequiredViewAsType(source, R.id.verity_fail_tv, "field 'verityFailTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerityActivity target = this.target;
    // Repeating unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, and the local copy is used for the
    // clearing below.
    this.target = null;

    // Every field assigned in the constructor is nulled here, so the activity keeps no views after
    // unbind.
    target.verityAreaLayout = null;
    target.verityAreaHintTv = null;
    target.verityAreaLine = null;
    target.veritySelectLayout = null;
    target.verityCardTypeLayout = null;
    target.verityCardTypeHintTv = null;
    target.verityNameLayout = null;
    target.verityNameTv = null;
    target.verityNameLine = null;
    target.verityIdCardLayout = null;
    target.verityIdCardTv = null;
    target.verityIdCardLine = null;
    target.verityBankCardLayout = null;
    target.verityBankCardImg = null;
    target.verityBankCardEt = null;
    target.verityBankCardLine = null;
    target.verityPhoneLayout = null;
    target.verityPhoneEt = null;
    target.verityPhoneImg = null;
    target.verityIdFrontLayout = null;
    target.verityIdHandImg = null;
    target.verityIdFrontImg = null;
    target.verityIdBackImg = null;
    target.verityIdBackLayout = null;
    target.verityRealIdCardLayout = null;
    target.verityRealIdCardImg = null;
    target.verityDetailTv = null;
    target.verityNextTv = null;
    target.verityFailTv = null;
  }
}
