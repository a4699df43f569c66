/*
 * Looks up the three views that ApplySealActivity declares with BindView, stores them in its
 * fields and clears them again on unbind. The one-argument constructor searches the activity's
 * window decor view, while the two-argument one searches any given root. unbind works once; a
 * second call throws IllegalStateException because the target reference is already null.
 */
package com.fenbefen.QianBH.mvp.sign.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;

public class ApplySealActivity_ViewBinding implements Unbinder {
  private ApplySealActivity target;

  @UiThread
  public ApplySealActivity_ViewBinding(ApplySealActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplySealActivity_ViewBinding(ApplySealActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has a different type, and
    // the quoted field name appears in that error.
    target.applySealText = Utils.findRequiredViewAsType(source, R.id.apply_seal_text, "field 'applySealText'", TextView.class);
    target.applySealSpringView = Utils.findRequiredViewAsType(source, R.id.apply_seal_spring_view, "field 'applySealSpringView'", SpringView.class);
    target.applySealRecycler = Utils.findRequiredViewAsType(source, R.id.apply_seal_recycler, "field 'applySealRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplySealActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.applySealText = null;
    target.applySealSpringView = null;
    target.applySealRecycler = null;
  }
}
