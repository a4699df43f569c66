/*
 * Connects verityTypeRecycler of SelectCompanyVerifyWaysActivity to its layout view on
 * construction and clears it on unbind, which may run only once.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity.companyVerify;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

/**
 * 选择企业验证方式
 */
public class SelectCompanyVerifyWaysActivity_ViewBinding implements Unbinder {
    private SelectCompanyVerifyWaysActivity target;

    @UiThread
    public SelectCompanyVerifyWaysActivity_ViewBinding(SelectCompanyVerifyWaysActivity target) {
        // Because the root is the decor view, the activity's content view must be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectCompanyVerifyWaysActivity_ViewBinding(SelectCompanyVerifyWaysActivity target, View source) {
        this.target = target;

        // Throws with the field name in the message if the id is missing or the view is not a
        // RecyclerView.
        target.verityTypeRecycler = Utils.findRequiredViewAsType(source, R.id.verity_type_recycler, "field 'verityTypeRecycler'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectCompanyVerifyWaysActivity target = this.target;
        // A second unbind throws because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.verityTypeRecycler = null;
    }
}
