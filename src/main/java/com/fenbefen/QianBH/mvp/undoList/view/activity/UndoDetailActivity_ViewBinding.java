/*
 * Finds each of the activity's seventeen @BindView fields by id under a root view and assigns it,
 * then sets them all back to null on unbind. Each lookup is required, so a missing id or a view of
 * the wrong type makes findRequiredViewAsType throw, with the quoted field description in the
 * message. The binding keeps the activity as target until unbind, which allows only one call.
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

public class UndoDetailActivity_ViewBinding implements Unbinder {
  private UndoDetailActivity target;

  @UiThread
  public UndoDetailActivity_ViewBinding(UndoDetailActivity target) {
    // This constructor searches the window's decor view, so the activity's content layout must
    // already be set when it runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UndoDetailActivity_ViewBinding(UndoDetailActivity target, View source) {
    this.target = target;

    // Every id here must exist in the layout the activity shows, and its view must be of the
    // listed class, because these fields are assigned without any null check.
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
    target.planFileParentLayout = Utils.findRequiredViewAsType(source, R.id.plan_file_parent_layout, "field 'planFileParentLayout'", LinearLayout.class);
    target.planImageParentLayout = Utils.findRequiredViewAsType(source, R.id.plan_image_parent_layout, "field 'planImageParentLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UndoDetailActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws IllegalStateException instead
    // of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields drops the activity's references to its views; after this the
    // activity must not touch any of them, or it will hit a NullPointerException.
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
    target.planFileParentLayout = null;
    target.planImageParentLayout = null;
  }
}
