/*
 * ButterKnife view binding for ManageFolderCloudFilesActivity. The activity-only constructor uses
 * the window's decor view as the source, and the two-argument constructor looks up four views by
 * ID in the given source: the spring view, the recycler, and the word and image entry layouts.
 * Each lookup fails if its view is missing or has another type. unbind nulls all four fields and
 * then its own target, so calling it twice throws IllegalStateException.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;

public class ManageFolderCloudFilesActivity_ViewBinding implements Unbinder {
  private ManageFolderCloudFilesActivity target;

  @UiThread
  public ManageFolderCloudFilesActivity_ViewBinding(ManageFolderCloudFilesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManageFolderCloudFilesActivity_ViewBinding(ManageFolderCloudFilesActivity target,
      View source) {
    this.target = target;

    target.fileManageSpringView = Utils.findRequiredViewAsType(source, R.id.file_manage_spring_view, "field 'fileManageSpringView'", SpringView.class);
    target.fileManageRecycler = Utils.findRequiredViewAsType(source, R.id.file_manage_recycler, "field 'fileManageRecycler'", RecyclerView.class);
    target.fileManageWordLayout = Utils.findRequiredViewAsType(source, R.id.file_manage_word_layout, "field 'fileManageWordLayout'", LinearLayout.class);
    target.fileManageImageLayout = Utils.findRequiredViewAsType(source, R.id.file_manage_image_layout, "field 'fileManageImageLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageFolderCloudFilesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fileManageSpringView = null;
    target.fileManageRecycler = null;
    target.fileManageWordLayout = null;
    target.fileManageImageLayout = null;
  }
}
