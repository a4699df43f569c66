/*
 * Finds the refresh container and the list in the fragment's inflated view, assigns them to the
 * fragment's fields, and clears them on unbind. Both ids must exist under source with matching
 * view types, or construction fails.
 */
package com.fenbefen.QianBH.mvp.management.view.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;

public class ManageContractsFragment_ViewBinding implements Unbinder {
  private ManageContractsFragment target;

  @UiThread
  public ManageContractsFragment_ViewBinding(ManageContractsFragment target, View source) {
    this.target = target;

    target.manageContractsSpringView = Utils.findRequiredViewAsType(source, R.id.sign_files_springview, "field 'manageContractsSpringView'", SpringView.class);
    target.manageContractsRecycler = Utils.findRequiredViewAsType(source, R.id.sign_files_recycler, "field 'manageContractsRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageContractsFragment target = this.target;
    // A second call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields read as null.
    target.manageContractsSpringView = null;
    target.manageContractsRecycler = null;
  }
}
