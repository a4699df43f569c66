/*
 * Binds the draft box fragment's RecyclerView and SpringView from a root view by id, failing at
 * once if either is missing or of the wrong class. Unbind sets both back to null and throws if
 * called a second time.
 */
package com.fenbefen.QianBH.mvp.sign.view.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;

public class DraftBoxFragment_ViewBinding implements Unbinder {
  private DraftBoxFragment target;

  @UiThread
  public DraftBoxFragment_ViewBinding(DraftBoxFragment target, View source) {
    this.target = target;

    // initSpringView and initRecycler in DraftBoxFragment read these two fields, so they rely on
    // this binding having run first.
    target.draftBoxRecycler = Utils.findRequiredViewAsType(source, R.id.draft_box_recycler, "field 'draftBoxRecycler'", RecyclerView.class);
    target.draftBoxSpringView = Utils.findRequiredViewAsType(source, R.id.draft_box_spring_view, "field 'draftBoxSpringView'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DraftBoxFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.draftBoxRecycler = null;
    target.draftBoxSpringView = null;
  }
}
