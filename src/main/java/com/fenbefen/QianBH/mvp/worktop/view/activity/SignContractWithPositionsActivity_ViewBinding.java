/*
 * Butter Knife binding for SignContractWithPositionsActivity that looks up a PDFView and three
 * TextViews by id and assigns them to the activity's fields. The one-argument constructor searches
 * the activity's decor view, and the two-argument one searches the given root. unbind nulls all
 * four fields and drops the target, so calling it twice throws IllegalStateException.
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

public class SignContractWithPositionsActivity_ViewBinding implements Unbinder {
  private SignContractWithPositionsActivity target;

  @UiThread
  public SignContractWithPositionsActivity_ViewBinding(SignContractWithPositionsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignContractWithPositionsActivity_ViewBinding(
      SignContractWithPositionsActivity target, View source) {
    this.target = target;

    // The layout must contain all four ids with matching view types; otherwise the lookup fails at
    // bind time with the field named in its message.
    target.signWithPositionPdf = Utils.findRequiredViewAsType(source, R.id.sign_without_position_pdf, "field 'signWithPositionPdf'", PDFView.class);
    target.signNameNumberText = Utils.findRequiredViewAsType(source, R.id.sign_name_number_text, "field 'signNameNumberText'", TextView.class);
    target.signSealNumberText = Utils.findRequiredViewAsType(source, R.id.sign_seal_number_text, "field 'signSealNumberText'", TextView.class);
    target.signDateNumberText = Utils.findRequiredViewAsType(source, R.id.sign_date_number_text, "field 'signDateNumberText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignContractWithPositionsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All four view fields are cleared, so the activity must not touch them after unbinding.
    target.signWithPositionPdf = null;
    target.signNameNumberText = null;
    target.signSealNumberText = null;
    target.signDateNumberText = null;
  }
}
