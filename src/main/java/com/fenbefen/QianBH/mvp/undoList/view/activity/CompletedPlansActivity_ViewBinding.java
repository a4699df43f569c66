/*
 * Looks up three views of CompletedPlansActivity by id and stores them in its fields, then clears
 * them on unbind. The one-argument constructor searches the activity window's decor view, and the
 * two-argument one searches the given view.
 */
package com.fenbefen.QianBH.mvp.undoList.view.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;

public class CompletedPlansActivity_ViewBinding implements Unbinder {
  private CompletedPlansActivity target;

  @UiThread
  public CompletedPlansActivity_ViewBinding(CompletedPlansActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompletedPlansActivity_ViewBinding(CompletedPlansActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing from the layout or the
    // view has a different type.
    target.undoSpringView = Utils.findRequiredViewAsType(source, R.id.undo_spring_view, "field 'undoSpringView'", SpringView.class);
    target.undoRecycler = Utils.findRequiredViewAsType(source, R.id.undo_recycler, "field 'undoRecycler'", RecyclerView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompletedPlansActivity target = this.target;
    // A second unbind call lands here, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that unbind works only once.
    this.target = null;

    target.undoSpringView = null;
    target.undoRecycler = null;
    target.bottomLayout = null;
  }
}
