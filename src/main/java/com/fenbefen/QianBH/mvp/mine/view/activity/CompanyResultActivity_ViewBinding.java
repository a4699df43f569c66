/*
 * Connects CompanyResultActivity's three view fields to views looked up by id, and disconnects
 * them again. The one-argument constructor searches the activity window's decor view, while the
 * two-argument one searches any given root. A view that is missing or of the wrong type makes
 * findRequiredViewAsType fail, and the failure names the quoted field. unbind clears the target
 * reference and all three fields.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class CompanyResultActivity_ViewBinding implements Unbinder {
    private CompanyResultActivity target;

    @UiThread
    public CompanyResultActivity_ViewBinding(CompanyResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CompanyResultActivity_ViewBinding(CompanyResultActivity target, View source) {
        this.target = target;
        target.companyResultImg = Utils.findRequiredViewAsType(source, R.id.company_result_img, "field 'companyResultImg'",
                ImageView.class);
        target.companyResultTv = Utils.findRequiredViewAsType(source, R.id.company_result_tv, "field 'companyResultTv'",
                TextView.class);
        target.companyResultSubmitTv = Utils.findRequiredViewAsType(source, R.id.company_result_submit_tv,
                "field 'companyResultSubmitTv'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CompanyResultActivity target = this.target;
        // Because target is set to null on the first unbind, a second call throws
        // IllegalStateException instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.companyResultImg = null;
        target.companyResultTv = null;
        target.companyResultSubmitTv = null;
    }
}
