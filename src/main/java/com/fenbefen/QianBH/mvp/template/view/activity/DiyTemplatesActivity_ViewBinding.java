/*
 * Binds the four annotated fields of DiyTemplatesActivity to their layout views with ButterKnife,
 * and unbind nulls them again. The one-argument constructor looks the views up under the window's
 * decor view, so the content view must already be set. unbind may run only once, and a second call
 * throws IllegalStateException.
 */
package com.fenbefen.QianBH.mvp.template.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;

public class DiyTemplatesActivity_ViewBinding implements Unbinder {
  private DiyTemplatesActivity target;

  @UiThread
  public DiyTemplatesActivity_ViewBinding(DiyTemplatesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiyTemplatesActivity_ViewBinding(DiyTemplatesActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the layout or the view is not of
    // the given type. The quoted field name is used in that error message.
    target.diyTemplatesSpringView = Utils.findRequiredViewAsType(source, R.id.diy_templates_spring_view, "field 'diyTemplatesSpringView'", SpringView.class);
    target.diyTemplatesRecycler = Utils.findRequiredViewAsType(source, R.id.diy_templates_recycler, "field 'diyTemplatesRecycler'", RecyclerView.class);
    target.diyTemplatesLayout = Utils.findRequiredViewAsType(source, R.id.diy_templates_layout, "field 'diyTemplatesLayout'", LinearLayout.class);
    target.diyTemplatesSelectAllText = Utils.findRequiredViewAsType(source, R.id.diy_templates_select_all_text, "field 'diyTemplatesSelectAllText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiyTemplatesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the "already cleared" check.
    this.target = null;

    target.diyTemplatesSpringView = null;
    target.diyTemplatesRecycler = null;
    target.diyTemplatesLayout = null;
    target.diyTemplatesSelectAllText = null;
  }
}
