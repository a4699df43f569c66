/*
 * Looks up the two views of SelectOtherSharedFileActivity by id and stores them in its fields,
 * then nulls them again in unbind. Without a view argument the search starts at the window's decor
 * view. A missing view, or one of another class, makes the lookup fail with a message naming the
 * field. unbind clears the saved target before the fields, so calling it twice throws.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;

public class SelectOtherSharedFileActivity_ViewBinding implements Unbinder {
  private SelectOtherSharedFileActivity target;

  @UiThread
  public SelectOtherSharedFileActivity_ViewBinding(SelectOtherSharedFileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectOtherSharedFileActivity_ViewBinding(SelectOtherSharedFileActivity target,
      View source) {
    this.target = target;

    // Same ids as SelectLocalDocActivity, because both screens inflate activity_select_file.
    target.selectFileSpringView = Utils.findRequiredViewAsType(source, R.id.select_file_spring_view, "field 'selectFileSpringView'", SpringView.class);
    target.selectFileRecycler = Utils.findRequiredViewAsType(source, R.id.select_file_recycler, "field 'selectFileRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectOtherSharedFileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectFileSpringView = null;
    target.selectFileRecycler = null;
  }
}
