/*
 * Looks up the welcome TextView under the fragment's root view on the UI thread and clears that
 * reference on unbind. unbind is allowed once, and a second call throws IllegalStateException
 * because target is already null.
 */
package com.fenbefen.QianBH.mvp.main.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class FingerLoginFragment_ViewBinding implements Unbinder {
  private FingerLoginFragment target;

  @UiThread
  public FingerLoginFragment_ViewBinding(FingerLoginFragment target, View source) {
    this.target = target;

    // Throws if welcome_text is missing from the layout or is not a TextView.
    target.welcomeText = Utils.findRequiredViewAsType(source, R.id.welcome_text, "field 'welcomeText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FingerLoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.welcomeText = null;
  }
}
