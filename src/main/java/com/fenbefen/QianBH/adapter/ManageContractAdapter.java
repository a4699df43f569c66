/*
 * Binds contract-management rows with title, transfer date, sender name and a single line joining
 * all receiver names.
 */
package com.fenbefen.QianBH.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.ManageContractBean;
import com.fenbefen.QianBH.utils.DateTimeUtils;

import java.util.List;

/**
 * 合同管理适配器
 */

public class ManageContractAdapter extends BaseQuickAdapter<ManageContractBean, BaseViewHolder> {

    public ManageContractAdapter(int layoutResId, @Nullable List<ManageContractBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ManageContractBean item) {
        // The transfer time is formatted by DateTimeUtils.getNetFileDate, and receivers go through
        // getReceiverNames.
        helper.setText(R.id.manage_contract_title_text, item.getSignTitle())
                .setText(R.id.manage_contract_date, DateTimeUtils.getNetFileDate(item.getTransTime()))
                .setText(R.id.manage_contract_promoter_name_text, item.getSenderName())
                .setText(R.id.manage_contract_receiver_name_text, getReceiverNames(item.getReceiveName()));

    }

    /**
     * Joins names with "、" and drops the trailing separator, e.g. ["A", "B"] builds "A、B、" and
     * returns "A、B"; null or empty returns "".
     */
    private String getReceiverNames(List<String> names) {
        StringBuilder sb = new StringBuilder();
        if (names != null && names.size() > 0) {
            for (String name : names) {
                sb.append(name);
                sb.append("、");
            }
            return sb.substring(0, sb.length() - 1);
        }
        return "";
    }
}
