/*
 * Binds the title and content EditText fields of a NewBuiltTerminateContractActivity by view id
 * and nulls them on unbind. The constructor that takes only the activity searches its window's
 * decor view. unbind clears the stored target first, so a second call throws
 * IllegalStateException.
 */
package com.fenbefen.QianBH.mvp.sign.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class NewBuiltTerminateContractActivity_ViewBinding implements Unbinder {
  private NewBuiltTerminateContractActivity target;

  @UiThread
  public NewBuiltTerminateContractActivity_ViewBinding(NewBuiltTerminateContractActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewBuiltTerminateContractActivity_ViewBinding(NewBuiltTerminateContractActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not an EditText, and names the field
    // in the message.
    target.newBuiltTerminateContractTitleEt = Utils.findRequiredViewAsType(source, R.id.new_built_terminate_contract_title_et, "field 'newBuiltTerminateContractTitleEt'", EditText.class);
    target.newBuiltTerminateContractContentEt = Utils.findRequiredViewAsType(source, R.id.new_built_terminate_contract_content_et, "field 'newBuiltTerminateContractContentEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewBuiltTerminateContractActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newBuiltTerminateContractTitleEt = null;
    target.newBuiltTerminateContractContentEt = null;
  }
}
