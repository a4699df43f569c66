/*
 * Lists past logins, one row per record, showing when the login happened and from which IP.
 */
package com.fenbefen.QianBH.adapter.mine;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.mine.HistoryLoginDetailBean;
import com.fenbefen.QianBH.utils.DateTimeUtils;

import java.util.List;

public class HistoryLoginDetailAdapter extends BaseQuickAdapter<HistoryLoginDetailBean,BaseViewHolder> {

    public HistoryLoginDetailAdapter(int layoutResId, @Nullable List<HistoryLoginDetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryLoginDetailBean item) {
        // The time uses a 24-hour pattern to the second (HH, not hh). The login IP is written into
        // the login_mac_text view.
        helper.setText(R.id.login_date_text, DateTimeUtils.dateToStr(item.getLoginTime(),"yyyy-MM-dd HH:mm:ss"))
        .setText(R.id.login_mac_text,item.getLoginIp());
    }
}
