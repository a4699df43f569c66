/*
 * Shows three actions for one staff member: toggle contract-management permission, edit details,
 * or delete. It reports the chosen one as PERMISSION_SETTING, EDIT_DATA or DELETE_STAFF together
 * with the list position stored by setPosition. Each tap dismisses the dialog whether or not a
 * listener is set.
 */
package com.fenbefen.QianBH.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.CompanyMemberBean;
import com.fenbefen.QianBH.listener.StaffSettingClickListener;

/**
 * 员工管理设置弹框
 */
public class StaffSettingDialog extends Dialog implements View.OnClickListener{

    public static final int PERMISSION_SETTING = 101;
    public static final  int EDIT_DATA = 102;
    public static final int DELETE_STAFF = 103;

    int position;
    CompanyMemberBean companyMemberBean;

    StaffSettingClickListener staffSettingClickListener;
    TextView staffSettingPermissionsText;

    public void setStaffSettingClickListener(StaffSettingClickListener staffSettingClickListener) {
        this.staffSettingClickListener = staffSettingClickListener;
    }

    /**
     * Needs onCreate to have run, since it relabels the permission view found there. An
     * isEContractManager value of 1 selects the remove-permission label and any other value the
     * grant label. A null member leaves the label as it was while still storing the position.
     */
    public void setPosition(int position,CompanyMemberBean memberBean) {
        this.position = position;
        this.companyMemberBean = memberBean;
        if (memberBean != null){
            if (memberBean .getIsEContractManager() == 1){
                staffSettingPermissionsText.setText("解除合同管理权限");
            }else {
                staffSettingPermissionsText.setText("设置合同管理权限");
            }
        }
    }

    public StaffSettingDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_staff_setting);

        staffSettingPermissionsText = findViewById(R.id.staff_setting_permissions_text);
        TextView editText = findViewById(R.id.staff_setting_edit_text);
        TextView deleteText = findViewById(R.id.staff_setting_delete_text);

        staffSettingPermissionsText.setOnClickListener(this);
        editText.setOnClickListener(this);
        deleteText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Grant and removal both report PERMISSION_SETTING; the reported code does not
            // distinguish them.
            case R.id.staff_setting_permissions_text:
                if (staffSettingClickListener != null){
                    staffSettingClickListener.settingClicked(position,PERMISSION_SETTING);
                }
                dismiss();
                break;
            case R.id.staff_setting_edit_text:
                if (staffSettingClickListener != null){
                    staffSettingClickListener.settingClicked(position,EDIT_DATA);
                }
                dismiss();
                break;
            case R.id.staff_setting_delete_text:
                if (staffSettingClickListener != null){
                    staffSettingClickListener.settingClicked(position,DELETE_STAFF);
                }
                dismiss();
                break;
        }
    }
}
