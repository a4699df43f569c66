/*
 * Binds the three views MultiChoosePlanActivity reads, namely the spring refresh container, the
 * list and the complete text, and clears them on unbind. A lookup throws during construction if
 * its id is missing or the view has another class. unbind throws IllegalStateException if it runs
 * a second time.
 */
package com.fenbefen.QianBH.mvp.undoList.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;

public class MultiChoosePlanActivity_ViewBinding implements Unbinder {
  private MultiChoosePlanActivity target;

  @UiThread
  public MultiChoosePlanActivity_ViewBinding(MultiChoosePlanActivity target) {
    // The decor view form searches the whole window, so the activity's layout must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MultiChoosePlanActivity_ViewBinding(MultiChoosePlanActivity target, View source) {
    this.target = target;

    target.undoSpringView = Utils.findRequiredViewAsType(source, R.id.undo_spring_view, "field 'undoSpringView'", SpringView.class);
    target.undoRecycler = Utils.findRequiredViewAsType(source, R.id.undo_recycler, "field 'undoRecycler'", RecyclerView.class);
    target.completePlanText = Utils.findRequiredViewAsType(source, R.id.complete_plan_text, "field 'completePlanText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiChoosePlanActivity target = this.target;
    // Guards against a second unbind, because the target is cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.undoSpringView = null;
    target.undoRecycler = null;
    target.completePlanText = null;
  }
}
