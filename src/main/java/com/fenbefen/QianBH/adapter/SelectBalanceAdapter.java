/*
 * Shows recharge amounts as selectable chips and highlights the one whose position matches the
 * stored selection. setSelectPosition redraws every row, so the old choice turns plain and the new
 * one turns blue.
 */
package com.fenbefen.QianBH.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.mine.RechargeConfigListBean;

import java.util.List;

public class SelectBalanceAdapter extends BaseQuickAdapter<RechargeConfigListBean, BaseViewHolder> {

    /**
     * Starts at -1, so no chip is highlighted until a position is set.
     */
    int selectPosition = -1;

    public SelectBalanceAdapter(int layoutResId, @Nullable List<RechargeConfigListBean> data) {
        super(layoutResId, data);
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeConfigListBean item) {

        // The stored value is compared with the holder's layout position, so it must use the same
        // counting as the RecyclerView's layout positions.
        if (helper.getLayoutPosition() == selectPosition) {
            helper.getView(R.id.select_balance_text).setBackgroundResource(R.drawable.mine_user_balance_blue_bg);
            // A needMoney of 50 shows as "¥50", in white on the blue background.
            helper.setText(R.id.select_balance_text, "¥" + item.getNeedMoney()).setTextColor(R.id.select_balance_text, mContext.getResources().getColor(R.color.white));
        } else {
            helper.getView(R.id.select_balance_text).setBackgroundResource(R.drawable.mine_user_balance_bg);
            helper.setText(R.id.select_balance_text, "¥" + item.getNeedMoney()).setTextColor(R.id.select_balance_text, mContext.getResources().getColor(R.color.black));
        }

    }
}
