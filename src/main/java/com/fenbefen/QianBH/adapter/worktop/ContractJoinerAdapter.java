/*
 * Binds one row per contract participant. Each row shows a one-character type tag, the person or
 * enterprise name, an agent line for enterprises, the phone, the latest action time with its
 * action word, and a sign state text.
 */
package com.fenbefen.QianBH.adapter.worktop;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.bean.worktop.ContractJoinerBean;
import com.fenbefen.QianBH.utils.DateTimeUtils;

import java.util.List;

public class ContractJoinerAdapter extends BaseQuickAdapter<ContractJoinerBean, BaseViewHolder> {

    public ContractJoinerAdapter(int layoutResId, @Nullable List<ContractJoinerBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContractJoinerBean item) {
        String type;
        String name;
        String agentName;
        String joinerPhone;
        String stateStr;
        String dateStr;

        int joinerType = item.getContactType();//1 个人
        //个人状态
        int state = item.getPersonalState();

        // Contact type 1 is a person. Every other value is treated as an enterprise, whose row
        // also names the agent.
        if (joinerType == 1) {
            type = "个";
            name = item.getPersonalName();
            agentName = "";
            joinerPhone = item.getPhone();
        } else {
            type = "企";
            name = item.getEnterpriseName();
            agentName = "经办人：" + item.getPersonalName();
            joinerPhone = item.getPhone();
        }
        dateStr = "";
        // A time of 0 or less leaves the date blank. Otherwise the formatted time is followed by
        // getTag's word, so state 31 appends 签署.
        if (item.getDataTime() > 0) {
            dateStr = DateTimeUtils.dateToStr(item.getDataTime(), "yyyy-MM-dd HH:mm") + getTag(item.getSignerState());
        }

        stateStr = item.getSignerStateString();
        // The signer's own state text is used unless it is empty or is one of the in-progress
        // values 签署中 and 待签署. In those cases the general state string replaces it.
        if (!TextUtils.isEmpty(stateStr)) {
            if (stateStr.equals("签署中") || stateStr.equals("待签署")) {
                stateStr = item.getStateString();
            }
        } else {
            stateStr = item.getStateString();
        }

        helper.setText(R.id.contract_joiner_type_text, type)
                .setText(R.id.contract_joiner_name_text, name)
                .setText(R.id.contract_agent_name_text, agentName)
                .setText(R.id.contract_agent_phone_text, joinerPhone)
                .setText(R.id.contract_trend_date_text, dateStr)
                .setText(R.id.contract_joiner_sign_state_text, stateStr);
    }

    /**
     * Codes 10, 20 and 30 map to 接收. Codes 31, 35 and 40 map to 签署. Code 50 maps to 拒签 and 60 to
     * 撤销. Any other code gives an empty suffix.
     */
    private String getTag(int signerState) {
        switch (signerState) {
            case 31:
                return "签署";
            case 40:
                return "签署";
            case 10:
                return "接收";
            case 20:
                return "接收";
            case 50:
                return "拒签";
            case 60:
                return "撤销";
            case 35:
                return "签署";
            case 30:
                return "接收";
        }
        return "";
    }
}
