/*
 * Looks up the SpringView and RecyclerView of MessageCenterActivity and stores them in its fields,
 * then sets both to null on unbind. Without an explicit source view, the activity's window decor
 * view is searched. Unbind clears its target reference first, so a second call throws
 * IllegalStateException instead of touching the activity again.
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

public class MessageCenterActivity_ViewBinding implements Unbinder {
  private MessageCenterActivity target;

  @UiThread
  public MessageCenterActivity_ViewBinding(MessageCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageCenterActivity_ViewBinding(MessageCenterActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has a different type, and names the
    // field in the message.
    target.messageCenterSpringView = Utils.findRequiredViewAsType(source, R.id.message_center_spring_view, "field 'messageCenterSpringView'", SpringView.class);
    target.messageCenterRecycler = Utils.findRequiredViewAsType(source, R.id.message_center_recycler, "field 'messageCenterRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageCenterSpringView = null;
    target.messageCenterRecycler = null;
  }
}
