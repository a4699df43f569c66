/*
 * Binds the file-type spinner and the file list view into the activity's fields on construction
 * and nulls them in unbind. Lookups start from the window's decor view unless a root is given, and
 * each fails at once when its id is absent or of the wrong type.
 */
package com.fenbefen.QianBH.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class SelectLocalFileActivity_ViewBinding implements Unbinder {
  private SelectLocalFileActivity target;

  @UiThread
  public SelectLocalFileActivity_ViewBinding(SelectLocalFileActivity target) {
    // Uses the decor view as the search root so any id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectLocalFileActivity_ViewBinding(SelectLocalFileActivity target, View source) {
    this.target = target;

    // Fails here, naming the field, if the layout lacks local_file_type or it is not a Spinner.
    target.selectLocalFileTypeSpinner = Utils.findRequiredViewAsType(source, R.id.local_file_type, "field 'selectLocalFileTypeSpinner'", Spinner.class);
    target.fileRecycler = Utils.findRequiredViewAsType(source, R.id.local_file_recyclerview, "field 'fileRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectLocalFileActivity target = this.target;
    // Unbinding twice throws; target is nulled first so the check catches every later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectLocalFileTypeSpinner = null;
    target.fileRecycler = null;
  }
}
