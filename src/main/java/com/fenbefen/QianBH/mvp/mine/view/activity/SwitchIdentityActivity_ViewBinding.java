/*
 * Connects SwitchIdentityActivity's identityRecycler field to the R.id.identity_recycler view and
 * clears it again on unbind. The one-argument constructor searches the window's decor view, so the
 * layout must already be set. findRequiredViewAsType throws if the view is missing or is not a
 * RecyclerView.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class SwitchIdentityActivity_ViewBinding implements Unbinder {
  private SwitchIdentityActivity target;

  @UiThread
  public SwitchIdentityActivity_ViewBinding(SwitchIdentityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SwitchIdentityActivity_ViewBinding(SwitchIdentityActivity target, View source) {
    this.target = target;

    target.identityRecycler = Utils.findRequiredViewAsType(source, R.id.identity_recycler, "field 'identityRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SwitchIdentityActivity target = this.target;
    // unbind works only once. The first call nulls target, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.identityRecycler = null;
  }
}
