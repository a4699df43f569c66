/*
 * Binds three views of PreviewParamTemplateActivity's layout to its fields through ButterKnife and
 * clears them again on unbind. The one-argument constructor searches the window's decor view, so
 * the activity's content must already be set when it runs. unbind may run only once, because a
 * second call throws IllegalStateException.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class PreviewParamTemplateActivity_ViewBinding implements Unbinder {
  private PreviewParamTemplateActivity target;

  @UiThread
  public PreviewParamTemplateActivity_ViewBinding(PreviewParamTemplateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreviewParamTemplateActivity_ViewBinding(PreviewParamTemplateActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, and the
    // quoted text names the field in that error.
    target.paramRecycler = Utils.findRequiredViewAsType(source, R.id.param_recycler, "field 'paramRecycler'", RecyclerView.class);
    target.previewFileNextButton = Utils.findRequiredViewAsType(source, R.id.preview_file_next_button, "field 'previewFileNextButton'", Button.class);
    target.containerLayout = Utils.findRequiredViewAsType(source, R.id.container_layout, "field 'containerLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewParamTemplateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paramRecycler = null;
    target.previewFileNextButton = null;
    target.containerLayout = null;
  }
}
