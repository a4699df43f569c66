/*
 * Looks up the views of an EditPlanActivity, stores them in its fields and clears them again on
 * unbind. Each lookup goes through ButterKnife's findRequiredViewAsType, which throws during
 * construction if the id is missing from the layout or the view is not of the requested class. The
 * quoted field name is used only in that error message. unbind resets the same fifteen fields and
 * works once per binding.
 */
package com.fenbefen.QianBH.mvp.undoList.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class EditPlanActivity_ViewBinding implements Unbinder {
  private EditPlanActivity target;

  @UiThread
  public EditPlanActivity_ViewBinding(EditPlanActivity target) {
    // The one-argument form searches the activity's whole window decor view. The layout must
    // already be set before this constructor runs, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditPlanActivity_ViewBinding(EditPlanActivity target, View source) {
    // The target is kept so that unbind can later reach the same activity; it is the only state
    // this binding holds.
    this.target = target;

    target.planTitleEditText = Utils.findRequiredViewAsType(source, R.id.plan_title_edit_text, "field 'planTitleEditText'", EditText.class);
    target.planContentEditText = Utils.findRequiredViewAsType(source, R.id.plan_content_edit_text, "field 'planContentEditText'", EditText.class);
    target.planDateText = Utils.findRequiredViewAsType(source, R.id.plan_date_text, "field 'planDateText'", TextView.class);
    target.selectPlanFileText = Utils.findRequiredViewAsType(source, R.id.select_plan_file_text, "field 'selectPlanFileText'", TextView.class);
    target.planFileLayout = Utils.findRequiredViewAsType(source, R.id.plan_file_layout, "field 'planFileLayout'", LinearLayout.class);
    target.planPicRecycler = Utils.findRequiredViewAsType(source, R.id.plan_pic_recycler, "field 'planPicRecycler'", RecyclerView.class);
    target.planFileTypeImage = Utils.findRequiredViewAsType(source, R.id.plan_file_type_image, "field 'planFileTypeImage'", ImageView.class);
    target.addPlanPicImage = Utils.findRequiredViewAsType(source, R.id.add_plan_pic_image, "field 'addPlanPicImage'", ImageView.class);
    target.deletePlanFileImage = Utils.findRequiredViewAsType(source, R.id.delete_plan_file_image, "field 'deletePlanFileImage'", ImageView.class);
    target.planFileNameText = Utils.findRequiredViewAsType(source, R.id.plan_file_name_text, "field 'planFileNameText'", TextView.class);
    target.planFileInfoText = Utils.findRequiredViewAsType(source, R.id.plan_file_info_text, "field 'planFileInfoText'", TextView.class);
    target.confirmEditPlanButton = Utils.findRequiredViewAsType(source, R.id.confirm_edit_plan_button, "field 'confirmEditPlanButton'", Button.class);
    target.deletePlanButton = Utils.findRequiredViewAsType(source, R.id.delete_plan_button, "field 'deletePlanButton'", Button.class);
    target.finishPlanButton = Utils.findRequiredViewAsType(source, R.id.finish_plan_button, "field 'finishPlanButton'", Button.class);
    target.selectDateLayout = Utils.findRequiredViewAsType(source, R.id.select_date_layout, "field 'selectDateLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPlanActivity target = this.target;
    // A second unbind finds target null and throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding stops holding the activity and
    // any later unbind hits the check above.
    this.target = null;

    // Nulling every bound field drops the activity's references to its views; code that reads
    // these fields after unbind gets null.
    target.planTitleEditText = null;
    target.planContentEditText = null;
    target.planDateText = null;
    target.selectPlanFileText = null;
    target.planFileLayout = null;
    target.planPicRecycler = null;
    target.planFileTypeImage = null;
    target.addPlanPicImage = null;
    target.deletePlanFileImage = null;
    target.planFileNameText = null;
    target.planFileInfoText = null;
    target.confirmEditPlanButton = null;
    target.deletePlanButton = null;
    target.finishPlanButton = null;
    target.selectDateLayout = null;
  }
}
