/*
 * Looks up the four view fields of SelectImageHomepageActivity by layout id when constructed, and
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

public class SelectImageHomepageActivity_ViewBinding implements Unbinder {
  private SelectImageHomepageActivity target;

  @UiThread
  public SelectImageHomepageActivity_ViewBinding(SelectImageHomepageActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectImageHomepageActivity_ViewBinding(SelectImageHomepageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is not of the given class,
    // and its message names the field from the description string.
    target.cloudImageCountText = Utils.findRequiredViewAsType(source, R.id.cloud_image_count_text, "field 'cloudImageCountText'", TextView.class);
    target.sharedImageCountText = Utils.findRequiredViewAsType(source, R.id.shared_image_count_text, "field 'sharedImageCountText'", TextView.class);
    target.imageSpringView = Utils.findRequiredViewAsType(source, R.id.image_spring_view, "field 'imageSpringView'", SpringView.class);
    target.imageRecycler = Utils.findRequiredViewAsType(source, R.id.image_recycler, "field 'imageRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectImageHomepageActivity target = this.target;
    // Unbinding is one-time only: target is cleared before the fields are, so calling unbind again
    // throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cloudImageCountText = null;
    target.sharedImageCountText = null;
    target.imageSpringView = null;
    target.imageRecycler = null;
  }
}
