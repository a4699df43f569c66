/*
 * Finds the RecyclerView of FileManageActivity by id under a root view, checks its type and
 * assigns it to the activity's field. unbind sets that field to null again.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class FileManageActivity_ViewBinding
  implements Unbinder
{
  private FileManageActivity target;
  
  @UiThread
  public FileManageActivity_ViewBinding(FileManageActivity activity)
  {
    // Defaults the root to the window's decor view, so the layout must already be in place.
    this(activity, activity.getWindow().getDecorView());
  }
  
  @UiThread
  public FileManageActivity_ViewBinding(FileManageActivity target, View view)
  {
    this.target = target;
    // Throws if the id is missing or the view is not a RecyclerView.
    target.fileManageRecycler = Utils.findRequiredViewAsType(view, R.id.file_manage_recycler, "field 'fileManageRecycler'", RecyclerView.class);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    FileManageActivity target = this.target;
    if (target != null)
    {
      // Once target is null, a repeated unbind throws IllegalStateException.
      this.target = null;
      target.fileManageRecycler = null;
      return;
    }
    throw new IllegalStateException("Bindings already cleared.");
  }
}
