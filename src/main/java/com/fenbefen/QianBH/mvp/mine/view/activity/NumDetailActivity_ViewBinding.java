/*
 * Binds five views of a NumDetailActivity (four TextViews and one RelativeLayout) into its fields
 * by resource ID when constructed, and sets those fields back to null on unbind. Each instance
 * serves one target and can be unbound only once.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class NumDetailActivity_ViewBinding implements Unbinder {
    private NumDetailActivity target;

    @UiThread
    public NumDetailActivity_ViewBinding(NumDetailActivity target) {
        // The one-argument form searches the window's decor view, so it covers the whole activity
        // layout; the content view must already be set, or the lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NumDetailActivity_ViewBinding(NumDetailActivity target, View source) {
        this.target = target;

        // Each lookup passes the field name in its message, so a view that is missing or of the
        // wrong type can be traced to its field.
        target.numDetailBuyNumTv = Utils.findRequiredViewAsType(source, R.id.num_detail_buy_num_tv, "field 'numDetailBuyNumTv'", TextView.class);
        target.numDetailGiveTv = Utils.findRequiredViewAsType(source, R.id.num_detail_give_tv, "field 'numDetailGiveTv'", TextView.class);
        target.numDetailGiftNumTv = Utils.findRequiredViewAsType(source, R.id.num_detail_gift_num_tv, "field 'numDetailGiftNumTv'", TextView.class);
        target.numDetailGetNumLayout = Utils.findRequiredViewAsType(source, R.id.num_detail_get_num_layout, "field 'numDetailGetNumLayout'", RelativeLayout.class);
        target.numDetailGetNumTv = Utils.findRequiredViewAsType(source, R.id.num_detail_get_num_tv, "field 'numDetailGetNumTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NumDetailActivity target = this.target;
        // A second unbind throws here, because the first unbind set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.numDetailBuyNumTv = null;
        target.numDetailGiveTv = null;
        target.numDetailGiftNumTv = null;
        target.numDetailGetNumLayout = null;
        target.numDetailGetNumTv = null;
    }
}
