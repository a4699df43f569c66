/*
 * Fills each company verification history row with the name, the status description and the change
 * time formatted by DateTimeUtils.
 */
package com.fenbefen.QianBH.adapter.mine;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.mine.CompanyVerifyHistoryBean;
import com.fenbefen.QianBH.utils.DateTimeUtils;

import java.util.List;

public class CompanyVerifyHistoryAdapter extends BaseQuickAdapter<CompanyVerifyHistoryBean,BaseViewHolder> {

    public CompanyVerifyHistoryAdapter(int layoutResId, @Nullable List<CompanyVerifyHistoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyVerifyHistoryBean item) {
        // The pattern gives the year, month and day, then 24-hour time to the second. The Chinese
        // suffix meaning "submitted" is appended with no space.
        helper.setText(R.id.verify_name_text,item.getName())
                .setText(R.id.verify_state_text,item.getStatusDesc())
                .setText(R.id.verify_date_text,DateTimeUtils.dateToStr(item.getChangedTime(),"yyyy-MM-dd HH:mm:ss") + "提交");
    }

}
