/*
 * Wires the fragment's three @BindView fields to views found under the inflated source view, and
 * sets them back to null on unbind.
 */
package com.fenbefen.QianBH.mvp.main.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;

public class TemplateFragment_ViewBinding implements Unbinder {
  private TemplateFragment target;

  @UiThread
  public TemplateFragment_ViewBinding(TemplateFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view is of
    // another type.
    target.templateSpringView = Utils.findRequiredViewAsType(source, R.id.template_spring_view, "field 'templateSpringView'", SpringView.class);
    target.templateRecycler = Utils.findRequiredViewAsType(source, R.id.template_recycler, "field 'templateRecycler'", RecyclerView.class);
    target.templateBusinessLayout = Utils.findRequiredViewAsType(source, R.id.template_business_layout, "field 'templateBusinessLayout'", FrameLayout.class);
  }

  /**
   * Can run only once: target is nulled first, so a second call throws IllegalStateException. The
   * fields are set to null so the fragment stops holding the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    TemplateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.templateSpringView = null;
    target.templateRecycler = null;
    target.templateBusinessLayout = null;
  }
}
