/*
 * Binds the SignFilesFragment's spring view and recycler view to its fields, and clears them
 * again. The constructor looks up both views by id under the given root, where each must exist
 * with the named type. unbind() nulls the fields and forgets the fragment, so each binding can be
 * cleared only once.
 */
package com.fenbefen.QianBH.mvp.sign.view.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;

public class SignFilesFragment_ViewBinding implements Unbinder {
  private SignFilesFragment target;

  @UiThread
  public SignFilesFragment_ViewBinding(SignFilesFragment target, View source) {
    this.target = target;

    // Both lookups must succeed before initView runs, because that method configures these two
    // views straight away.
    target.signFilesSpringView = Utils.findRequiredViewAsType(source, R.id.sign_files_springview, "field 'signFilesSpringView'", SpringView.class);
    target.signFilesRecycler = Utils.findRequiredViewAsType(source, R.id.sign_files_recycler, "field 'signFilesRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignFilesFragment target = this.target;
    // Reached on any second unbind(), since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signFilesSpringView = null;
    target.signFilesRecycler = null;
  }
}
