/*
 * Looks up the spring view and the recycler in the activity's layout by id, stores them in its
 * fields, and clears them again on unbind. The one-argument constructor searches the window's
 * decor view, and findRequiredViewAsType throws if an id is missing or has the wrong view type.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;

public class AppendFilesActivity_ViewBinding implements Unbinder {
    private AppendFilesActivity target;

    @UiThread
    public AppendFilesActivity_ViewBinding(AppendFilesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AppendFilesActivity_ViewBinding(AppendFilesActivity target, View source) {
        this.target = target;

        target.appendFileSpringView = Utils.findRequiredViewAsType(source, R.id.append_file_spring_view, "field 'appendFileSpringView'", SpringView.class);
        target.appendFileRecycler = Utils.findRequiredViewAsType(source, R.id.append_file_recycler, "field 'appendFileRecycler'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppendFilesActivity target = this.target;
        // target is nulled on the first unbind, so a second call reaches this check and throws
        // instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.appendFileSpringView = null;
        target.appendFileRecycler = null;
    }
}
