/*
 * Binds the single RecyclerView field of PersonVerifyHistoryActivity to its layout view and clears
 * it on unbind. The lookup starts from the window's decor view, so the content layout must already
 * be set. A missing or wrongly typed view fails with the quoted field name. A second unbind throws
 * IllegalStateException because the target is set to null first.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity.verifyPerson;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class PersonVerifyHistoryActivity_ViewBinding implements Unbinder {
  private PersonVerifyHistoryActivity target;

  @UiThread
  public PersonVerifyHistoryActivity_ViewBinding(PersonVerifyHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonVerifyHistoryActivity_ViewBinding(
      PersonVerifyHistoryActivity target, View source) {
    this.target = target;

    target.verifyHistoryRecycler = Utils.findRequiredViewAsType(source, R.id.verify_history_recycler, "field 'verifyHistoryRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonVerifyHistoryActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.verifyHistoryRecycler = null;
  }
}
