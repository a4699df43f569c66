/*
 * Binds the fragment's PDFView field to the view with id contract_pdf in the source view, and
 * unbind nulls it. Clearing the stored target makes a second unbind throw IllegalStateException.
 */
package com.fenbefen.QianBH.mvp.worktop.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;
import com.github.barteksc.pdfviewer.PDFView;

public class PreContractFileFragment_ViewBinding implements Unbinder {
  private PreContractFileFragment target;

  @UiThread
  public PreContractFileFragment_ViewBinding(PreContractFileFragment target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a PDFView.
    target.contractPdf = Utils.findRequiredViewAsType(source, R.id.contract_pdf, "field 'contractPdf'", PDFView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreContractFileFragment target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contractPdf = null;
  }
}
