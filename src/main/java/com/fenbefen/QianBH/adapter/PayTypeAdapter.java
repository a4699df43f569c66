/*
 * Shows payment methods by name, with an icon chosen by matching the name text. It also stores a
 * selected position for callers to set and read back, and setting that position redraws every row.
 */
package com.fenbefen.QianBH.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.PayTypeBean;

import java.util.List;

public class PayTypeAdapter extends BaseQuickAdapter<PayTypeBean, BaseViewHolder> {

    /**
     * Starts at -1, which matches no row position.
     */
    int selectPosition = -1;

    public PayTypeAdapter(int layoutResId, @Nullable List<PayTypeBean> data) {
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
    protected void convert(BaseViewHolder helper, PayTypeBean item) {
        helper.setText(R.id.pay_type_tv, item.getPayName());
        // The name is compared with fixed labels; getPayName must not return null, or equals
        // throws NullPointerException.
        if (item.getPayName().equals("支付宝")) {
            helper.setImageResource(R.id.pay_type_img, R.drawable.icon_share_alipay);
        } else if (item.getPayName().equals("微信")) {
            helper.setImageResource(R.id.pay_type_img, R.drawable.icon_share_wechat);
        } else {
            // Any name other than the two labels gets the same icon as the WeChat entry.
            helper.setImageResource(R.id.pay_type_img, R.drawable.icon_share_wechat);
        }
    }
}
