/*
 * ButterKnife binding that looks up the file list RecyclerView by id inside the activity's view
 * tree and assigns it to the activity's field. unbind drops both the activity reference and the
 * view.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class FileManageActivity_ViewBinding implements Unbinder {
  private FileManageActivity target;

  @UiThread
  public FileManageActivity_ViewBinding(FileManageActivity target) {
    // Without an explicit root view, the search starts at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FileManageActivity_ViewBinding(FileManageActivity target, View source) {
    this.target = target;

    // A required binding: the lookup fails if the layout has no view with this id or the view is
    // not a RecyclerView.
    target.fileManageRecycler = Utils.findRequiredViewAsType(source, R.id.file_manage_recycler, "field 'fileManageRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FileManageActivity target = this.target;
    // unbind works only once; a second call throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fileManageRecycler = null;
  }
}
