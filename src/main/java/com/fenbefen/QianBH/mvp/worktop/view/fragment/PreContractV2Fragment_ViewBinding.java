/*
 * Connects three views of the inflated layout to PreContractV2Fragment's fields by resource ID,
 * and clears them again on unbind. Each lookup requires the view to exist and to have the stated
 * type, and it throws otherwise. unbind works once: it clears its own target first, so a second
 * call throws IllegalStateException.
 */
package com.fenbefen.QianBH.mvp.worktop.view.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.views.NoScrollRecyclerView;

public class PreContractV2Fragment_ViewBinding implements Unbinder {
  private PreContractV2Fragment target;

  @UiThread
  public PreContractV2Fragment_ViewBinding(PreContractV2Fragment target, View source) {
    this.target = target;

    target.pdfImagesSpringView = Utils.findRequiredViewAsType(source, R.id.pdf_images_spring_view, "field 'pdfImagesSpringView'", SpringView.class);
    target.pdfImagesRecycler = Utils.findRequiredViewAsType(source, R.id.pdf_images_recycler, "field 'pdfImagesRecycler'", NoScrollRecyclerView.class);
    target.signContractLayout = Utils.findRequiredViewAsType(source, R.id.sign_contract_layout, "field 'signContractLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreContractV2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that a repeated unbind is caught by the check
    // above.
    this.target = null;

    target.pdfImagesSpringView = null;
    target.pdfImagesRecycler = null;
    target.signContractLayout = null;
  }
}
