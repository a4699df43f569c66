/*
 * Shows recharge packages as selectable cards with a price and a signing count. The card whose
 * layout position equals the stored selection gets the blue background and blue text; the rest are
 * white with black text.
 */
package com.fenbefen.QianBH.adapter.mine;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.mine.RechargeConfigListBean;

import java.util.List;

public class SelectPackageAdapter extends BaseQuickAdapter<RechargeConfigListBean, BaseViewHolder> {
    /**
     * This starts at 0, so the first package is highlighted before the user picks one. On an empty
     * list no card matches.
     */
    int selectPosition = 0;
    public SelectPackageAdapter(int layoutResId, @Nullable List<RechargeConfigListBean> data) {
        super(layoutResId, data);
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        // Every card is rebound, so moving the selection clears the old highlight at the same
        // time.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeConfigListBean item) {
        // The outer layout's background is set directly on the view, while the two text views are
        // styled through the helper. Both branches reset all four properties.
        if(helper.getLayoutPosition() == selectPosition){
            helper.getView(R.id.package_item_layout).setBackgroundResource(R.drawable.blue_verity_button_bg);
            // The price gets a ¥ prefix and the count a suffix meaning "signings". For example,
            // needMoney 100 and signCount 20 show ¥100 and 20次签约.
            helper.setText(R.id.item_balance_text,"¥"+item.getNeedMoney())
                    .setTextColor(R.id.item_balance_text, mContext.getResources().getColor(R.color.main_blue))
                    .setText(R.id.item_package_text,item.getSignCount()+"次签约")
                    .setTextColor(R.id.item_package_text,mContext.getResources().getColor(R.color.main_blue));
        }else{
            helper.getView(R.id.package_item_layout).setBackgroundResource(R.drawable.white_solid_corner_rectangle_bg);
            helper.setText(R.id.item_balance_text,"¥"+item.getNeedMoney())
                    .setTextColor(R.id.item_balance_text, mContext.getResources().getColor(R.color.black))
                    .setText(R.id.item_package_text,item.getSignCount()+"次签约")
                    .setTextColor(R.id.item_package_text,mContext.getResources().getColor(R.color.black));
        }
    }
}
