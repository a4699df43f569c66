/*
 * Butter Knife binding that finds nine views by id in a source view and assigns them to
 * AddCompanySealActivity's fields, and unbind clears them again. Each lookup goes through
 * findRequiredViewAsType, which fails when the id is missing or the view is not of the given type.
 * The "field '...'" text names the field in that error, so these ids must match the activity's
 * layout.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class AddCompanySealActivity_ViewBinding implements Unbinder {
  private AddCompanySealActivity target;

  @UiThread
  public AddCompanySealActivity_ViewBinding(AddCompanySealActivity target) {
    // Binds against the window's decor view, so the activity's content view must be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCompanySealActivity_ViewBinding(AddCompanySealActivity target, View source) {
    // target is kept so that unbind can later clear the same activity's fields.
    this.target = target;

    target.realCompanyNameEditText = Utils.findRequiredViewAsType(source, R.id.real_company_name_edit_text, "field 'realCompanyNameEditText'", EditText.class);
    target.sealNameEditText = Utils.findRequiredViewAsType(source, R.id.seal_name_edit_text, "field 'sealNameEditText'", EditText.class);
    target.sealNumberEditText = Utils.findRequiredViewAsType(source, R.id.seal_number_edit_text, "field 'sealNumberEditText'", EditText.class);
    target.sealStyleRadioGroup = Utils.findRequiredViewAsType(source, R.id.seal_style_radio_group, "field 'sealStyleRadioGroup'", RadioGroup.class);
    target.companySealImage = Utils.findRequiredViewAsType(source, R.id.company_seal_image, "field 'companySealImage'", AppCompatImageView.class);
    target.inputSealInfoLayout = Utils.findRequiredViewAsType(source, R.id.input_seal_info_layout, "field 'inputSealInfoLayout'", LinearLayout.class);
    target.showSealImageLayout = Utils.findRequiredViewAsType(source, R.id.show_seal_image_layout, "field 'showSealImageLayout'", LinearLayout.class);
    target.companySealSnLayout = Utils.findRequiredViewAsType(source, R.id.company_seal_sn_layout, "field 'companySealSnLayout'", LinearLayout.class);
    target.addSealButton = Utils.findRequiredViewAsType(source, R.id.add_seal_button, "field 'addSealButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCompanySealActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding its views after unbinding.
    target.realCompanyNameEditText = null;
    target.sealNameEditText = null;
    target.sealNumberEditText = null;
    target.sealStyleRadioGroup = null;
    target.companySealImage = null;
    target.inputSealInfoLayout = null;
    target.showSealImageLayout = null;
    target.companySealSnLayout = null;
    target.addSealButton = null;
  }
}
