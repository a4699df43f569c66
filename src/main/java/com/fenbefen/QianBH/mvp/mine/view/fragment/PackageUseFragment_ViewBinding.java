/*
 * Binds the fragment's three @BindView fields to views looked up by id in the given root view, and
 * clears them again. The constructor finds and casts each view, and unbind nulls the same fields
 * and drops the fragment reference.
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

public class PackageUseFragment_ViewBinding implements Unbinder {
  private PackageUseFragment target;

  @UiThread
  public PackageUseFragment_ViewBinding(PackageUseFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // quoted field in the message.
    target.packageUseDetailExpandableListView = Utils.findRequiredViewAsType(source, R.id.package_use_detail_expandable_listView, "field 'packageUseDetailExpandableListView'", ExpandableListView.class);
    target.packageUseDetailSpringView = Utils.findRequiredViewAsType(source, R.id.package_use_detail_spring_view, "field 'packageUseDetailSpringView'", SpringView.class);
    target.packageUseIsEmptyLayout = Utils.findRequiredViewAsType(source, R.id.package_use_is_empty_layout, "field 'packageUseIsEmptyLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PackageUseFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.packageUseDetailExpandableListView = null;
    target.packageUseDetailSpringView = null;
    target.packageUseIsEmptyLayout = null;
  }
}
