/*
 * Fills each bill row from a BillListBean and registers bill_item_layout as a child click, so taps
 * arrive through the adapter's item-child click listener rather than through the plain item click.
 */
package com.fenbefen.QianBH.adapter.mine;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.mine.BillListBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 合约份数账单列表，点击整行打开对应类型的账单详情
 */
public class BillAdapter extends BaseQuickAdapter<BillListBean, BaseViewHolder> {
    /**
     * One formatter serves every row; trigger times are read as epoch milliseconds and printed in
     * the device's time zone.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

    public BillAdapter(int layoutResId, @Nullable List<BillListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillListBean item) {
        // A null flag becomes an empty prefix, so the quantity shows on its own; otherwise the
        // flag goes in front of it, e.g. flag "x" and quantity 3 give "x3".
        String inOut = item.getInOutFlag() == null ? "" : item.getInOutFlag();
        helper.setText(R.id.bill_type_text, item.getSTypeDesc())
                .setText(R.id.bill_subject_text, item.getSubject())
                .setText(R.id.bill_qty_text, inOut + item.getQty())
                .setText(R.id.bill_time_text, dateFormat.format(new Date(item.getTriggerTime())))
                .addOnClickListener(R.id.bill_item_layout);
    }
}
