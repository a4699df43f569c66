/*
 * Binds CompanyVerifyResultActivity's confirm text, tip text and state image to views in its
 * layout, and clears them again. The one-argument constructor searches the activity window's decor
 * view. findRequiredViewAsType fails when an id is absent or has the wrong view type.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity.companyVerify;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class CompanyVerifyResultActivity_ViewBinding implements Unbinder {
  private CompanyVerifyResultActivity target;

  @UiThread
  public CompanyVerifyResultActivity_ViewBinding(CompanyVerifyResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyVerifyResultActivity_ViewBinding(CompanyVerifyResultActivity target,
      View source) {
    this.target = target;

    target.confirmText = Utils.findRequiredViewAsType(source, R.id.confirm_text, "field 'confirmText'", TextView.class);
    target.verifyTipText = Utils.findRequiredViewAsType(source, R.id.verify_tip_text, "field 'verifyTipText'", TextView.class);
    target.verifyStateImage = Utils.findRequiredViewAsType(source, R.id.verify_state_image, "field 'verifyStateImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyVerifyResultActivity target = this.target;
    // unbind may succeed only once. Nulling target before clearing the three fields makes a second
    // call throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirmText = null;
    target.verifyTipText = null;
    target.verifyStateImage = null;
  }
}
