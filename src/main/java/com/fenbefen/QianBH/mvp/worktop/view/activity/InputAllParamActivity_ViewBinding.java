/*
 * Binds InputAllParamActivity's formRecycler to the form_recycler view, searching the decor view
 * when built from the activity alone, and nulls it on unbind. A missing id or non-RecyclerView
 * view fails with an exception naming the field, and a second unbind throws IllegalStateException.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class InputAllParamActivity_ViewBinding implements Unbinder {
  private InputAllParamActivity target;

  @UiThread
  public InputAllParamActivity_ViewBinding(InputAllParamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputAllParamActivity_ViewBinding(InputAllParamActivity target, View source) {
    this.target = target;

    target.formRecycler = Utils.findRequiredViewAsType(source, R.id.form_recycler, "field 'formRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputAllParamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.formRecycler = null;
  }
}
