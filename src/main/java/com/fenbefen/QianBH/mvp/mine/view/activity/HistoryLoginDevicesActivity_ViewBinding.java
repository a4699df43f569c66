/*
 * Binds a HistoryLoginDevicesActivity's history list and its SpringView from a source view by
 * resource id, and sets both fields to null on unbind. The ids are the same as those used for the
 * login-details screen, so both screens require layouts containing history_recycler and
 * history_spring_view.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.liaoinstan.springview.widget.SpringView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class HistoryLoginDevicesActivity_ViewBinding implements Unbinder {
  private HistoryLoginDevicesActivity target;

  @UiThread
  public HistoryLoginDevicesActivity_ViewBinding(HistoryLoginDevicesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryLoginDevicesActivity_ViewBinding(HistoryLoginDevicesActivity target, View source) {
    this.target = target;

    target.historyRecycler = Utils.findRequiredViewAsType(source, R.id.history_recycler, "field 'historyRecycler'", RecyclerView.class);
    target.historySpringView = Utils.findRequiredViewAsType(source, R.id.history_spring_view, "field 'historySpringView'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryLoginDevicesActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.historyRecycler = null;
    target.historySpringView = null;
  }
}
