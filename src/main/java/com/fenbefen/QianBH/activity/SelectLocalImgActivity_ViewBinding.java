/*
 * Fills the three view fields of SelectLocalImgActivity by id from a source view, which defaults
 * to the window's decor view, and sets them back to null on unbind.
 */
package com.fenbefen.QianBH.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class SelectLocalImgActivity_ViewBinding implements Unbinder {
  private SelectLocalImgActivity target;

  @UiThread
  public SelectLocalImgActivity_ViewBinding(SelectLocalImgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectLocalImgActivity_ViewBinding(SelectLocalImgActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is absent or has another type, and the
    // message names the field.
    target.localImagesRecycler = Utils.findRequiredViewAsType(source, R.id.local_images_recycler, "field 'localImagesRecycler'", RecyclerView.class);
    target.localImagesLaunchContract = Utils.findRequiredViewAsType(source, R.id.local_images_launch_contract, "field 'localImagesLaunchContract'", TextView.class);
    target.localImagesTitleEt = Utils.findRequiredViewAsType(source, R.id.local_images_title_et, "field 'localImagesTitleEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectLocalImgActivity target = this.target;
    // An unbind works only once, because it sets target to null; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.localImagesRecycler = null;
    target.localImagesLaunchContract = null;
    target.localImagesTitleEt = null;
  }
}
