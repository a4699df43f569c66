/*
 * Binds the reason EditText of RefuseReasonActivity to its layout view, and sets that field back
 * to null on unbind.
 */
package com.fenbefen.QianBH.mvp.worktop.view.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class RefuseReasonActivity_ViewBinding implements Unbinder {
    private RefuseReasonActivity target;

    @UiThread
    public RefuseReasonActivity_ViewBinding(RefuseReasonActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RefuseReasonActivity_ViewBinding(RefuseReasonActivity target, View source) {
        this.target = target;

        target.refuseContentEditText = Utils.findRequiredViewAsType(source, R.id.refuse_content_edit_text, "field 'refuseContentEditText'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RefuseReasonActivity target = this.target;
        // Because target is nulled on the first call, a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        else this.target = null;

        target.refuseContentEditText = null;
    }
}
