/*
 * Binds the views of SpecifiedLocationActivity's layout into that activity's fields, and clears
 * them again. The one-argument constructor looks the views up under the window's decor view. The
 * two-argument constructor looks them up under any root view it is given. Each lookup throws an
 * exception naming the field if the id is missing or the view has another type. unbind() may be
 * called at most once, and afterwards every bound field holds null.
 */
package com.fenbefen.QianBH.mvp.sign.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.view.SlideBottomLayout;

public class SpecifiedLocationActivity_ViewBinding implements Unbinder {
    private SpecifiedLocationActivity target;

    @UiThread
    public SpecifiedLocationActivity_ViewBinding(SpecifiedLocationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SpecifiedLocationActivity_ViewBinding(SpecifiedLocationActivity target, View source) {
        this.target = target;

        // Each call checks both the id and the class, so a layout change that swaps a view's type
        // fails here when the binding is created, not later when the field is used.
        target.specifiedPositionPdfView = Utils.findRequiredViewAsType(source, R.id.specified_position_pdf_view, "field 'specifiedPositionPdfView'", PDFView.class);
        target.specifiedSignSealTv = Utils.findRequiredViewAsType(source, R.id.specified_sign_seal_tv, "field 'specifiedSignSealTv'", TextView.class);
        target.specifiedSignNameTv = Utils.findRequiredViewAsType(source, R.id.specified_sign_name_tv, "field 'specifiedSignNameTv'", TextView.class);
        target.specifiedDateTv = Utils.findRequiredViewAsType(source, R.id.specified_date_tv, "field 'specifiedDateTv'", TextView.class);
        target.specifiedPositionSpinner = Utils.findRequiredViewAsType(source, R.id.specified_position_spinner, "field 'specifiedPositionSpinner'", SlideBottomLayout.class);
        // The id specified_position_recycler_view is bound as a ListView, so the layout must
        // declare a ListView under that id.
        target.specifiedPositionListView = Utils.findRequiredViewAsType(source, R.id.specified_position_recycler_view, "field 'specifiedPositionListView'", ListView.class);
        target.specifiedPositionHandleTv = Utils.findRequiredViewAsType(source, R.id.specified_position_handle_tv, "field 'specifiedPositionHandleTv'", TextView.class);
        target.specifiedPositionHandleLayout = Utils.findRequiredViewAsType(source, R.id.specified_position_handle_layout, "field 'specifiedPositionHandleLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SpecifiedLocationActivity target = this.target;
        // A second unbind() throws here, because the first call sets target to null before it
        // clears the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.specifiedPositionPdfView = null;
        target.specifiedSignSealTv = null;
        target.specifiedSignNameTv = null;
        target.specifiedDateTv = null;
        target.specifiedPositionSpinner = null;
        target.specifiedPositionListView = null;
        target.specifiedPositionHandleTv = null;
        target.specifiedPositionHandleLayout = null;
    }
}
