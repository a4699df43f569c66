/*
 * Finds the activity's SpringView and RecyclerView by id, assigns them to its fields, and clears
 * them on unbind, which throws if called twice. The one-argument constructor searches the window's
 * decor view.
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

public class DeleteContactActivity_ViewBinding implements Unbinder {
  private DeleteContactActivity target;

  @UiThread
  public DeleteContactActivity_ViewBinding(DeleteContactActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeleteContactActivity_ViewBinding(DeleteContactActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the type differs. The activity's initSpringView
    // and initRecycler use these fields, so binding must happen before they run.
    target.deleteContactSpringView = Utils.findRequiredViewAsType(source, R.id.delete_contact_spring_view, "field 'deleteContactSpringView'", SpringView.class);
    target.deleteContactRecycler = Utils.findRequiredViewAsType(source, R.id.delete_contact_recycler, "field 'deleteContactRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeleteContactActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled first so that a repeated unbind is detected and throws.
    this.target = null;

    target.deleteContactSpringView = null;
    target.deleteContactRecycler = null;
  }
}
