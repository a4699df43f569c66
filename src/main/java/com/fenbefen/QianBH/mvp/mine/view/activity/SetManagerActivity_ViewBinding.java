/*
 * Assigns SetManagerActivity's SpringView and RecyclerView fields from the views in its layout,
 * and unbind sets both back to null. The activity's list setup dereferences these fields, so
 * binding must finish before that setup runs.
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

public class SetManagerActivity_ViewBinding implements Unbinder {
  private SetManagerActivity target;

  @UiThread
  public SetManagerActivity_ViewBinding(SetManagerActivity target) {
    // Uses the window's decor view as the search root, so the content layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetManagerActivity_ViewBinding(SetManagerActivity target, View source) {
    this.target = target;

    // Requires each view to exist with its id and to have the declared type.
    target.agentsSpringView = Utils.findRequiredViewAsType(source, R.id.agents_spring_view, "field 'agentsSpringView'", SpringView.class);
    target.agentsRecycler = Utils.findRequiredViewAsType(source, R.id.agents_recycler, "field 'agentsRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetManagerActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.agentsSpringView = null;
    target.agentsRecycler = null;
  }
}
