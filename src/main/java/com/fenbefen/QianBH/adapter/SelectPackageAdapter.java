/*
 * Shows recharge packages as selectable cards with a price and a number of signings, and
 * highlights the card whose layout position equals the stored selection. The selection lives only
 * in this adapter. setSelectPosition rebinds all rows, so at most one card looks chosen.
 */
package com.fenbefen.QianBH.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.RechargeConfigListBean;

import java.util.List;

/**
 * Uses the RechargeConfigListBean from the bean package, not the one under bean.mine.
 */
public class SelectPackageAdapter extends BaseQuickAdapter<RechargeConfigListBean, BaseViewHolder> {

    /**
     * -1 matches no layout position, so nothing is highlighted at first.
     */
    int selectPosition = -1;

    public SelectPackageAdapter(int layoutResId, @Nullable List<RechargeConfigListBean> data) {
        super(layoutResId, data);
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeConfigListBean item) {

        // Both branches set the same texts and differ only in background and text colour, so every
        // recycled row is fully reset.
        if (helper.getLayoutPosition() == selectPosition) {
            helper.getView(R.id.package_item_layout).setBackgroundResource(R.drawable.mine_user_balance_blue_bg);
            helper.setText(R.id.item_balance_text, "¥" + item.getNeedMoney()).setTextColor(R.id.item_balance_text, mContext.getResources().getColor(R.color.white));
            // A signCount of 20 shows as "20次签约".
            helper.setText(R.id.item_package_text, item.getSignCount() + "次签约").setTextColor(R.id.item_package_text, mContext.getResources().getColor(R.color.white));
        } else {
            helper.getView(R.id.package_item_layout).setBackgroundResource(R.drawable.mine_user_balance_bg);
            helper.setText(R.id.item_balance_text, "¥" + item.getNeedMoney()).setTextColor(R.id.item_balance_text, mContext.getResources().getColor(R.color.black));
            helper.setText(R.id.item_package_text, item.getSignCount() + "次签约").setTextColor(R.id.item_package_text, mContext.getResources().getColor(R.color.black));
        }
    }
}
