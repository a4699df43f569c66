/*
 * Connects six views of the inflated layout to SignParamContractWithPositionsFragment's fields by
 * resource ID, and clears all six on unbind. The ID pdf_images_spring_view is looked up here as a
 * LinearLayout, while PreContractV2Fragment's binding expects a SpringView, so each fragment's
 * layout must provide the type its own binding asks for. Each lookup throws if the view is missing
 * or of another type. unbind runs once, and a second call throws IllegalStateException because the
 * target is cleared first.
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

public class SignParamContractWithPositionsFragment_ViewBinding implements Unbinder {
  private SignParamContractWithPositionsFragment target;

  @UiThread
  public SignParamContractWithPositionsFragment_ViewBinding(
      SignParamContractWithPositionsFragment target, View source) {
    this.target = target;

    target.pdfImagesSpringView = Utils.findRequiredViewAsType(source, R.id.pdf_images_spring_view, "field 'pdfImagesSpringView'", LinearLayout.class);
    target.pdfImagesRecycler = Utils.findRequiredViewAsType(source, R.id.pdf_images_recycler, "field 'pdfImagesRecycler'", NoScrollRecyclerView.class);
    // The three number text views are required too, so the layout must contain all of them or
    // binding fails.
    target.signNameNumberText = Utils.findRequiredViewAsType(source, R.id.sign_name_number_text, "field 'signNameNumberText'", TextView.class);
    target.signSealNumberText = Utils.findRequiredViewAsType(source, R.id.sign_seal_number_text, "field 'signSealNumberText'", TextView.class);
    target.signDateNumberText = Utils.findRequiredViewAsType(source, R.id.sign_date_number_text, "field 'signDateNumberText'", TextView.class);
    target.signContractLayout = Utils.findRequiredViewAsType(source, R.id.sign_contract_layout, "field 'signContractLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignParamContractWithPositionsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the six fields so that a second unbind hits the null check
    // above.
    this.target = null;

    target.pdfImagesSpringView = null;
    target.pdfImagesRecycler = null;
    target.signNameNumberText = null;
    target.signSealNumberText = null;
    target.signDateNumberText = null;
    target.signContractLayout = null;
  }
}
