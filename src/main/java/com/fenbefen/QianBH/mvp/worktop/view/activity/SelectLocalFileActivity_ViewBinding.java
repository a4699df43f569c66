/*
 * Finds the type spinner and the file list of SelectLocalFileActivity in its layout by id, assigns
 * them to the activity's fields, and sets both back to null on unbind.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class SelectLocalFileActivity_ViewBinding implements Unbinder {
  private SelectLocalFileActivity target;

  @UiThread
  public SelectLocalFileActivity_ViewBinding(SelectLocalFileActivity target) {
    // Searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectLocalFileActivity_ViewBinding(SelectLocalFileActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type. The layout must
    // therefore hold an AppCompatSpinner local_file_type and a RecyclerView local_file_recycler.
    target.selectLocalFileTypeSpinner = Utils.findRequiredViewAsType(source, R.id.local_file_type, "field 'selectLocalFileTypeSpinner'", AppCompatSpinner.class);
    target.localFileRecycler = Utils.findRequiredViewAsType(source, R.id.local_file_recycler, "field 'localFileRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectLocalFileActivity target = this.target;
    // Unbinding twice throws, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectLocalFileTypeSpinner = null;
    target.localFileRecycler = null;
  }
}
