/*
 * Shows a sample image of a company seal and swaps it for one of three example pictures as the
 * user picks a radio button, then closes on the confirm button. The first image shown comes from
 * the layout, because the image only changes when the checked button changes.
 */
package com.fenbefen.QianBH.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.fenbefen.QianBH.R;

public class CompanySealExampleDialog extends Dialog implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {

    private ImageView sealExampleImage;
    private RadioGroup sealExampleRadioGroup;

    public CompanySealExampleDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_show_company_seal_example);
        sealExampleImage = findViewById(R.id.seal_example_image);
        sealExampleRadioGroup = findViewById(R.id.seal_example_radio_group);
        Button confirmButton = findViewById(R.id.confirm_button);
        confirmButton.setOnClickListener(this);
        sealExampleRadioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Maps each radio id to its example drawable; an id outside these three, such as -1 when
        // the group is cleared, leaves the image as it is.
        switch (checkedId) {
            case R.id.seal_company_name_radio_button:
                sealExampleImage.setImageResource(R.drawable.ic_seal_company_name_example);
                break;
            case R.id.seal_name_radio_button:
                sealExampleImage.setImageResource(R.drawable.ic_company_seal_name_example);
                break;
            case R.id.seal_sn_radio_button:
                sealExampleImage.setImageResource(R.drawable.ic_company_seal_sn_example);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Only the confirm button is wired to this listener, so the id check just closes the
        // dialog.
        if (v.getId() == R.id.confirm_button) {
            dismiss();
        }
    }
}
