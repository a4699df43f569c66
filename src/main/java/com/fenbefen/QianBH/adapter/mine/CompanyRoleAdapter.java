/*
 * Renders company roles in rows whose controls depend on one display mode that all rows share: a
 * link to edit permissions, a check image, or a delete image. The caller switches the mode with
 * setMode. setMode does not redraw anything, so the adapter must be refreshed afterwards for rows
 * already on screen to change.
 */
package com.fenbefen.QianBH.adapter.mine;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.mine.CompanyRoleBean;

import java.util.List;

public class CompanyRoleAdapter extends BaseQuickAdapter<CompanyRoleBean,BaseViewHolder> {

    public static final int NORMAL_MODE = 0;
    public static final int CHECK_MODE = 1;
    public static final int DELETE_MODE = 2;

    /**
     * This defaults to 0, so a new adapter starts in NORMAL_MODE.
     */
    private int mode;

    public void setMode(int mode) {
        this.mode = mode;
    }

    public CompanyRoleAdapter(int layoutResId, @Nullable List<CompanyRoleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyRoleBean item) {
        helper.setText(R.id.company_role_name_text,item.getRoleName());
        // Each case shows one of the three row controls and hides the other two, so a recycled row
        // never keeps a control from an earlier mode. A mode outside 0 to 2 changes no visibility
        // at all.
        switch (mode){
            case NORMAL_MODE:
                helper.getView(R.id.role_check_image).setVisibility(View.GONE);
                helper.getView(R.id.role_delete_image).setVisibility(View.GONE);
                helper.getView(R.id.modify_role_permissions_text).setVisibility(View.VISIBLE);
                // This registers the visible link for the adapter's child-click callback, so the
                // owner's listener receives taps on it.
                helper.addOnClickListener(R.id.modify_role_permissions_text);
                break;
            case CHECK_MODE:
                helper.getView(R.id.role_check_image).setVisibility(View.VISIBLE);
                helper.getView(R.id.modify_role_permissions_text).setVisibility(View.GONE);
                helper.getView(R.id.role_delete_image).setVisibility(View.GONE);

                // The check image mirrors the bean's checked flag. No child-click listener is
                // added in this mode.
                if (item.isChecked()){
                    helper.setImageResource(R.id.role_check_image,R.drawable.ic_selected);
                }else {
                    helper.setImageResource(R.id.role_check_image,R.drawable.ic_select_normal);
                }
                break;

            case DELETE_MODE:
                helper.getView(R.id.role_delete_image).setVisibility(View.VISIBLE);
                helper.getView(R.id.modify_role_permissions_text).setVisibility(View.GONE);
                helper.getView(R.id.role_check_image).setVisibility(View.GONE);
                // This registers the delete image for child clicks, so the owner's listener
                // receives taps on it.
                helper.addOnClickListener(R.id.role_delete_image);

                break;


        }



    }



}
