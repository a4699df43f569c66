/*
 * Lists partner contacts by name and account, and switches every row between a normal look and an
 * edit look. In the edit look, a check icon shows whether the contact is marked. The edit flag is
 * shared by all rows, so setEditMode redraws the whole list to apply it.
 */
package com.fenbefen.QianBH.adapter;

import androidx.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.ContractorBean;

import java.util.List;

public class PartnerStaffAdapter extends BaseQuickAdapter<ContractorBean, BaseViewHolder> {

    boolean isEditMode = false;

    public void setEditMode(boolean isEditMode) {
        this.isEditMode = isEditMode;
        // Every row must be rebound, because the flag changes which image each row shows.
        notifyDataSetChanged();
    }

    public PartnerStaffAdapter(int layoutResId, @Nullable List<ContractorBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContractorBean item) {
        helper.setText(R.id.select_staff_name_text, item.getPartnerName());
        helper.setText(R.id.select_staff_phone_text, item.getPartnerAccount());
        if (isEditMode) {
            helper.getView(R.id.select_staff_edit_img).setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the row's layout space the same when the two images
            // swap.
            helper.getView(R.id.select_staff_img).setVisibility(View.INVISIBLE);
            if (item.isEditChecked()) {
                helper.setImageResource(R.id.select_staff_edit_img, R.drawable.icon_list_select);
            } else {
                helper.setImageResource(R.id.select_staff_edit_img, R.drawable.icon_list_normal);
            }
        } else {
            helper.getView(R.id.select_staff_edit_img).setVisibility(View.INVISIBLE);
            helper.getView(R.id.select_staff_img).setVisibility(View.VISIBLE);
        }
    }
}
