/*
 * Looks up the eleven views of FillInformationActivity's layout and assigns them to the activity's
 * fields; these include the signer RecyclerView, the file detail texts, the date and sort buttons,
 * and the theme and remark inputs. unbind clears them again. With the one-argument constructor the
 * search starts from the window's decor view, so the content layout must already be set. Each
 * lookup throws if the id is absent or holds a view of another class, and a second unbind throws
 * because target is already null.
 */
package com.fenbefen.QianBH.mvp.sign.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class FillInformationActivity_ViewBinding implements Unbinder {
  private FillInformationActivity target;

  @UiThread
  public FillInformationActivity_ViewBinding(FillInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FillInformationActivity_ViewBinding(FillInformationActivity target, View source) {
    this.target = target;

    target.signPeopleRecycler = Utils.findRequiredViewAsType(source, R.id.sign_people_recycler, "field 'signPeopleRecycler'", RecyclerView.class);
    target.fileNameTv = Utils.findRequiredViewAsType(source, R.id.file_name, "field 'fileNameTv'", TextView.class);
    target.fileSizeTv = Utils.findRequiredViewAsType(source, R.id.file_size, "field 'fileSizeTv'", TextView.class);
    // The field fileCreateTimeTv is bound to the id file_craete_time, so the layout must use
    // exactly that id.
    target.fileCreateTimeTv = Utils.findRequiredViewAsType(source, R.id.file_craete_time, "field 'fileCreateTimeTv'", TextView.class);
    target.renewalDateBtn = Utils.findRequiredViewAsType(source, R.id.renewal_date_btn, "field 'renewalDateBtn'", TextView.class);
    target.cutoffDateBtn = Utils.findRequiredViewAsType(source, R.id.cutoff_date_btn, "field 'cutoffDateBtn'", TextView.class);
    target.signSortBtn = Utils.findRequiredViewAsType(source, R.id.sign_sort_btn, "field 'signSortBtn'", TextView.class);
    target.signThemeEt = Utils.findRequiredViewAsType(source, R.id.sign_theme_et, "field 'signThemeEt'", EditText.class);
    target.remarksEt = Utils.findRequiredViewAsType(source, R.id.remarks_et, "field 'remarksEt'", EditText.class);
    target.docTypeImage = Utils.findRequiredViewAsType(source, R.id.doc_type_image, "field 'docTypeImage'", ImageView.class);
    // Cast to RelativeLayout, so changing this view's class in the layout makes binding throw.
    target.initiateSigningLayout = Utils.findRequiredViewAsType(source, R.id.initiate_signing_layout, "field 'initiateSigningLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FillInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's fields are null, so any later use of them would fail.
    target.signPeopleRecycler = null;
    target.fileNameTv = null;
    target.fileSizeTv = null;
    target.fileCreateTimeTv = null;
    target.renewalDateBtn = null;
    target.cutoffDateBtn = null;
    target.signSortBtn = null;
    target.signThemeEt = null;
    target.remarksEt = null;
    target.docTypeImage = null;
    target.initiateSigningLayout = null;
  }
}
