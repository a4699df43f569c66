/*
 * Binds CompanySealsActivity's SpringView and RecyclerView fields to the layout views with the
 * my_signatures ids, and clears them on unbind. The one-argument constructor looks them up under
 * the window's decor view. A view that is missing or of another type makes the lookup fail, naming
 * the field. The first unbind sets target to null, so a second unbind throws
 * IllegalStateException.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;

public class CompanySealsActivity_ViewBinding implements Unbinder {
    private CompanySealsActivity target;

    @UiThread
    public CompanySealsActivity_ViewBinding(CompanySealsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CompanySealsActivity_ViewBinding(CompanySealsActivity target, View source) {
        this.target = target;
        target.companySealsSpringView = Utils.findRequiredViewAsType(source,
                R.id.my_signatures_spring_view, "field 'companySealsSpringView'", SpringView.class);
        target.companySealsRecycler = Utils.findRequiredViewAsType(source, R.id.my_signatures_recycler,
                "field 'companySealsRecycler'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CompanySealsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.companySealsSpringView = null;
        target.companySealsRecycler = null;
    }
}
