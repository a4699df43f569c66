/*
 * Connects SearchCollectionActivity's search view, refresh container and RecyclerView fields to
 * their views and sets all three back to null on unbind.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.fenbefen.QianBH.R;

public class SearchCollectionActivity_ViewBinding implements Unbinder {
    private SearchCollectionActivity target;

    @UiThread
    public SearchCollectionActivity_ViewBinding(SearchCollectionActivity target) {
        // Looks the views up from the activity's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchCollectionActivity_ViewBinding(SearchCollectionActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different type, so the layout
        // must contain all three views.
        target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
        target.searchSpringView = Utils.findRequiredViewAsType(source, R.id.search_spring_view, "field 'searchSpringView'", SpringView.class);
        target.searchRecycler = Utils.findRequiredViewAsType(source, R.id.search_recycler, "field 'searchRecycler'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SearchCollectionActivity target = this.target;
        // A second unbind throws, because the target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbind these fields are null, so code that runs later must not use them.
        target.searchView = null;
        target.searchSpringView = null;
        target.searchRecycler = null;
    }
}
