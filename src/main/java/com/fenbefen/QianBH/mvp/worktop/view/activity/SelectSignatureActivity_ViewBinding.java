/*
 * Binds the spring view and the signature list of SelectSignatureActivity to its fields by id, and
 * clears both on unbind.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;

public class SelectSignatureActivity_ViewBinding implements Unbinder {
  private SelectSignatureActivity target;

  @UiThread
  public SelectSignatureActivity_ViewBinding(SelectSignatureActivity target) {
    // Uses the decor view, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectSignatureActivity_ViewBinding(SelectSignatureActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type. The layout must
    // therefore hold a SpringView my_signatures_spring_view and a RecyclerView
    // my_signatures_recycler.
    target.mySignaturesSpringView = Utils.findRequiredViewAsType(source, R.id.my_signatures_spring_view, "field 'mySignaturesSpringView'", SpringView.class);
    target.mySignaturesRecycler = Utils.findRequiredViewAsType(source, R.id.my_signatures_recycler, "field 'mySignaturesRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectSignatureActivity target = this.target;
    // The target is dropped first so that any later unbind is rejected; after unbinding, both
    // activity fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mySignaturesSpringView = null;
    target.mySignaturesRecycler = null;
  }
}
