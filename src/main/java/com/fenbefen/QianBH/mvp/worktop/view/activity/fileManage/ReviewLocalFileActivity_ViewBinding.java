/*
 * Connects ReviewLocalFileActivity's container layout field to its view in the window and sets it
 * back to null on unbind.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity.fileManage;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class ReviewLocalFileActivity_ViewBinding implements Unbinder {
    private ReviewLocalFileActivity target;

    @UiThread
    public ReviewLocalFileActivity_ViewBinding(ReviewLocalFileActivity target) {
        // Uses the activity's decor view as the root for the id lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReviewLocalFileActivity_ViewBinding(ReviewLocalFileActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not a RelativeLayout, so the layout must
        // contain this view.
        target.localFileContainerLayout = Utils.findRequiredViewAsType(source, R.id.local_file_container_layout, "field 'localFileContainerLayout'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ReviewLocalFileActivity target = this.target;
        // A second unbind throws, because the target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.localFileContainerLayout = null;
    }
}
