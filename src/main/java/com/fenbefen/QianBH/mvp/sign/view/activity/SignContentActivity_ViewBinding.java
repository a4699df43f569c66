/*
 * Binds five views from a SignContentActivity layout into its fields (one PDFView and four
 * TextViews) and clears them again on unbind. The one-argument constructor searches from the
 * window's decor view, so it must run after the content view is set; the two-argument form accepts
 * any root view. Each lookup uses Butter Knife's findRequiredViewAsType, which throws if the id is
 * absent from the tree or the view has another type.
 */
package com.fenbefen.QianBH.mvp.sign.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.fenbefen.QianBH.R;

public class SignContentActivity_ViewBinding implements Unbinder {
  private SignContentActivity target;

  @UiThread
  public SignContentActivity_ViewBinding(SignContentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignContentActivity_ViewBinding(SignContentActivity target, View source) {
    this.target = target;

    target.signContentPdfView = Utils.findRequiredViewAsType(source, R.id.sign_content_pdfView, "field 'signContentPdfView'", PDFView.class);
    target.signContentRefuseText = Utils.findRequiredViewAsType(source, R.id.sign_content_refuse_text, "field 'signContentRefuseText'", TextView.class);
    target.signContentRescindText = Utils.findRequiredViewAsType(source, R.id.sign_content_rescind_text, "field 'signContentRescindText'", TextView.class);
    target.signContentRescissionText = Utils.findRequiredViewAsType(source, R.id.sign_content_rescission_text, "field 'signContentRescissionText'", TextView.class);
    target.signContentConfirmSignText = Utils.findRequiredViewAsType(source, R.id.sign_content_confirm_sign_text, "field 'signContentConfirmSignText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignContentActivity target = this.target;
    // target is read, checked and then nulled before the fields are cleared, so unbind works once
    // per binding and a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signContentPdfView = null;
    target.signContentRefuseText = null;
    target.signContentRescindText = null;
    target.signContentRescissionText = null;
    target.signContentConfirmSignText = null;
  }
}
