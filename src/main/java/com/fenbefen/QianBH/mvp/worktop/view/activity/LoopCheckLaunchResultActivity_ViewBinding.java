/*
 * Assigns the activity's resultText from the view with id result_text under a source view, and
 * nulls it on unbind. The one-argument form searches the window's decor view. A second unbind
 * throws, because the target reference is already cleared.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class LoopCheckLaunchResultActivity_ViewBinding implements Unbinder {
  private LoopCheckLaunchResultActivity target;

  @UiThread
  public LoopCheckLaunchResultActivity_ViewBinding(LoopCheckLaunchResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoopCheckLaunchResultActivity_ViewBinding(LoopCheckLaunchResultActivity target,
      View source) {
    this.target = target;

    // Throws if result_text is absent under source or is not a TextView, and the quoted field name
    // appears in that error.
    target.resultText = Utils.findRequiredViewAsType(source, R.id.result_text, "field 'resultText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoopCheckLaunchResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resultText = null;
  }
}
