/*
 * Binds FeedbackActivity's three view fields to views found by id and clears them again in unbind.
 * The one-argument constructor searches the window's decor view, and the two-argument form
 * searches the given root view. findRequiredViewAsType fails if a view is missing or has the wrong
 * type, naming the field in its message.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
    this.target = target;

    target.feedbackEt = Utils.findRequiredViewAsType(source, R.id.feedback_et, "field 'feedbackEt'", EditText.class);
    target.feedbackCountTv = Utils.findRequiredViewAsType(source, R.id.feedback_count_tv, "field 'feedbackCountTv'", TextView.class);
    target.feedbackBottomTv = Utils.findRequiredViewAsType(source, R.id.feedback_bottom_tv, "field 'feedbackBottomTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.feedbackEt = null;
    target.feedbackCountTv = null;
    target.feedbackBottomTv = null;
  }
}
