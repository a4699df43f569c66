/*
 * Binds each bound-company record into a quick-adapter row: the company name, the ECode value and
 * a bind-time line.
 */
package com.fenbefen.QianBH.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.BoundCompanyBean;
import com.fenbefen.QianBH.utils.DateTimeUtils;

import java.util.List;

public class BoundCompanyAdapter extends BaseQuickAdapter<BoundCompanyBean, BaseViewHolder> {

    public BoundCompanyAdapter(int layoutResId, @Nullable List<BoundCompanyBean> data) {
        super(layoutResId, data);
    }

    /**
     * The ECode value fills the view whose comment calls it the contact. The bind time is
     * formatted down to seconds and prefixed with "绑定时间：" (bind time).
     */
    @Override
    protected void convert(BaseViewHolder helper, BoundCompanyBean item) {
        //企业名称
        helper.setText(R.id.bound_company_name_text, item.getEName())
                //联系人
                .setText(R.id.bound_company_contact_text, item.getECode())
                //绑定时间
                .setText(R.id.bound_date_text, "绑定时间："+ DateTimeUtils.dateToStr(item.getBindTime(), "yyyy-MM-dd HH:mm:ss"));
    }
}
