/*
 * Connects the nine @BindView fields of AddUndoActivity to views in its layout by id, and sets
 * them back to null on unbind. The activity's layout must already be inflated when binding runs.
 */
package com.fenbefen.QianBH.mvp.undoList.view.activity;

import android.view.View;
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

public class AddUndoActivity_ViewBinding implements Unbinder {
  private AddUndoActivity target;

  @UiThread
  public AddUndoActivity_ViewBinding(AddUndoActivity target) {
    // Uses the window's decor view as the root, so the content view must be set before this
    // constructor is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddUndoActivity_ViewBinding(AddUndoActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error that names the field if the id is missing or the view has
    // another type, so the layout must contain all nine views.
    target.planTitleEditText = Utils.findRequiredViewAsType(source, R.id.plan_title_edit_text, "field 'planTitleEditText'", EditText.class);
    target.planContentEditText = Utils.findRequiredViewAsType(source, R.id.plan_content_edit_text, "field 'planContentEditText'", EditText.class);
    target.planDateText = Utils.findRequiredViewAsType(source, R.id.plan_date_text, "field 'planDateText'", TextView.class);
    target.selectPlanFileText = Utils.findRequiredViewAsType(source, R.id.select_plan_file_text, "field 'selectPlanFileText'", TextView.class);
    target.planFileLayout = Utils.findRequiredViewAsType(source, R.id.plan_file_layout, "field 'planFileLayout'", LinearLayout.class);
    target.planPicRecycler = Utils.findRequiredViewAsType(source, R.id.plan_pic_recycler, "field 'planPicRecycler'", RecyclerView.class);
    target.planFileTypeImage = Utils.findRequiredViewAsType(source, R.id.plan_file_type_image, "field 'planFileTypeImage'", ImageView.class);
    target.planFileNameText = Utils.findRequiredViewAsType(source, R.id.plan_file_name_text, "field 'planFileNameText'", TextView.class);
    target.planFileInfoText = Utils.findRequiredViewAsType(source, R.id.plan_file_info_text, "field 'planFileInfoText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddUndoActivity target = this.target;
    // Unbind may run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the views be released while the activity object still
    // exists.
    target.planTitleEditText = null;
    target.planContentEditText = null;
    target.planDateText = null;
    target.selectPlanFileText = null;
    target.planFileLayout = null;
    target.planPicRecycler = null;
    target.planFileTypeImage = null;
    target.planFileNameText = null;
    target.planFileInfoText = null;
  }
}
