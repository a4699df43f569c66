/*
 * Binds the three @BindView fields of MultiChoosePicActivity to views from its layout and clears
 * them again on unbind. Each lookup is required, so a missing id or a wrong view type fails at
 * binding time rather than on later use.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;

public class MultiChoosePicActivity_ViewBinding implements Unbinder {
  private MultiChoosePicActivity target;

  @UiThread
  public MultiChoosePicActivity_ViewBinding(MultiChoosePicActivity target) {
    // Searches for the ids under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MultiChoosePicActivity_ViewBinding(MultiChoosePicActivity target, View source) {
    this.target = target;

    target.managePicturesSpringView = Utils.findRequiredViewAsType(source, R.id.manage_pictures_spring_view, "field 'managePicturesSpringView'", SpringView.class);
    target.managePicturesRecycler = Utils.findRequiredViewAsType(source, R.id.manage_pictures_recycler, "field 'managePicturesRecycler'", RecyclerView.class);
    target.collectPicText = Utils.findRequiredViewAsType(source, R.id.collect_pic_text, "field 'collectPicText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiChoosePicActivity target = this.target;
    // A second unbind throws, because the first one cleared target; the fields are then set to
    // null so the activity stops holding the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.managePicturesSpringView = null;
    target.managePicturesRecycler = null;
    target.collectPicText = null;
  }
}
