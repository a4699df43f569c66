/*
 * Binds each permission record into a list row, showing a check image plus the permission's name
 * and description. The check state comes only from the bean, so changing a selection means
 * updating the bean and rebinding the row.
 */
package com.fenbefen.QianBH.adapter.mine;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.mine.CompanyPermissionBean;

import java.util.List;

public class CompanyPermissionAdapter extends BaseQuickAdapter<CompanyPermissionBean,BaseViewHolder> {


    public CompanyPermissionAdapter(int layoutResId, @Nullable List<CompanyPermissionBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyPermissionBean item) {
        // Only a status of exactly 1 counts as checked; any other value, including 0, shows the
        // unselected image.
        if (item.getCheckStatus() == 1){
            helper.setImageResource(R.id.permission_check_state_image,R.drawable.ic_selected);
        }else {
            helper.setImageResource(R.id.permission_check_state_image,R.drawable.ic_select_normal);
        }

        helper.setText(R.id.permission_name_text,item.getName())
                .setText(R.id.permission_des_text,item.getDescription());

    }



}
