/*
 * Shows contract copy recipients, each with a one-character type badge, the display name and a
 * contact line, and clears the trend-date text on every row.
 */
package com.fenbefen.QianBH.adapter.worktop;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.worktop.ContractJoinerBean;

import java.util.List;

public class CcAdapter extends BaseQuickAdapter<ContractJoinerBean, BaseViewHolder> {
    public CcAdapter(int layoutResId, @Nullable List<ContractJoinerBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContractJoinerBean item) {
        int    contactType=item.getContactType();
        String userName = item.getPersonalName();
        String userDepart  = "";
        String   contactTypeStr="个";
        String userPhone = item.getPhone();
        // Any type other than 1 counts as an enterprise: the badge changes, the enterprise name
        // replaces the personal name, and the handler label with the personal name is placed
        // directly before the phone with no separator.
        if (contactType != 1) {
            contactTypeStr="企";
            userName = item.getEnterpriseName();
            userDepart = "经办人：" + item.getPersonalName();
        }
        helper.setText(R.id.contract_cc_type_text, contactTypeStr)
                .setText(R.id.contract_cc_name_text,userName)
                .setText(R.id.contract_cc_phone_text, userDepart+userPhone)
                .setText(R.id.contract_trend_date_text,"");
    }
}
