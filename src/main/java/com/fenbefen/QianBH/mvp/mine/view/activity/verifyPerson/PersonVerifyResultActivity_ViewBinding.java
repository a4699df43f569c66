/*
 * Looks up the three views by id under a root view and assigns them to
 * PersonVerifyResultActivity's @BindView fields. unbind nulls those fields again. Binding has to
 * happen after the content view is set, or the lookups find nothing.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity.verifyPerson;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class PersonVerifyResultActivity_ViewBinding implements Unbinder {
  private PersonVerifyResultActivity target;

  @UiThread
  public PersonVerifyResultActivity_ViewBinding(PersonVerifyResultActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonVerifyResultActivity_ViewBinding(PersonVerifyResultActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has a different type, and
    // the field description goes into the error message.
    target.confirmText = Utils.findRequiredViewAsType(source, R.id.confirm_text, "field 'confirmText'", TextView.class);
    target.verifyTipText = Utils.findRequiredViewAsType(source, R.id.verify_tip_text, "field 'verifyTipText'", TextView.class);
    target.verifyStateImage = Utils.findRequiredViewAsType(source, R.id.verify_state_image, "field 'verifyStateImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonVerifyResultActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirmText = null;
    target.verifyTipText = null;
    target.verifyStateImage = null;
  }
}
