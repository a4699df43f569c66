/*
 * Binds the single RecyclerView of the VerityTypeActivity layout to its field and clears it on
 * unbind. Construction throws if the id is missing or is not a RecyclerView.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class VerityTypeActivity_ViewBinding implements Unbinder {
  private VerityTypeActivity target;

  @UiThread
  public VerityTypeActivity_ViewBinding(VerityTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerityTypeActivity_ViewBinding(VerityTypeActivity target, View source) {
    this.target = target;

    target.verityTypeRv = Utils.findRequiredViewAsType(source, R.id.verity_type_rv, "field 'verityTypeRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerityTypeActivity target = this.target;
    // Calling unbind twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.verityTypeRv = null;
  }
}
