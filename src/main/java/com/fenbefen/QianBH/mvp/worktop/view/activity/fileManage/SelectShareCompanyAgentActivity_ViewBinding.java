/*
 * Looks up the member list's RecyclerView and its SpringView container in the activity's view tree
 * and stores them in the activity's bound fields, then nulls both fields on unbind. Each lookup
 * throws when the id is absent or the view type differs. Without an explicit root, the window's
 * decor view is searched.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;

public class SelectShareCompanyAgentActivity_ViewBinding implements Unbinder {
  private SelectShareCompanyAgentActivity target;

  @UiThread
  public SelectShareCompanyAgentActivity_ViewBinding(SelectShareCompanyAgentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectShareCompanyAgentActivity_ViewBinding(SelectShareCompanyAgentActivity target,
      View source) {
    this.target = target;

    target.contactRecycler = Utils.findRequiredViewAsType(source, R.id.contact_recycler, "field 'contactRecycler'", RecyclerView.class);
    target.contactSpringView = Utils.findRequiredViewAsType(source, R.id.contact_spring_view, "field 'contactSpringView'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectShareCompanyAgentActivity target = this.target;
    // Works once only: the target is cleared on the first call, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contactRecycler = null;
    target.contactSpringView = null;
  }
}
