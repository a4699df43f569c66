/*
 * Looks up the four fields of the step-one screen under a root view, stores them in the activity,
 * and clears them on unbind. The one-argument constructor uses the window's decor view as the
 * root. findRequiredViewAsType fails, citing the field description, when an id is missing or the
 * view has a different class. unbind works once: a second call finds target null and throws
 * IllegalStateException.
 */
package com.fenbefen.QianBH.mvp.mine.view.activity.companyVerify;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbefen.QianBH.R;

public class CompanyArtificialVerifyStep1Activity_ViewBinding implements Unbinder {
    private CompanyArtificialVerifyStep1Activity target;

    @UiThread
    public CompanyArtificialVerifyStep1Activity_ViewBinding(CompanyArtificialVerifyStep1Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CompanyArtificialVerifyStep1Activity_ViewBinding(CompanyArtificialVerifyStep1Activity target, View source) {
        this.target = target;

        target.companyNameEditText = Utils.findRequiredViewAsType(source, R.id.company_name_edit_text, "field 'companyNameEditText'", EditText.class);
        target.companyVerifyPersonNameText = Utils.findRequiredViewAsType(source, R.id.company_verify_person_name_text, "field 'companyVerifyPersonNameText'", TextView.class);
        target.companyVerifyPersonCertText = Utils.findRequiredViewAsType(source, R.id.company_verify_person_cert_text, "field 'companyVerifyPersonCertText'", TextView.class);
        target.companyVerifyTypeGroup = Utils.findRequiredViewAsType(source, R.id.company_verify_type_group, "field 'companyVerifyTypeGroup'", RadioGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompanyArtificialVerifyStep1Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any repeat unbind fail fast, and nulling the
        // fields drops the activity's references to its views.
        this.target = null;

        target.companyNameEditText = null;
        target.companyVerifyPersonNameText = null;
        target.companyVerifyPersonCertText = null;
        target.companyVerifyTypeGroup = null;
    }
}
