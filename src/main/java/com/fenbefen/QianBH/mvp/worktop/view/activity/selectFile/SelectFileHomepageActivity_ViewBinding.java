/*
 * Looks up the four view fields of SelectFileHomepageActivity by layout id when constructed, and
 * sets them back to null on unbind.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;

public class SelectFileHomepageActivity_ViewBinding implements Unbinder {
  private SelectFileHomepageActivity target;

  @UiThread
  public SelectFileHomepageActivity_ViewBinding(SelectFileHomepageActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectFileHomepageActivity_ViewBinding(SelectFileHomepageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not of the given class,
    // and its message names the field from the description string.
    target.cloudFileCountText = Utils.findRequiredViewAsType(source, R.id.cloud_file_count_text, "field 'cloudFileCountText'", TextView.class);
    target.sharedFileCountText = Utils.findRequiredViewAsType(source, R.id.shared_file_count_text, "field 'sharedFileCountText'", TextView.class);
    target.fileSpringView = Utils.findRequiredViewAsType(source, R.id.file_spring_view, "field 'fileSpringView'", SpringView.class);
    target.fileRecycler = Utils.findRequiredViewAsType(source, R.id.file_recycler, "field 'fileRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectFileHomepageActivity target = this.target;
    // Unbinding is one-time only: target is cleared before the fields, so a second call throws
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cloudFileCountText = null;
    target.sharedFileCountText = null;
    target.fileSpringView = null;
    target.fileRecycler = null;
  }
}
