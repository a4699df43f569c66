/*
 * Binds and releases the two views of the local-document selection screen, the spring view and the
 * recycler list. The lookup happens in the constructor and the clearing in unbind, and each
 * binding can be unbound only once.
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

public class MultiChooseDocActivity_ViewBinding implements Unbinder {
  private MultiChooseDocActivity target;

  @UiThread
  public MultiChooseDocActivity_ViewBinding(MultiChooseDocActivity target) {
    // This searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MultiChooseDocActivity_ViewBinding(MultiChooseDocActivity target, View source) {
    this.target = target;

    target.multiChooseDocSpringView = Utils.findRequiredViewAsType(source, R.id.multi_choose_doc_spring_view, "field 'multiChooseDocSpringView'", SpringView.class);
    target.multiChooseDocRecycler = Utils.findRequiredViewAsType(source, R.id.multi_choose_doc_recycler, "field 'multiChooseDocRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiChooseDocActivity target = this.target;
    // Once the first unbind has cleared target, a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multiChooseDocSpringView = null;
    target.multiChooseDocRecycler = null;
  }
}
