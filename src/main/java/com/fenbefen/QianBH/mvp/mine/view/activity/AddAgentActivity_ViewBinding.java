/*
 * Butter Knife binding that looks up four views by id in a source view and stores them in
 * AddAgentActivity's fields; unbind clears them. findRequiredViewAsType fails when an id is absent
 * or the view has a different type, and the "field '...'" text names the field in that error.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.views.SideBar;

public class AddAgentActivity_ViewBinding implements Unbinder {
  private AddAgentActivity target;

  @UiThread
  public AddAgentActivity_ViewBinding(AddAgentActivity target) {
    // Uses the window's decor view, so the activity's content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAgentActivity_ViewBinding(AddAgentActivity target, View source) {
    this.target = target;

    target.agentBigText = Utils.findRequiredViewAsType(source, R.id.agent_big_text, "field 'agentBigText'", TextView.class);
    target.agentRecycler = Utils.findRequiredViewAsType(source, R.id.agent_recycler, "field 'agentRecycler'", RecyclerView.class);
    target.agentSidebar = Utils.findRequiredViewAsType(source, R.id.agent_sidebar, "field 'agentSidebar'", SideBar.class);
    target.agentSpringView = Utils.findRequiredViewAsType(source, R.id.agent_spring_view, "field 'agentSpringView'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAgentActivity target = this.target;
    // A second unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.agentBigText = null;
    target.agentRecycler = null;
    target.agentSidebar = null;
    target.agentSpringView = null;
  }
}
