/*
 * Binds the payment-method list for a package purchase, marking the single selected row and
 * choosing an icon by matching the method's display name. The balance method also shows the
 * account money passed in at construction.
 */
package com.fenbefen.QianBH.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.PayTypeBean;

import java.util.List;

/**
 * 套餐支付适配器
 */

public class PackagePayAdapter extends BaseQuickAdapter<PayTypeBean, BaseViewHolder> {


    /**
     * -1 means nothing is selected, since no row's layout position equals it.
     */
    int selectPosition = -1;

    /**
     * Fixed at construction; shown only on the balance row.
     */
    int accountMoney = 0;

    /**
     * Redraws every row so the old selection loses its mark and the new one gains it.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public PackagePayAdapter(int layoutResId, @Nullable List<PayTypeBean> data,int accountMoney) {
        super(layoutResId, data);
        this.accountMoney = accountMoney;
    }

    @Override
    protected void convert(BaseViewHolder helper, PayTypeBean item) {
        // Compares layout positions, so selection indices must count the same rows as the adapter.
        if (helper.getLayoutPosition() == selectPosition) {
            helper.setImageResource(R.id.pakeage_pay_select_img, R.drawable.icon_list_select);
        } else {
            helper.setImageResource(R.id.pakeage_pay_select_img, R.drawable.icon_list_normal);
        }

        helper.setText(R.id.pakeage_pay_tv, item.getPayName());
        // Icons are chosen by exact display-name match; any other name gets the balance icon.
        if (item.getPayName().equals("支付宝")){
            helper.setImageResource(R.id.pakeage_pay_img, R.drawable.icon_share_alipay);

        }else if (item.getPayName().equals("微信")){
            helper.setImageResource(R.id.pakeage_pay_img, R.drawable.icon_pay_wechat);

        }else if (item.getPayName().equals("余额支付")){
            helper.setImageResource(R.id.pakeage_pay_img, R.drawable.icon_pay_balance);
            // Appends a tab, a yen sign and the balance, e.g. accountMoney 50 gives "余额支付:\t¥50".
            helper.setText(R.id.pakeage_pay_tv, item.getPayName()+":\t\u00A5"+accountMoney);

        }else {
            helper.setImageResource(R.id.pakeage_pay_img, R.drawable.icon_pay_balance);
        }
    }
}
