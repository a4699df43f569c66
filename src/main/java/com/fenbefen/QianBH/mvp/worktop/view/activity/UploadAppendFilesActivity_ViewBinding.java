/*
 * Looks up the file list and the remark field of UploadAppendFilesActivity in a view tree and
 * assigns them to the activity; unbind clears them again.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class UploadAppendFilesActivity_ViewBinding implements Unbinder {
  private UploadAppendFilesActivity target;

  @UiThread
  public UploadAppendFilesActivity_ViewBinding(UploadAppendFilesActivity target) {
    // With no explicit root, the activity window's decor view is searched, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadAppendFilesActivity_ViewBinding(UploadAppendFilesActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted field name
    // appears in that error.
    target.appendFileRecycler = Utils.findRequiredViewAsType(source, R.id.append_file_recycler, "field 'appendFileRecycler'", RecyclerView.class);
    target.appendFileInfoEditText = Utils.findRequiredViewAsType(source, R.id.append_file_info_edit_text, "field 'appendFileInfoEditText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadAppendFilesActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appendFileRecycler = null;
    target.appendFileInfoEditText = null;
  }
}
