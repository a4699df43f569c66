/*
 * Finds the SpringView and RecyclerView by id in a source view and stores them in the activity's
 * fields. unbind clears those fields and may be called only once.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;

public class MySignaturesActivity_ViewBinding implements Unbinder {
  private MySignaturesActivity target;

  @UiThread
  public MySignaturesActivity_ViewBinding(MySignaturesActivity target) {
    // Uses the window's decor view as the source, so both ids are looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySignaturesActivity_ViewBinding(MySignaturesActivity target, View source) {
    this.target = target;

    // Throws if the view with this id is missing or has the wrong type, instead of leaving the
    // field null.
    target.mySignaturesSpringView = Utils.findRequiredViewAsType(source, R.id.my_signatures_spring_view, "field 'mySignaturesSpringView'", SpringView.class);
    target.mySignaturesRecycler = Utils.findRequiredViewAsType(source, R.id.my_signatures_recycler, "field 'mySignaturesRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySignaturesActivity target = this.target;
    // A second unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mySignaturesSpringView = null;
    target.mySignaturesRecycler = null;
  }
}
