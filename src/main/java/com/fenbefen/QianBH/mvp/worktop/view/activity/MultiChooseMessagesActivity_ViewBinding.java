/*
 * Finds the activity's spring view and recycler view by id in a root view and stores them in the
 * activity's fields; unbind clears those fields again.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;

public class MultiChooseMessagesActivity_ViewBinding implements Unbinder {
  private MultiChooseMessagesActivity target;

  @UiThread
  public MultiChooseMessagesActivity_ViewBinding(MultiChooseMessagesActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MultiChooseMessagesActivity_ViewBinding(MultiChooseMessagesActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name is used in that error message.
    target.messageListSpringView = Utils.findRequiredViewAsType(source, R.id.message_list_spring_view, "field 'messageListSpringView'", SpringView.class);
    target.messageListRecycler = Utils.findRequiredViewAsType(source, R.id.message_list_recycler, "field 'messageListRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiChooseMessagesActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageListSpringView = null;
    target.messageListRecycler = null;
  }
}
