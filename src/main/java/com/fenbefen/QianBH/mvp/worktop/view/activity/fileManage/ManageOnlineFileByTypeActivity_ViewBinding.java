/*
 * Connects four views of ManageOnlineFileByTypeActivity to its fields by id, searching under a
 * root view: a SpringView, a RecyclerView and two LinearLayouts. unbind nulls all four fields and
 * drops the activity reference, so it may run only once.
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

public class ManageOnlineFileByTypeActivity_ViewBinding implements Unbinder {
  private ManageOnlineFileByTypeActivity target;

  @UiThread
  public ManageOnlineFileByTypeActivity_ViewBinding(ManageOnlineFileByTypeActivity target) {
    // Uses the window's decor view as the search root, so the layout must be inflated before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManageOnlineFileByTypeActivity_ViewBinding(ManageOnlineFileByTypeActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type. The quoted string
    // names the field in that error message.
    target.fileManageSpringView = Utils.findRequiredViewAsType(source, R.id.file_manage_spring_view, "field 'fileManageSpringView'", SpringView.class);
    target.fileManageRecycler = Utils.findRequiredViewAsType(source, R.id.file_manage_recycler, "field 'fileManageRecycler'", RecyclerView.class);
    target.fileManageWordLayout = Utils.findRequiredViewAsType(source, R.id.file_manage_word_layout, "field 'fileManageWordLayout'", LinearLayout.class);
    target.fileManageImageLayout = Utils.findRequiredViewAsType(source, R.id.file_manage_image_layout, "field 'fileManageImageLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageOnlineFileByTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fileManageSpringView = null;
    target.fileManageRecycler = null;
    target.fileManageWordLayout = null;
    target.fileManageImageLayout = null;
  }
}
