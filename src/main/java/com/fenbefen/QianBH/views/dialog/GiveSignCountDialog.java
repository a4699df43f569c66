/*
 * Offers a choice between a personal and a company option plus cancel. The choice goes to a
 * GiveSignCountListener, and the dialog closes on a tap on any of the three views.
 */
package com.fenbefen.QianBH.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.listener.GiveSignCountListener;

public class GiveSignCountDialog extends Dialog implements View.OnClickListener {

    /**
     * Read only at click time, so it may be set before or after the dialog is shown.
     */
    private GiveSignCountListener giveSignCountListener;

    public void setGiveSignCountListener(GiveSignCountListener giveSignCountListener) {
        this.giveSignCountListener = giveSignCountListener;
    }

    public GiveSignCountDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_give_sign_count);

        TextView person=(TextView) findViewById(R.id.give_sign_count_personal_tv);
        TextView company=(TextView) findViewById(R.id.give_sign_count_company_tv);
        TextView cancel=(TextView) findViewById(R.id.cancel_text);

        // All three views route to onClick, which tells them apart by view id.
        person.setOnClickListener(this);
        company.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.give_sign_count_personal_tv:
                // A missing listener still closes the dialog, so the choice is dropped rather than
                // leaving the dialog open.
                if (giveSignCountListener==null){
                    dismiss();
                    return;
                }
                giveSignCountListener.onPersonalClicked();
                dismiss();
                break;
            case R.id.give_sign_count_company_tv:
                if (giveSignCountListener==null){
                    dismiss();
                    return;
                }
                giveSignCountListener.onCompanyClicked();
                dismiss();
                break;
            // Cancel closes without calling the listener.
            case R.id.cancel_text:
                dismiss();
                break;
        }
    }
}
