/*
 * Binds the result_text view of LoopCheckSignResultActivity into its resultText field and clears
 * that field again on unbind. The one-argument constructor searches the activity's window decor
 * view. Unbind works once; because target is nulled first, a second call throws
 * IllegalStateException.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class LoopCheckSignResultActivity_ViewBinding implements Unbinder {
  private LoopCheckSignResultActivity target;

  @UiThread
  public LoopCheckSignResultActivity_ViewBinding(LoopCheckSignResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoopCheckSignResultActivity_ViewBinding(LoopCheckSignResultActivity target,
      View source) {
    this.target = target;

    // Throws if the layout has no result_text view of type TextView, and names the field in the
    // error.
    target.resultText = Utils.findRequiredViewAsType(source, R.id.result_text, "field 'resultText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoopCheckSignResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resultText = null;
  }
}
