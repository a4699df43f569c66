/*
 * Looks up six views of an AppointParamTemplateFragment in an inflated layout, stores them in the
 * fragment's fields, and clears them again on unbind. The constructor must run only once the
 * layout holding every listed id exists, because each lookup is required. unbind may run once per
 * binding: it drops the held fragment first, so a second call throws instead of clearing the
 * fields again.
 */
package com.fenbefen.QianBH.mvp.worktop.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.views.NoScrollRecyclerView;

public class AppointParamTemplateFragment_ViewBinding implements Unbinder {
  private AppointParamTemplateFragment target;

  @UiThread
  public AppointParamTemplateFragment_ViewBinding(AppointParamTemplateFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class,
    // and the quoted field name is used in that error.
    target.paramRecycler = Utils.findRequiredViewAsType(source, R.id.param_recycler, "field 'paramRecycler'", NoScrollRecyclerView.class);
    target.pdfImagesSpringView = Utils.findRequiredViewAsType(source, R.id.pdf_images_spring_view, "field 'pdfImagesSpringView'", LinearLayout.class);
    target.signNameNumberText = Utils.findRequiredViewAsType(source, R.id.sign_name_number_text, "field 'signNameNumberText'", TextView.class);
    target.signSealNumberText = Utils.findRequiredViewAsType(source, R.id.sign_seal_number_text, "field 'signSealNumberText'", TextView.class);
    target.signDateNumberText = Utils.findRequiredViewAsType(source, R.id.sign_date_number_text, "field 'signDateNumberText'", TextView.class);
    target.selectedSubjectNameText = Utils.findRequiredViewAsType(source, R.id.selected_subject_name_text, "field 'selectedSubjectNameText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointParamTemplateFragment target = this.target;
    // A cleared target means unbind already ran, so a repeat call is treated as a lifecycle error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be freed while the fragment object itself lives on.
    target.paramRecycler = null;
    target.pdfImagesSpringView = null;
    target.signNameNumberText = null;
    target.signSealNumberText = null;
    target.signDateNumberText = null;
    target.selectedSubjectNameText = null;
  }
}
