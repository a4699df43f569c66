/*
 * Lists linked companies with their name, a detail link wired to the child-click listener, and a
 * two-state authentication badge. Only enterprise state 3 counts as authenticated and is shown in
 * blue; every other value, including 0, 1 and 2, shows "未认证" in yellow.
 */
package com.fenbefen.QianBH.adapter.worktop;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.worktop.LinkedCompanyBean;

import java.util.List;

public class LinkedCompanyAdapter extends BaseQuickAdapter<LinkedCompanyBean, BaseViewHolder> {
    public LinkedCompanyAdapter(int layoutResId, @Nullable List<LinkedCompanyBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LinkedCompanyBean item) {
        helper.setText(R.id.linked_company_name_text, item.getEName())
                .addOnClickListener(R.id.linked_company_check_detail_text);
        // The colours are resolved from mContext on each bind, and both branches set text,
        // background and colour, so a reused row never keeps the other state's style.
        if (item.geteState() == 3) {
            helper.setText(R.id.linked_company_state_text, "已认证")
                    .setBackgroundRes(R.id.linked_company_state_text, R.drawable.blue_stoke_corner_rectangle_bg)
                    .setTextColor(R.id.linked_company_state_text, mContext.getResources().getColor(R.color.main_blue));
        } else {
            helper.setText(R.id.linked_company_state_text, "未认证")
                    .setBackgroundRes(R.id.linked_company_state_text, R.drawable.yellow_stoke_corner_rectangle_bg)
                    .setTextColor(R.id.linked_company_state_text, mContext.getResources().getColor(R.color.yellow));
        }
    }
}
