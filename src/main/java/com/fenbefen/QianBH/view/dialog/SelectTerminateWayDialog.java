/*
 * Lets the user pick one of three sources from a radio group: FILE, IMAGE or NEW_BUILT. Checking a
 * button passes the matching code to the TerminateWaySelectListener and closes the dialog, while
 * the cancel label just closes it.
 */
package com.fenbefen.QianBH.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.fenbefen.QianBH.R;

public class SelectTerminateWayDialog extends Dialog implements View.OnClickListener ,RadioGroup.OnCheckedChangeListener{

    /**
     * 文件
     */
    public static final int FILE = 11;
    /**
     * 图片
     */
    public static final int IMAGE = 12;
    /**
     * 新建
     */
    public static final int NEW_BUILT = 13;

    Context context;
    TerminateWaySelectListener terminateWaySelectListener;

    public void setTerminateWaySelectListener(TerminateWaySelectListener terminateWaySelectListener) {
        this.terminateWaySelectListener = terminateWaySelectListener;
    }

    public SelectTerminateWayDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_terminate_way);
        TextView cancelText = findViewById(R.id.select_terminate_way_cancel_text);
        RadioGroup wayGroup = findViewById(R.id.select_terminate_way_group);
        cancelText.setOnClickListener(this);
        // The check is cleared in onStart, so every showing begins with no option checked.
        wayGroup.setOnCheckedChangeListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Looked up again because onCreate keeps the group only in a local variable. clearCheck
        // fires onCheckedChanged with -1, which matches no case, so nothing is reported.
        RadioGroup wayGroup = findViewById(R.id.select_terminate_way_group);
        wayGroup.clearCheck();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.select_terminate_way_cancel_text:
                dismiss();
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Without a listener a check does nothing at all: no code is reported and the dialog stays
        // open with the option checked.
        if (terminateWaySelectListener == null){
            return;
        }
        // Each case dismisses right after reporting, so the selection itself is the confirmation;
        // checking the image radio, for example, reports 12.
        switch (checkedId){
            case R.id.select_terminate_way_file_radio:
                terminateWaySelectListener.terminateWaySelected(FILE);
                dismiss();
                break;
            case R.id.select_terminate_way_img_radio:
                terminateWaySelectListener.terminateWaySelected(IMAGE);
                dismiss();
                break;
            case R.id.select_terminate_way_new_radio:
                terminateWaySelectListener.terminateWaySelected(NEW_BUILT);
                dismiss();
                break;
        }
    }

    public interface TerminateWaySelectListener{
        void terminateWaySelected(int which);
    }
}
