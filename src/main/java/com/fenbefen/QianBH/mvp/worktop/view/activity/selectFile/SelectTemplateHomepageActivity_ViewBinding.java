/*
 * Finds the five SelectTemplateHomepageActivity views marked with @BindView and stores them in its
 * fields; unbind clears them again. The one-argument constructor searches the window's decor view,
 * so it only works once the activity's layout is in place. Every lookup is required: a missing id,
 * or a view of another type, throws at bind time with the field name in the message.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.selectFile;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;

public class SelectTemplateHomepageActivity_ViewBinding implements Unbinder {
  private SelectTemplateHomepageActivity target;

  @UiThread
  public SelectTemplateHomepageActivity_ViewBinding(SelectTemplateHomepageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectTemplateHomepageActivity_ViewBinding(SelectTemplateHomepageActivity target,
      View source) {
    this.target = target;

    // The field names in these strings appear only in the error thrown when a view cannot be
    // bound.
    target.templateSpringView = Utils.findRequiredViewAsType(source, R.id.template_spring_view, "field 'templateSpringView'", SpringView.class);
    target.templateRecycler = Utils.findRequiredViewAsType(source, R.id.template_recycler, "field 'templateRecycler'", RecyclerView.class);
    target.privateTemplateLayout = Utils.findRequiredViewAsType(source, R.id.private_template_layout, "field 'privateTemplateLayout'", LinearLayout.class);
    target.systemTemplateCountText = Utils.findRequiredViewAsType(source, R.id.system_template_count_text, "field 'systemTemplateCountText'", TextView.class);
    target.privateTemplateCountText = Utils.findRequiredViewAsType(source, R.id.private_template_count_text, "field 'privateTemplateCountText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectTemplateHomepageActivity target = this.target;
    // unbind works only once. It nulls target before clearing the fields, so a second call reaches
    // this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.templateSpringView = null;
    target.templateRecycler = null;
    target.privateTemplateLayout = null;
    target.systemTemplateCountText = null;
    target.privateTemplateCountText = null;
  }
}
