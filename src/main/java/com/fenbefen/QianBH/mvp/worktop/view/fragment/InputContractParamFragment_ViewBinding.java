/*
 * Binds the floating button, page list and container layout of an InputContractParamFragment from
 * an inflated view, and clears them on unbind. Each lookup is required, so the layout must contain
 * all three ids with matching view types or the constructor throws. unbind drops its target before
 * clearing, so a second call throws instead of running again.
 */
package com.fenbefen.QianBH.mvp.worktop.view.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fenbefen.QianBH.R;

public class InputContractParamFragment_ViewBinding implements Unbinder {
  private InputContractParamFragment target;

  @UiThread
  public InputContractParamFragment_ViewBinding(InputContractParamFragment target, View source) {
    this.target = target;

    target.inputAllBar = Utils.findRequiredViewAsType(source, R.id.input_all_bar, "field 'inputAllBar'", FloatingActionButton.class);
    target.paramRecycler = Utils.findRequiredViewAsType(source, R.id.param_recycler, "field 'paramRecycler'", RecyclerView.class);
    // The fragment reads this layout's width to scale the page images, so it has to be bound
    // before any images load.
    target.containerLayout = Utils.findRequiredViewAsType(source, R.id.container_layout, "field 'containerLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputContractParamFragment target = this.target;
    // A cleared target means unbind already ran, so a repeat call is treated as a lifecycle error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputAllBar = null;
    target.paramRecycler = null;
    target.containerLayout = null;
  }
}
