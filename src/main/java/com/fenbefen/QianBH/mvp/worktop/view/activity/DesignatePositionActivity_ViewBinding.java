/*
 * Binds the activity's five view fields to views found by id under a root view, and sets them all
 * to null on unbind. The one-argument constructor searches the activity window's decor view.
 * unbind may run only once.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.fenbefen.QianBH.R;

public class DesignatePositionActivity_ViewBinding implements Unbinder {
  private DesignatePositionActivity target;

  @UiThread
  public DesignatePositionActivity_ViewBinding(DesignatePositionActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DesignatePositionActivity_ViewBinding(DesignatePositionActivity target, View source) {
    this.target = target;

    // Each lookup fails with an IllegalStateException when no view with that id exists, and it
    // also fails when the view has a different type.
    target.positionPdf = Utils.findRequiredViewAsType(source, R.id.position_pdf, "field 'positionPdf'", PDFView.class);
    target.signNameNumberText = Utils.findRequiredViewAsType(source, R.id.sign_name_number_text, "field 'signNameNumberText'", TextView.class);
    target.signSealNumberText = Utils.findRequiredViewAsType(source, R.id.sign_seal_number_text, "field 'signSealNumberText'", TextView.class);
    target.signDateNumberText = Utils.findRequiredViewAsType(source, R.id.sign_date_number_text, "field 'signDateNumberText'", TextView.class);
    target.selectedSubjectNameText = Utils.findRequiredViewAsType(source, R.id.selected_subject_name_text, "field 'selectedSubjectNameText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DesignatePositionActivity target = this.target;
    // A second unbind call throws, because target was already cleared to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no bound views.
    target.positionPdf = null;
    target.signNameNumberText = null;
    target.signSealNumberText = null;
    target.signDateNumberText = null;
    target.selectedSubjectNameText = null;
  }
}
