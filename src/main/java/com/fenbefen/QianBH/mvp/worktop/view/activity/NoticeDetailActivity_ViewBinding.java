/*
 * Finds the title, date and content text views of NoticeDetailActivity by id in a root view and
 * stores them in the activity's fields; unbind clears them.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class NoticeDetailActivity_ViewBinding implements Unbinder {
  private NoticeDetailActivity target;

  @UiThread
  public NoticeDetailActivity_ViewBinding(NoticeDetailActivity target) {
    // Binds against the decor view, so this must run after the activity's layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeDetailActivity_ViewBinding(NoticeDetailActivity target, View source) {
    this.target = target;

    // Throws if an id is missing from the layout or its view is not a TextView, and names the
    // field in the error message.
    target.noticeTitleText = Utils.findRequiredViewAsType(source, R.id.notice_title_text, "field 'noticeTitleText'", TextView.class);
    target.noticeDateText = Utils.findRequiredViewAsType(source, R.id.notice_date_text, "field 'noticeDateText'", TextView.class);
    target.noticeContentText = Utils.findRequiredViewAsType(source, R.id.notice_content_text, "field 'noticeContentText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeDetailActivity target = this.target;
    // The target is nulled on the first unbind, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noticeTitleText = null;
    target.noticeDateText = null;
    target.noticeContentText = null;
  }
}
