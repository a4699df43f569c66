/*
 * Binds the three view fields of BalanceUseFragment from an inflated layout and clears them again
 * on unbind. The constructor looks up each id in the source view and casts it to the field's type.
 * unbind nulls those fields and the stored target, so a second unbind throws.
 */
package com.fenbefen.QianBH.mvp.mine.view.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;

public class BalanceUseFragment_ViewBinding implements Unbinder {
  private BalanceUseFragment target;

  @UiThread
  public BalanceUseFragment_ViewBinding(BalanceUseFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type, naming the field in the message.
    target.balanceUseDetailSpringView = Utils.findRequiredViewAsType(source, R.id.balance_use_detail_spring_view, "field 'balanceUseDetailSpringView'", SpringView.class);
    target.balanceUseDetailExpandableListView = Utils.findRequiredViewAsType(source, R.id.balance_use_detail_expandable_listView, "field 'balanceUseDetailExpandableListView'", ExpandableListView.class);
    target.balanceUseIsEmptyLayout = Utils.findRequiredViewAsType(source, R.id.balance_use_is_empty_layout, "field 'balanceUseIsEmptyLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceUseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind hits the IllegalStateException above.
    this.target = null;

    target.balanceUseDetailSpringView = null;
    target.balanceUseDetailExpandableListView = null;
    target.balanceUseIsEmptyLayout = null;
  }
}
