/*
 * Butter Knife binding for AmountDetailFragment. It finds the SpringView, the ExpandableListView
 * and the empty-state FrameLayout under the source view and assigns them to the fragment's fields.
 * unbind clears all three fields and the target, so they are null after unbinding.
 * findRequiredViewAsType fails if a view is missing or has a different type.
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

public class AmountDetailFragment_ViewBinding implements Unbinder {
  private AmountDetailFragment target;

  /**
   * No decor-view constructor exists here; the caller supplies the root view that holds all three
   * views.
   */
  @UiThread
  public AmountDetailFragment_ViewBinding(AmountDetailFragment target, View source) {
    this.target = target;

    target.amountDetailSpringView = Utils.findRequiredViewAsType(source, R.id.amount_detail_spring_view, "field 'amountDetailSpringView'", SpringView.class);
    target.amountDetailExpandableListview = Utils.findRequiredViewAsType(source, R.id.amount_detail_expandable_listView, "field 'amountDetailExpandableListview'", ExpandableListView.class);
    target.amountIsEmptyLayout = Utils.findRequiredViewAsType(source, R.id.amount_is_empty_layout, "field 'amountIsEmptyLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AmountDetailFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amountDetailSpringView = null;
    target.amountDetailExpandableListview = null;
    target.amountIsEmptyLayout = null;
  }
}
