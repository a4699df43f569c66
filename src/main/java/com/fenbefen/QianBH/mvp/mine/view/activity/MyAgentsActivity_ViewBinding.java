/*
 * Finds the spring view and the recycler in the activity's layout and stores them in its two
 * @BindView fields; unbind sets both back to null.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;

public class MyAgentsActivity_ViewBinding implements Unbinder {
  private MyAgentsActivity target;

  @UiThread
  public MyAgentsActivity_ViewBinding(MyAgentsActivity target) {
    // Searches the window's decor view, so it has to run once the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAgentsActivity_ViewBinding(MyAgentsActivity target, View source) {
    this.target = target;

    target.agentsSpringView = Utils.findRequiredViewAsType(source, R.id.agents_spring_view, "field 'agentsSpringView'", SpringView.class);
    target.agentsRecycler = Utils.findRequiredViewAsType(source, R.id.agents_recycler, "field 'agentsRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAgentsActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.agentsSpringView = null;
    target.agentsRecycler = null;
  }
}
