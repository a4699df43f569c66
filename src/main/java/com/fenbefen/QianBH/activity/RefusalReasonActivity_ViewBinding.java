package com.fenbefen.QianBH.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

/**
 * Binds the reason EditText of RefusalReasonActivity. unbind clears it so the activity no longer
 * holds the view.
 */
public class RefusalReasonActivity_ViewBinding implements Unbinder {
  private RefusalReasonActivity target;

  @UiThread
  public RefusalReasonActivity_ViewBinding(RefusalReasonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefusalReasonActivity_ViewBinding(RefusalReasonActivity target, View source) {
    this.target = target;

    target.refuseReasonEt = Utils.findRequiredViewAsType(source, R.id.refusal_reason_et, "field 'refuseReasonEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefusalReasonActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refuseReasonEt = null;
  }
}
