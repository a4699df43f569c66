/*
 * Renders staff contacts with name and account in one of two modes. Edit mode shows an edit image
 * that reflects each item's editChecked flag. Normal mode shows a checkbox image only on items
 * whose checked flag is set. Both mode changes and selection changes redraw every row.
 */
package com.fenbefen.QianBH.adapter;

import androidx.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.ContractorBean;

import java.util.List;

public class StaffAdapter extends BaseQuickAdapter<ContractorBean, BaseViewHolder> {
    /**
     * -1 means no row is selected.
     */
    int selectPosition = -1;
    boolean isEditMode;

    public StaffAdapter(int layoutResId, @Nullable List<ContractorBean> data) {
        super(layoutResId, data);
    }

    /**
     * Ignored in edit mode, so taps while editing leave the stored selection unchanged.
     */
    public void setSelectPosition(int position) {
        if (!isEditMode) {
            selectPosition = position;
            notifyDataSetChanged();
        }
    }

    public void setEditMode(boolean editMode) {
        isEditMode = editMode;
        // Every row switches its image set, so the whole list is redrawn.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ContractorBean item) {
        helper.setText(R.id.select_staff_name_text, item.getPartnerName())
                .setText(R.id.select_staff_phone_text, item.getPartnerAccount());

        // 编辑状态
        if (isEditMode) {
            helper.getView(R.id.select_staff_edit_img).setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the image's space, so the text does not shift when
            // the mode changes.
            helper.getView(R.id.select_staff_img).setVisibility(View.INVISIBLE);
            if (item.isEditChecked()) {
                helper.setImageResource(R.id.select_staff_edit_img, R.drawable.icon_list_select);
            } else {
                helper.setImageResource(R.id.select_staff_edit_img, R.drawable.icon_list_normal);
            }
        }
        // 常规状态下
        else {
            helper.getView(R.id.select_staff_edit_img).setVisibility(View.INVISIBLE);
            if (item.isChecked()) {
                helper.getView(R.id.select_staff_img).setVisibility(View.VISIBLE);
                helper.setImageResource(R.id.select_staff_img, R.drawable.icon_list_checkbox);
            } else {
                // Recycled rows must drop a tick left over from a previously checked item.
                helper.getView(R.id.select_staff_img).setVisibility(View.INVISIBLE);
            }
        }
    }
}
