/*
 * Binds OperateWaitCheckContractFragment's two @BindView fields to views found by id in the given
 * source view, and clears them again. The constructor assigns the spring view and the recycler.
 * unbind nulls both fields and drops the target reference, so a second unbind throws
 * IllegalStateException.
 */
package com.fenbefen.QianBH.mvp.worktop.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.views.NoScrollRecyclerView;

public class OperateWaitCheckContractFragment_ViewBinding implements Unbinder {
  private OperateWaitCheckContractFragment target;

  @UiThread
  public OperateWaitCheckContractFragment_ViewBinding(OperateWaitCheckContractFragment target,
      View source) {
    this.target = target;

    // Butter Knife throws if the id is missing or the view has a different type; the quoted field
    // text is used in that error message.
    target.pdfImagesSpringView = Utils.findRequiredViewAsType(source, R.id.pdf_images_spring_view, "field 'pdfImagesSpringView'", SpringView.class);
    target.pdfImagesRecycler = Utils.findRequiredViewAsType(source, R.id.pdf_images_recycler, "field 'pdfImagesRecycler'", NoScrollRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OperateWaitCheckContractFragment target = this.target;
    // Clearing target first makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdfImagesSpringView = null;
    target.pdfImagesRecycler = null;
  }
}
