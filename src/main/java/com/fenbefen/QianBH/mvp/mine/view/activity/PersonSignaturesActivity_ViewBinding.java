/*
 * Looks up the activity's SpringView and RecyclerView by id and stores them in its fields, then
 * sets them back to null on unbind.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;

public class PersonSignaturesActivity_ViewBinding implements Unbinder {
  private PersonSignaturesActivity target;

  @UiThread
  public PersonSignaturesActivity_ViewBinding(PersonSignaturesActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set, or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonSignaturesActivity_ViewBinding(PersonSignaturesActivity target, View source) {
    this.target = target;

    target.personSignaturesSpringView = Utils.findRequiredViewAsType(source, R.id.person_signatures_spring_view, "field 'personSignaturesSpringView'", SpringView.class);
    target.personSignaturesRecycler = Utils.findRequiredViewAsType(source, R.id.person_signatures_recycler, "field 'personSignaturesRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonSignaturesActivity target = this.target;
    // A second unbind call lands here and throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.personSignaturesSpringView = null;
    target.personSignaturesRecycler = null;
  }
}
